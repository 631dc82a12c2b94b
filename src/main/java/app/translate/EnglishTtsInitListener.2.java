package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Status 0 is TextToSpeech.SUCCESS; any other status skips setLanguage and logs "Initialization
 * Failed" under tag "TTS".
 */
public final class EnglishTtsInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishTtsInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.US);
            // -1 and -2 mean missing data and unsupported; other results, fallbacks included,
            // return silently.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
