package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets US English on the activity's current engine, so that field must already hold this
 * listener's engine.
 */
public final class EnglishVoiceInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishVoiceInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Nonzero status means startup failed; setLanguage is skipped and the failure is logged.
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.US);
            // Only -1 and -2 are treated as failure; other results return silently.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
