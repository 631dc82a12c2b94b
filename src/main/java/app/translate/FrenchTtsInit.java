package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets Locale.FRENCH, a language-only locale, on the engine in activity.textToSpeech.
 */
public final class FrenchTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public FrenchTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Only status 0 (SUCCESS) reaches setLanguage; other statuses log "Initialization Failed".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.FRENCH);
            // -1 and -2 are logged as unsupported; any other result returns silently.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
