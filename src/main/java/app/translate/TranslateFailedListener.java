/*
 * Shows a short toast of "Failed " plus the exception's message when a task fails. A null message
 * prints as "Failed null" through string concatenation.
 */
package app.translate;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

public class TranslateFailedListener implements OnFailureListener {

    private final TranslateActivity activity;

    public TranslateFailedListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, "Failed " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
