/*
 * Handles the negative answer to the delete-all question by dismissing the dialog alone, so the
 * database and the bookmark list stay as they are.
 */
package dictionary.app.core;

import android.content.DialogInterface;

import hpa.application.dictionary.BookmarkActivity;

/**
 * Closes the "Delete all?" question and keeps every bookmark.
 */
public final class DeleteAllNoListener implements DialogInterface.OnClickListener {

    public final BookmarkActivity activity;

    public DeleteAllNoListener(final BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
