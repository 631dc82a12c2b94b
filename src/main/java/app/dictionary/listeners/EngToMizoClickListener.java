/*
 * Starts the dictionary screen when the bound view is clicked, passing the "dic" extra "EngToMizo"
 * so that screen opens the English to Mizo word list. The activity given at construction is both
 * the intent's context and the starter.
 */
package app.dictionary.listeners;

import android.content.Intent;
import android.view.View;

import hpa.application.dictionary.Home;
import hpa.application.dictionary.MainActivity;

/**
 * Opens the dictionary screen on the "EngToMizo" dictionary.
 */
public final class EngToMizoClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public EngToMizoClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, Home.class);
        intent.putExtra("dic", "EngToMizo");
        activity.startActivity(intent);
    }
}
