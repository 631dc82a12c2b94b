/*
 * Start callback that sets the activity's shared speech engine to Locale.US. It logs
 * "Initialization Failed" or "Language not Supported" under the "TTS" tag when something goes
 * wrong.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class UsVoiceInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public UsVoiceInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // Any switch result other than the two failure codes counts as success and returns
            // early, so only failures reach the log call.
            int result = activity.textToSpeech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
