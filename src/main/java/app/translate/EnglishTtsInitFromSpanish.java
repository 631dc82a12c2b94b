/*
 * Start callback, created by the translate button for spinner position 13 (es to en), that
 * switches the activity's shared speech engine to Locale.US and logs "TTS" errors on failure.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class EnglishTtsInitFromSpanish implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishTtsInitFromSpanish(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // Relies on activity.textToSpeech already pointing at the engine that called back;
            // only missing data or an unsupported language counts as a failed switch.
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
