package dictionary.app.core;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.Home;

import java.util.Locale;

/**
 * Switches the screen's speech engine for the definition to US English once it has started; any failure
 * is only logged.
 */
public final class HomeDescTtsListener implements TextToSpeech.OnInitListener {

    public final Home home;

    public HomeDescTtsListener(final Home home) {
        this.home = home;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = home.ttsDescription.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language not Supported");
            }
        } else {
            Log.e("TTS", "Initialization Failed");
        }
    }
}
