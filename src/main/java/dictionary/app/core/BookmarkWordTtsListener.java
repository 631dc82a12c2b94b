package dictionary.app.core;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import hpa.application.dictionary.BookmarkActivity;

import java.util.Locale;

/**
 * Switches the screen's speech engine for the word to US English once it has started; any failure
 * is only logged.
 */
public final class BookmarkWordTtsListener implements TextToSpeech.OnInitListener {

    public final BookmarkActivity activity;

    public BookmarkWordTtsListener(final BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = activity.ttsWord.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language not Supported");
            }
        } else {
            Log.e("TTS", "Initialization Failed");
        }
    }
}
