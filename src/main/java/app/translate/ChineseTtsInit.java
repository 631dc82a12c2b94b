package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets Locale.CHINESE, a language-only locale, on whatever engine activity.textToSpeech holds.
 */
public final class ChineseTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public ChineseTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Status 0 is SUCCESS; any other status skips setLanguage and logs "Initialization
        // Failed".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.CHINESE);
            // -1 (missing data) and -2 (not supported) are logged; other results, fallbacks
            // included, return.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
