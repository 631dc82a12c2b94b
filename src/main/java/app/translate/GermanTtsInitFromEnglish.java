/*
 * Start callback, created by the translate button for spinner position 4 (en to de), that switches
 * the activity's shared speech engine to Locale.GERMAN and logs "TTS" errors on failure.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class GermanTtsInitFromEnglish implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public GermanTtsInitFromEnglish(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage is applied to activity.textToSpeech, which the click listener overwrites
            // with the new engine right after constructing it; both failure codes produce the same
            // message.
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
