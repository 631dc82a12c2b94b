/*
 * Shows a short "Downloaded" toast in the activity when the model download task completes. The
 * task's own result is not examined.
 */
package app.translate;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

public class ModelDownloadedListener implements OnCompleteListener<Void> {

    private final TranslateActivity activity;

    public ModelDownloadedListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Toast.makeText(activity, "Downloaded", Toast.LENGTH_SHORT).show();
    }
}
