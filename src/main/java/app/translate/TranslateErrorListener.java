/*
 * Reports a failed translation as a short toast: "Error " followed by the exception's message.
 * String concatenation shows "Error null" when the exception carries no message.
 */
package app.translate;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

public class TranslateErrorListener implements OnFailureListener {

    private final TranslateActivity activity;

    public TranslateErrorListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
