/*
 * Start callback, created by the translate button for spinner position 3 (en to ta), that switches
 * the activity's shared speech engine to Tamil as spoken in India and logs "TTS" errors on
 * failure.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class TamilTtsInit implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public TamilTtsInit(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // ta-IN parses to language ta, region IN; a non-success status skips this and logs
            // "Initialization Failed" instead.
            int result = activity.textToSpeech.setLanguage(Locale.forLanguageTag("ta-IN"));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
