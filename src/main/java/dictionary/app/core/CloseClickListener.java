package dictionary.app.core;

import android.view.View;

import hpa.application.dictionary.BookmarkActivity;

/**
 * Closes the bookmark detail dialog; its dismiss listener then rebuilds the list.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final BookmarkActivity activity;

    public CloseClickListener(final BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.detailDialog.dismiss();
    }
}
