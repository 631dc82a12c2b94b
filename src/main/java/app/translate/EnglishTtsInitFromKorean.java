package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets US English on the engine stored in activity.textToSpeech, not on the engine that invoked
 * this callback.
 */
public final class EnglishTtsInitFromKorean implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishTtsInitFromKorean(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Only status 0 (SUCCESS) reaches setLanguage; any other status logs "Initialization
        // Failed".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.US);
            // Missing data (-1) or unsupported (-2) is logged; every other result counts as
            // success.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
