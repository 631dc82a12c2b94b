package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Requests Tamil for India through the tag "ta-IN" on the engine held in activity.textToSpeech.
 */
public final class TamilTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public TamilTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Status 0 is SUCCESS; anything else logs "Initialization Failed".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.forLanguageTag("ta-IN"));
            // -1 and -2 mean missing or unsupported data; other results succeed silently.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
