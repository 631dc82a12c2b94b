/*
 * Runs when the model download task completes and translates the activity's input text with the
 * translator held in translationHelper. Results go to TranslationResultListener and failures to
 * TranslateErrorListener.
 */
package app.translate;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

public class TranslateDownloadSuccessListener implements OnCompleteListener<Void> {

    private final TranslateActivity activity;

    public TranslateDownloadSuccessListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        String sourceText = activity.inputText.getText().toString();
        // Only an exactly empty input is skipped, so whitespace-only text is still sent to the
        // translator; on skip, the play button is recomputed from the current output and the user
        // is prompted.
        if (!sourceText.equals("")) {
            activity.translationHelper.translate(sourceText)
                    .addOnSuccessListener(new TranslationResultListener(activity))
                    .addOnFailureListener(new TranslateErrorListener(activity));
        } else {
            activity.updatePlayButtonVisibility(activity.translatedText.getText().toString());
            Toast.makeText(activity, "Type what you want to translate.", Toast.LENGTH_SHORT).show();
        }
    }
}
