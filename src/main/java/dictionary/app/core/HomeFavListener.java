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
    public final int position;

    public HomeFavListener(final Home home, final FavoriteWriter favoriteWriter, final int position) {
        this.home = home;
        this.favoriteWriter = favoriteWriter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (home.currentFavFlag.equals("0")) {
            favoriteWriter.setFavorite(position, String.valueOf(System.currentTimeMillis()));
            home.currentFavFlag = "1";
            home.favButton.setImageResource(R.drawable.ic_fav);
        } else {
            favoriteWriter.clearFavorite(position);
            home.currentFavFlag = "0";
            home.favButton.setImageResource(R.drawable.ic_star);
        }
    }
}
