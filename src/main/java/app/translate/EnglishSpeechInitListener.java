/*
 * Once the speech engine reports its start, sets the activity's shared engine to US English. It
 * logs an error under "TTS" if the engine did not start or lacks that language.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class EnglishSpeechInitListener implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishSpeechInitListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        // A non-success status skips the language switch and logs this default message; a switch
        // result other than missing data or unsupported returns silently.
        String str = "Initialization Failed";
        if (status == TextToSpeech.SUCCESS) {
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
