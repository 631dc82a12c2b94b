package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets Locale.KOREAN, a language-only locale, on whatever engine activity.textToSpeech holds.
 */
public final class KoreanTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public KoreanTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Only status 0 (SUCCESS) sets the language; other statuses log "Initialization Failed".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.KOREAN);
            // -1 (missing data) or -2 (not supported) is logged; anything else returns.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
