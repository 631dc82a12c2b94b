package app.translate;

import android.widget.Toast;

import c.b.a.b.h.f_2;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

/**
 * Reports the exception message in a toast. A null message appears as "Error null".
 */
public class TranslateErrorListener implements f_2 {

    private final TranslateActivity activity;

    public TranslateErrorListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Exception e) {
        Toast.makeText(activity, "Error " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
