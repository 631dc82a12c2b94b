/*
 * Speaks the bookmark screen's current word through its word speech engine on each click.
 */
package dictionary.app.core;

import android.speech.tts.TextToSpeech;
import android.view.View;

import hpa.application.dictionary.BookmarkActivity;

/**
 * Speaks the selected word, dropping anything still being spoken.
 */
public final class BookmarkPlayListener implements View.OnClickListener {

    public final BookmarkActivity activity;

    public BookmarkPlayListener(final BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The word is read at click time and doubles as the utterance id; QUEUE_FLUSH drops queued
        // speech.
        activity.ttsWord.speak(activity.word, TextToSpeech.QUEUE_FLUSH, null, activity.word);
    }
}
