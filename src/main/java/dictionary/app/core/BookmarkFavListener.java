/*
 * Toggles the favourite state of one word on the bookmark screen, keeping the database row, the
 * activity's lastFavFlag and the star icon in step. The direction comes from the activity's flag,
 * not the database, so that flag must match the stored state before the first click.
 */
package dictionary.app.core;

import android.view.View;

import app.database.FavoriteWriter;

import hpa.application.dictionary.BookmarkActivity;
import hpa.application.dictionary.R;

/**
 * Stars or unstars the selected word: flag "0" stores the flag with the current time in
 * milliseconds, any other flag clears both.
 */
public final class BookmarkFavListener implements View.OnClickListener {

    public final BookmarkActivity activity;
    public final FavoriteWriter favoriteWriter;
    /**
     * Fixed at construction, so each listener acts on one word only.
     */
    public final int wordId;

    public BookmarkFavListener(final BookmarkActivity activity, final FavoriteWriter favoriteWriter, final int wordId) {
        this.activity = activity;
        this.favoriteWriter = favoriteWriter;
        this.wordId = wordId;
    }

    @Override
    public final void onClick(View v) {
        if (activity.lastFavFlag.equals("0")) {
            // The time is stored as text, for example "1700000000100"; the bookmark list shows
            // later values first.
            favoriteWriter.setFavorite(wordId, String.valueOf(System.currentTimeMillis()));
            // Setting "1" makes the next click take the clearing branch.
            activity.lastFavFlag = "1";
            activity.favButton.setImageResource(R.drawable.ic_fav);
        } else {
            favoriteWriter.clearFavorite(wordId);
            activity.lastFavFlag = "0";
            activity.favButton.setImageResource(R.drawable.ic_star);
        }
    }
}
