/*
 * Start callback, created by the translate button for spinner position 8 (ko to en), that switches
 * the activity's shared speech engine to Locale.US and logs under "TTS" on failure.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Locale;

public final class EnglishTtsInitFromKorean implements TextToSpeech.OnInitListener {
    public final TranslateActivity activity;

    public EnglishTtsInitFromKorean(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onInit(int status) {
        String str = "Initialization Failed";
        // Any status other than SUCCESS logs "Initialization Failed" and never touches the
        // engine's language.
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
