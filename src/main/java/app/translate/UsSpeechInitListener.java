/*
 * After the engine starts, switches the activity's shared text-to-speech engine to US English.
 * Failure to start, or a missing or unsupported language, is logged under "TTS".
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class UsSpeechInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public UsSpeechInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        // For example, a non-success status logs "Initialization Failed", while SUCCESS followed
        // by LANG_AVAILABLE returns without logging.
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
