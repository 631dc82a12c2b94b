/*
 * Prepares an online translation when tapped. It first checks for an active network, and without
 * one it shows a toast and stops. Otherwise it reads the language spinner position, stores the
 * source and target codes on the activity, and replaces the activity's text-to-speech engine with
 * one whose listener picks a voice. It then builds an ML Kit translator client for that pair and
 * asks it to fetch its model, leaving completion and failure to the attached listeners.
 */
package app.translate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.TranslatorOptions;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Objects;

public final class TranslateClickListener implements View.OnClickListener {

    public final TranslateActivity activity;

    public TranslateClickListener(final TranslateActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // A tap counts as online only when a network is active, available and connected.
        // getActiveNetworkInfo returns null when no network is active, and the first test catches
        // that before the other two call it again.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean hasInternet = false;
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            hasInternet = true;
        }

        if (!hasInternet) {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            // Shown on every online tap, before the spinner is read or any download starts.
            Toast.makeText(activity, "Downloading...", Toast.LENGTH_SHORT).show();
            activity.shutdownSpeech();
            // Positions 0 to 6 translate from English into hi, ko, fr, ta, de, zh and es, and each
            // creates a speech engine with a listener for the target language. For example,
            // position 2 sets en to fr with the French listener. A position outside 0 to 13
            // matches no branch and leaves the language codes and the engine field as they were.
            if (activity.langSpinner.getSelectedItemPosition() == 0) {
                activity.sourceLang = "en";
                activity.targetLang = "hi";
                // Each tap builds a new speech engine for the selected pair and replaces the one
                // held in the activity field, which was shut down above.
                activity.textToSpeech = new TextToSpeech(activity, new HindiTtsInitListener(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 1) {
                activity.sourceLang = "en";
                activity.targetLang = "ko";
                activity.textToSpeech = new TextToSpeech(activity, new KoreanTtsInit(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 2) {
                activity.sourceLang = "en";
                activity.targetLang = "fr";
                activity.textToSpeech = new TextToSpeech(activity, new FrenchTtsInitListener(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 3) {
                activity.sourceLang = "en";
                activity.targetLang = "ta";
                activity.textToSpeech = new TextToSpeech(activity, new TamilTtsInitListener(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 4) {
                activity.sourceLang = "en";
                activity.targetLang = "de";
                activity.textToSpeech = new TextToSpeech(activity, new GermanTtsInit(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 5) {
                activity.sourceLang = "en";
                activity.targetLang = "zh";
                activity.textToSpeech = new TextToSpeech(activity, new ChineseTtsInit(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 6) {
                activity.sourceLang = "en";
                activity.targetLang = "es";
                activity.textToSpeech = new TextToSpeech(activity, new SpanishTtsInitListener(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 7) {
                // Positions 7 to 13 translate into English from hi, ko, fr, ta, zh, de and es, in
                // that order. Position 12, for example, sets de to en with the English fallback
                // listener.
                activity.sourceLang = "hi";
                activity.targetLang = "en";
                activity.textToSpeech = new TextToSpeech(activity, new EnglishTtsInitListener(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 8) {
                activity.sourceLang = "ko";
                activity.targetLang = "en";
                activity.textToSpeech = new TextToSpeech(activity, new EnglishTtsInitFromKorean(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 9) {
                activity.sourceLang = "fr";
                activity.targetLang = "en";
                activity.textToSpeech = new TextToSpeech(activity, new UsTtsInitListener(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 10) {
                activity.sourceLang = "ta";
                activity.targetLang = "en";
                activity.textToSpeech = new TextToSpeech(activity, new EnglishTtsInitFromTamil(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 11) {
                activity.sourceLang = "zh";
                activity.targetLang = "en";
                activity.textToSpeech = new TextToSpeech(activity, new EnglishTtsInitFromChinese(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 12) {
                activity.sourceLang = "de";
                activity.targetLang = "en";
                activity.textToSpeech = new TextToSpeech(activity, new EnglishFallbackTtsInitListener(activity));
            } else if (activity.langSpinner.getSelectedItemPosition() == 13) {
                activity.sourceLang = "es";
                activity.targetLang = "en";
                activity.textToSpeech = new TextToSpeech(activity, new EnglishTtsInitFromSpanish(activity));
            }

            // Both languages must be set before the translator options are built.
            Objects.requireNonNull(activity.sourceLang, "null reference");
            // If either code is null, a NullPointerException with the message "null reference"
            // ends the method here, before any client is built.
            Objects.requireNonNull(activity.targetLang, "null reference");
            activity.translatorOptions = new TranslatorOptions(activity.sourceLang, activity.targetLang, null);
            // A new client is created on each tap and stored on the activity, replacing the
            // reference held there before.
            activity.translationHelper = Translation.getClient(activity.translatorOptions);
            DownloadConditions downloadConditions = new DownloadConditions(false, false);
            // The model for the pair is fetched only if it is not already on the device. The
            // completion listener runs when the task ends either way, and the failure listener
            // also runs when it fails.
            activity.translationHelper
                    .downloadModelIfNeeded(downloadConditions)
                    .addOnCompleteListener(new ModelDownloadedListener(activity))
                    .addOnFailureListener(new TranslateFailedListener(activity));
        }
    }

}
