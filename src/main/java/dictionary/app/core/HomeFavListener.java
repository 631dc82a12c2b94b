/*
 * Toggles the favourite state of the word shown on the dictionary screen, keeping its database
 * row, the screen's currentFavFlag and the star icon in step. The flag is read from the screen
 * rather than the database, so it must match the stored state before the first click.
 */
package dictionary.app.core;

import android.view.View;

import app.database.FavoriteWriter;

import hpa.application.dictionary.Home;
import hpa.application.dictionary.R;

/**
 * Stars or unstars the selected word: flag "0" stores the flag with the current time in
 * milliseconds, any other flag clears both.
 */
public final class HomeFavListener implements View.OnClickListener {

    public final Home home;
    public final FavoriteWriter favoriteWriter;
    public final int wordId;

    public HomeFavListener(final Home home, final FavoriteWriter favoriteWriter, final int wordId) {
        this.home = home;
        this.favoriteWriter = favoriteWriter;
        this.wordId = wordId;
    }

    @Override
    public final void onClick(View v) {
        if (home.currentFavFlag.equals("0")) {
            // The click time in milliseconds is stored as text; a test checks it is no earlier
            // than a time taken just before the click.
            favoriteWriter.setFavorite(wordId, String.valueOf(System.currentTimeMillis()));
            home.currentFavFlag = "1";
            home.favButton.setImageResource(R.drawable.ic_fav);
        } else {
            favoriteWriter.clearFavorite(wordId);
            home.currentFavFlag = "0";
            home.favButton.setImageResource(R.drawable.ic_star);
        }
    }
}
