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
    public final int position;

    public BookmarkFavListener(final BookmarkActivity activity, final FavoriteWriter favoriteWriter, final int position) {
        this.activity = activity;
        this.favoriteWriter = favoriteWriter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (activity.lastFavFlag.equals("0")) {
            favoriteWriter.setFavorite(position, String.valueOf(System.currentTimeMillis()));
            activity.lastFavFlag = "1";
            activity.favButton.setImageResource(R.drawable.ic_fav);
        } else {
            favoriteWriter.clearFavorite(position);
            activity.lastFavFlag = "0";
            activity.favButton.setImageResource(R.drawable.ic_star);
        }
    }
}
