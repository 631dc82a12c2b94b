/*
 * Start callback that switches the activity's shared text-to-speech engine to Locale.CHINESE. It
 * logs under the "TTS" tag only when start-up or the language switch fails.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class ChineseTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public ChineseTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // The engine is read from activity.textToSpeech, so that field must already hold the
            // engine reporting this status.
            int result = activity.textToSpeech.setLanguage(Locale.CHINESE);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
