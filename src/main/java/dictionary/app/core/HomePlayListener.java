/*
 * Speaks the dictionary screen's current word through its word speech engine on each click.
 */
package dictionary.app.core;

import android.speech.tts.TextToSpeech;
import android.view.View;

import hpa.application.dictionary.Home;

/**
 * Speaks the selected word, dropping anything still being spoken.
 */
public final class HomePlayListener implements View.OnClickListener {

    public final Home home;

    public HomePlayListener(final Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        // The word is read at click time and doubles as the utterance id; QUEUE_FLUSH drops queued
        // speech.
        home.ttsWord.speak(home.word, TextToSpeech.QUEUE_FLUSH, null, home.word);
    }
}
