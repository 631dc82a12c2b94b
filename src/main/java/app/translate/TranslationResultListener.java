/*
 * Puts a successful translation into the activity's output view, then refreshes the play button's
 * visibility from that view's text.
 */
package app.translate;

import com.google.android.gms.tasks.OnSuccessListener;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

public class TranslationResultListener implements OnSuccessListener {

    private final TranslateActivity activity;

    public TranslationResultListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object translatedText) {
        activity.translatedText.setText(translatedText.toString());
        // The text is read back from the view, so the visibility check sees what the view now
        // holds rather than the raw result object.
        String translatedTextToShow = activity.translatedText.getText().toString();
        activity.updatePlayButtonVisibility(translatedTextToShow);
    }
}
