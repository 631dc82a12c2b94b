/*
 * Speaks the dictionary screen's current definition through its definition speech engine on each
 * click.
 */
package dictionary.app.core;

import android.speech.tts.TextToSpeech;
import android.view.View;

import hpa.application.dictionary.Home;

/**
 * Speaks the selected definition, dropping anything still being spoken.
 */
public final class HomeDescPlayListener implements View.OnClickListener {

    public final Home home;

    public HomeDescPlayListener(final Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        // QUEUE_FLUSH drops queued speech; the description doubles as the utterance id.
        home.ttsDescription.speak(home.description, TextToSpeech.QUEUE_FLUSH, null, home.description);
    }
}
