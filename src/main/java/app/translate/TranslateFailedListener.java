package app.translate;

import android.widget.Toast;

import c.b.a.b.h.f_2;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

/**
 * Shows the exception message in a toast; a null message is printed as "Failed null".
 */
public class TranslateFailedListener implements f_2 {

    private final TranslateActivity activity;

    public TranslateFailedListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Exception e) {
        Toast.makeText(activity, "Failed " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
