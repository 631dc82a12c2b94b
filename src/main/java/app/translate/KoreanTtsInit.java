/*
 * Start callback that switches the activity's shared text-to-speech engine to Locale.KOREAN. It
 * logs under the "TTS" tag only when start-up or the language switch fails.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class KoreanTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public KoreanTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        // For example, SUCCESS then LANG_NOT_SUPPORTED logs "Language not Supported", while any
        // other switch result returns without logging.
        if (status == TextToSpeech.SUCCESS) {
            int result = activity.textToSpeech.setLanguage(Locale.KOREAN);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
