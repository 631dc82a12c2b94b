package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets US English on activity.textToSpeech, so that field must hold this listener's engine before
 * the callback.
 */
public final class EnglishTtsInitFromChinese implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishTtsInitFromChinese(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Nonzero status means startup failed and is logged as "Initialization Failed".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.US);
            // Only -1 and -2 count as failure; every other result returns silently.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
