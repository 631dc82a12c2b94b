/*
 * Speaks the bookmark screen's current meaning through its definition speech engine on each click.
 */
package dictionary.app.core;

import android.speech.tts.TextToSpeech;
import android.view.View;

import hpa.application.dictionary.BookmarkActivity;

/**
 * Speaks the selected definition, dropping anything still being spoken.
 */
public final class BookmarkDescPlayListener implements View.OnClickListener {

    public final BookmarkActivity activity;

    public BookmarkDescPlayListener(final BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The meaning is read at click time, so it speaks whatever entry is selected then; it
        // doubles as the utterance id, and QUEUE_FLUSH drops queued speech.
        activity.ttsDescription.speak(activity.meaning, TextToSpeech.QUEUE_FLUSH, null, activity.meaning);
    }
}
