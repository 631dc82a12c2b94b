package app.translate;

import android.widget.Toast;

import c.b.a.b.h.e_2;
import c.b.a.b.h.i;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

/**
 * Ignores the task it receives and acts on the input field's text as it stands when called.
 */
public class TranslateDownloadSuccessListener implements e_2<Void> {

    private final TranslateActivity activity;

    public TranslateDownloadSuccessListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<Void> task) {
        String sourceText = activity.inputText.getText().toString();
        // Only an exactly empty string is refused, so whitespace-only input still goes to
        // translationHelper.
        if (!sourceText.equals("")) {
            activity.translationHelper.b0(sourceText)
                    .e(new TranslationResultListener(activity))
                    .c(new TranslateErrorListener(activity));
        } else {
            // Empty input leaves the old translation on screen, so the play button is refreshed
            // from that text.
            activity.updatePlayButtonVisibility(activity.translatedText.getText().toString());
            Toast.makeText(activity, "Type what you want to translate.", Toast.LENGTH_SHORT).show();
        }
    }
}
