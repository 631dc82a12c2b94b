/*
 * Sets Hindi as the language of the activity's text-to-speech engine once startup succeeds. A
 * failed startup, or missing or unsupported Hindi data, is only logged under "TTS".
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class HindiTtsInitListener implements TextToSpeech.OnInitListener {


    public final TranslateActivity activity;


    public HindiTtsInitListener(final TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Locale offers no constant for Hindi, so the language is built from the tag "hi-IN",
            // which is Hindi as used in India.
            int result = activity.textToSpeech.setLanguage(Locale.forLanguageTag("hi-IN"));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language not Supported");
            }
        } else {
            Log.e("TTS", "Initialization Failed");
        }
    }


}
