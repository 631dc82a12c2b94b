package app.translate;

import android.widget.Toast;

import c.b.a.b.h.e_2;
import c.b.a.b.h.i;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

/**
 * Shows "Downloaded" and nothing else; the task's result is never read.
 */
public class ModelDownloadedListener implements e_2<Void> {

    private final TranslateActivity activity;

    public ModelDownloadedListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<Void> task) {
        Toast.makeText(activity, "Downloaded", Toast.LENGTH_SHORT).show();
    }
}
