package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets US English on activity.textToSpeech, so the click listener must store this engine there
 * first.
 */
public final class EnglishTtsInitFromTamil implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishTtsInitFromTamil(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Status 0 is SUCCESS; any other status logs "Initialization Failed" without touching the
        // engine.
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.US);
            // -1 and -2 are logged; all other results count as success.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
