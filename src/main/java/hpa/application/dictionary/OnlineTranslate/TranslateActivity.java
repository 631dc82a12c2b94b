/*
 * Screen for online translation, which sets up the input field, language spinner, translate and
 * download buttons, a play button and a one-time notice dialog. The translate, download and dialog
 * buttons are handled by listener objects that receive this activity, so they work through its
 * public fields. The play button reads the current translation and speaks it through the engine
 * held in textToSpeech. That engine is stopped in onPause and stopped and shut down on back and in
 * onDestroy. The options menu hides deleteAll and opens the system text-to-speech settings.
 */
package hpa.application.dictionary.OnlineTranslate;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import app.translate.DismissDialogClickListener;
import app.translate.TranslateButtonClickListener;
import app.translate.TranslateClickListener;

import hpa.application.dictionary.R;

public class TranslateActivity extends AppCompatActivity  {

    /**
     * Fields are public so the listener classes that receive this activity can read and change
     * views and translation state.
     */
    public Toolbar toolbar;
    public TextView toolbarText, translatedText;
    public Button translateButton,downloadButton, okButton;
    public TextInputEditText inputText;
    public Spinner langSpinner;
    public ImageButton playButton;
    public Translator translationHelper;
    public TranslatorOptions translatorOptions;
    public String sourceLang, targetLang;
    public Dialog notificationDialog;
    public Boolean notificationShown;
    public SharedPreferences prefs;

    public String spokenText;
    public TextToSpeech textToSpeech;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);

        toolbar =findViewById(R.id.toolbar);
        toolbarText = findViewById(R.id.toolbarTxt);
        translatedText = findViewById(R.id.translatedTxt);
        inputText = findViewById(R.id.txtTyping);
        translateButton = findViewById(R.id.translate);
        langSpinner = findViewById(R.id.lang);

        playButton = findViewById(R.id.playBtn);
        Spinner langSelected = findViewById(R.id.langSelected);

        downloadButton = findViewById(R.id.downloadBtn);

        // The dialog fills the width and wraps its height; setCancelable(false) stops back presses
        // and outside touches from closing it, so the ok button is the way out.
        notificationDialog = new Dialog(this);
        notificationDialog.setContentView(R.layout.noti);
        notificationDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        notificationDialog.setCancelable(false);

        okButton = notificationDialog.findViewById(R.id.ok);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        toolbarText.setText("Languange Translator");

        // Translation starts as English to Hindi; these codes are plain fields that other code
        // holding this activity can change.
        sourceLang = "en";
        targetLang = "hi";

        prefs = getSharedPreferences("notification", MODE_PRIVATE);
        // Preference file "notification", key "noti"; the flag is saved as soon as the dialog is
        // shown, so it appears on the first launch only, even if ok is never tapped.
        notificationShown = prefs.getBoolean("noti", false);
        if (!notificationShown) {
            notificationDialog.show();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("noti", true);
            editor.apply();
        }
        okButton.setOnClickListener(new DismissDialogClickListener(this));


        translateButton.setOnClickListener(new TranslateButtonClickListener(this));
        downloadButton.setOnClickListener(new TranslateClickListener(this));

        //Play Button Function
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QUEUE_FLUSH drops any queued speech, and the spoken text also serves as the
                // utterance id.
                spokenText = translatedText.getText().toString();
                textToSpeech.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null, spokenText);
            }
        });

        // At creation translatedText still holds its layout text, so the play button starts hidden
        // if that text is empty.
        String s = translatedText.getText().toString();
        updatePlayButtonVisibility(s);

    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The setting menu resource includes deleteAll, which is hidden on this screen so only the
        // settings item is shown.
        menu.findItem(R.id.deleteAll).setVisible(false);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (item.getItemId() == R.id.setting) {
            Intent setting = new Intent();
            // Opens the system text-to-speech settings through an action string rather than a
            // class name.
            setting.setAction("com.android.settings.TTS_SETTINGS");
            setting.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(setting);
            return true;
        }

        return false;

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish closes the screen and the engine is released
        // right away instead of waiting for onDestroy.
        finish();
        shutdownSpeech();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech only stops here; the engine is kept for the play button and shut down on back
        // or in onDestroy.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shutdownSpeech();
    }

    /**
     * This is called from back, onDestroy and before a click replaces the engine, so it can run
     * more than once on one instance.
     */
    public void shutdownSpeech() {
        //Stop and shut down text-to-speech if it has been created
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    public final void updatePlayButtonVisibility(String s) {
        // Only an exactly empty string hides the button, so whitespace-only text still shows it;
        // INVISIBLE keeps the button's space in the layout.
        if (s.equals("")) {
            playButton.setVisibility(View.INVISIBLE);
        } else {
            playButton.setVisibility(View.VISIBLE);
        }
    }


}
