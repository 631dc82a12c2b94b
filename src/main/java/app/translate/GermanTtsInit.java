package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets Locale.GERMAN, a language-only locale with no country, on the activity's current engine.
 */
public final class GermanTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public GermanTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.GERMAN);
            // -1 (missing data) and -2 (not supported) are logged; other results, including
            // fallbacks, return silently.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
