/*
 * When the speech engine finishes starting, sets the activity's shared engine to US English. It
 * writes an error to the "TTS" log only if start-up or the language switch fails.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class EnglishVoiceInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishVoiceInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        // For example, a SUCCESS status with LANG_MISSING_DATA logs "Language not Supported", and
        // a non-success status logs "Initialization Failed".
        if (status == TextToSpeech.SUCCESS) {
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
