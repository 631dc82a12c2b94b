package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets US English on the engine stored in activity.textToSpeech, which the click listener assigns
 * after creating it.
 */
public final class UsVoiceInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public UsVoiceInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Only status 0 (SUCCESS) sets the language; other statuses log "Initialization Failed".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.US);
            // -1 and -2 mean missing or unsupported data; any other result returns silently.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
