/*
 * Start callback, created by the translate button for spinner position 2 (en to fr), that switches
 * the activity's shared speech engine to Locale.FRENCH and logs "TTS" errors on failure.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class FrenchTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public FrenchTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // The engine is read from activity.textToSpeech, so the caller must store the new
            // engine there before this callback runs.
            int result = activity.textToSpeech.setLanguage(Locale.FRENCH);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
