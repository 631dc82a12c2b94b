package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets Locale.GERMAN, language only, with no country, on the engine stored in
 * activity.textToSpeech.
 */
public final class GermanTtsInitFromEnglish implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public GermanTtsInitFromEnglish(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Only status 0 (SUCCESS) sets the language; any other status logs "Initialization
        // Failed".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.GERMAN);
            // -1 (missing data) and -2 (not supported) are logged; other results return.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
