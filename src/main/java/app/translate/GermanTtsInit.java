/*
 * Start callback that switches the activity's shared text-to-speech engine to Locale.GERMAN. It
 * logs under the "TTS" tag only when start-up or the language switch fails.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class GermanTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public GermanTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        // A non-success status logs "Initialization Failed"; a successful switch returns early,
        // and missing data or no support logs "Language not Supported".
        if (status == TextToSpeech.SUCCESS) {
            int result = activity.textToSpeech.setLanguage(Locale.GERMAN);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
