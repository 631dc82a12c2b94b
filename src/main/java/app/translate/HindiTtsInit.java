package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

/**
 * Requests Hindi for India through the tag "hi-IN" on the engine held by activity.textToSpeech.
 */
public final class HindiTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public HindiTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        TranslateActivity translateActivity = this.activity;
        String str = "Initialization Failed";
        // Status 0 is SUCCESS; any other status logs "Initialization Failed" and sets nothing.
        if (i == 0) {
            int language = translateActivity.textToSpeech.setLanguage(Locale.forLanguageTag("hi-IN"));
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
