/*
 * Dismisses the activity's notificationDialog on click, so that field must be set before the first
 * click arrives.
 */
package app.translate;

import android.view.View;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

public final class DismissDialogClickListener implements View.OnClickListener {


    public final TranslateActivity activity;

    public DismissDialogClickListener(final TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.notificationDialog.dismiss();
    }

}
