/*
 * Start callback, created by the translate button for spinner position 6 (en to es), that switches
 * the activity's shared speech engine to Spanish as spoken in Spain and logs "TTS" errors on
 * failure.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class SpanishTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public SpanishTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // The BCP 47 tag es-ES becomes language es with region ES; the engine comes from
            // activity.textToSpeech, which must already hold it.
            int result = activity.textToSpeech.setLanguage(Locale.forLanguageTag("es-ES"));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
