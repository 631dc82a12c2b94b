/*
 * Start callback that sets the activity's shared speech engine to Locale.US. It writes to the
 * "TTS" error log only when start-up fails or the language switch reports missing data or no
 * support.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class UsEnglishTtsInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public UsEnglishTtsInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // The engine comes from activity.textToSpeech, so that field must already be assigned
            // to the engine that called back.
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
