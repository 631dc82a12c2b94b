/*
 * Starts the online translator screen from the activity given at construction whenever the bound
 * view is clicked; unlike the two dictionary listeners, it adds no "dic" extra to the intent.
 */
package app.dictionary.listeners;

import android.content.Intent;
import android.view.View;

import hpa.application.dictionary.MainActivity;
import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

/**
 * Opens the online translator screen.
 */
public final class OnlineTransClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OnlineTransClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, TranslateActivity.class));
    }
}
