package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Sets US English on the activity's current engine, not on the engine passed to the constructor.
 */
public final class EnglishSpeechInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishSpeechInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Status 0 is SUCCESS; any other value logs "Initialization Failed" under tag "TTS".
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.US);
            // -1 (missing data) and -2 (not supported) log an error; other results return
            // silently.
            if (language == -1 || language == -2) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
