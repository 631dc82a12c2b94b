/*
 * Start callback, created by the translate button for spinner position 0 (en to hi), that switches
 * the activity's shared speech engine to Hindi as spoken in India. It logs "TTS" errors on
 * failure.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class HindiTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public HindiTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // forLanguageTag parses the BCP 47 tag into language hi and region IN; missing voice
            // data or no support logs "Language not Supported".
            int result = activity.textToSpeech.setLanguage(Locale.forLanguageTag("hi-IN"));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
