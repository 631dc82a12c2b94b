/*
 * Starts the dictionary screen when the bound view is clicked, passing the "dic" extra "MizoToEng"
 * so that screen opens the Mizo to English word list. The activity given at construction is both
 * the intent's context and the starter.
 */
package app.dictionary.listeners;

import android.content.Intent;
import android.view.View;

import hpa.application.dictionary.Home;
import hpa.application.dictionary.MainActivity;

/**
 * Opens the dictionary screen on the "MizoToEng" dictionary.
 */
public final class MizoToEngClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MizoToEngClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, Home.class);
        intent.putExtra("dic", "MizoToEng");
        activity.startActivity(intent);
    }
}
