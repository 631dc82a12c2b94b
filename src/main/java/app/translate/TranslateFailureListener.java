/*
 * Shows a short toast of "Failed " followed by the exception message when the task it is attached
 * to fails. A null message appears as "Failed null".
 */
package app.translate;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

public class TranslateFailureListener implements OnFailureListener {

    public final TranslateActivity activity;

    public TranslateFailureListener(final TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Toast.makeText(this.activity, "Failed " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }


}
