/*
 * Start callback, created by the translate button for spinner position 11 (zh to en), that sets
 * the activity's shared speech engine to Locale.US and logs "TTS" errors on failure.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class EnglishTtsInitFromChinese implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishTtsInitFromChinese(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage acts on activity.textToSpeech, which the click listener assigns right
            // after constructing the engine; both failure codes share one message.
            int result = activity.textToSpeech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                str = "Language not Supported";
            } else {
                return;
            }
        }
        Log.e("TTS", str);
    }
}
