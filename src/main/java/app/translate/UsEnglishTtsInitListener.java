package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Uses the activity's textToSpeech field, which must point at this listener's engine before the
 * callback runs.
 */
public final class UsEnglishTtsInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public UsEnglishTtsInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Nonzero status means the engine failed to start, and setLanguage is skipped.
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.US);
            // Only -1 and -2 are treated as failures; success returns without logging.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
