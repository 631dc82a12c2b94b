/*
 * Handles the positive answer to the delete-all question: clears the favourite of each listed
 * bookmark, then rebuilds the screen.
 */
package dictionary.app.core;

import android.content.DialogInterface;

import app.database.FavoriteWriter;
import app.model.Word;

import hpa.application.dictionary.BookmarkActivity;

/**
 * Clears the favourite of every listed bookmark, then rebuilds the screen.
 */
public final class DeleteAllYesListener implements DialogInterface.OnClickListener {

    public final BookmarkActivity activity;

    public DeleteAllYesListener(final BookmarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Opens a writer on the activity's current database, so only that dictionary's stars are
        // cleared.
        FavoriteWriter favoriteWriter = new FavoriteWriter(activity, activity.dbName);
        for (Word word : activity.bookmarks) {
            favoriteWriter.clearFavorite(word.id);
        }
        // Recreating reloads the list from the database, so the empty state comes from a fresh
        // load.
        activity.recreate();
    }
}
