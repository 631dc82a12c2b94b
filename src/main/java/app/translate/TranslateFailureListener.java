package app.translate;

import android.widget.Toast;

import androidx.annotation.NonNull;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

/**
 * Shows the failure message in a short toast; a null message is shown as "Failed null".
 */
public class TranslateFailureListener implements c.b.a.b.h.f_2 {

    public final TranslateActivity activity;

    public TranslateFailureListener(final TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(@NonNull Exception e) {
        Toast.makeText(this.activity, "Failed " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }


}
