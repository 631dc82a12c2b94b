package hpa.application.dictionary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.WordSelectionHandler;

import app.database.FavoriteWriter;
import app.database.WordReader;
import app.model.Word;
import app.wordlist.ContainsFilter;
import app.wordlist.FilterableWordAdapter;
import app.wordlist.PrefixFilter;

import com.google.android.material.textfield.TextInputEditText;

import dictionary.app.core.HomeDescPlayListener;
import dictionary.app.core.HomeDescTtsListener;
import dictionary.app.core.HomeFavListener;
import dictionary.app.core.HomePlayListener;
import dictionary.app.core.HomeWordTtsListener;

import java.util.ArrayList;

/**
 * Search screen for one dictionary: the word list and the detail of the selected word share one
 * layout and take turns through visibility.
 */
public class Home extends AppCompatActivity implements WordSelectionHandler {

    public RecyclerView recyclerView;
    public TextView toolbarTitle;
    public TextInputEditText searchBox;
    public Toolbar toolbar;
    public SharedPreferences prefs;
    public ImageView clearButton;

    public TextToSpeech ttsWord;
    public TextToSpeech ttsDescription;
    public String dictionary;
    public String dbName;
    public Boolean nightMode;


    public TextView detailTitle;
    public TextView detailDescription;
    public ImageButton playButton;
    public ImageButton favButton;
    public ImageButton descPlayButton;
    public ScrollView detailScroll;

    // this integer represents the database id of the selected word
    public int wordId = 0; //default id set to 0
    public String word = "";
    public String description = "";
    public String favFlag = "";
    public String currentFavFlag = "";
    public WordReader dbHelper; //we are getting words from database using this
    public ArrayList<Word> results; //words shown in the list, filtered when the user enters a text in the search box
    public FilterableWordAdapter adapter; //manage layout of the recyclerView
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Speech stops here at once rather than waiting for onDestroy.
        releaseTts();
        //hiding the keyboard
        View view = this.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        finish();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // finding all views by their ids
        toolbar = findViewById(R.id.toolbar);
        searchBox = findViewById(R.id.searchTxt);
        toolbarTitle = findViewById(R.id.toolbarTxt);
        clearButton = findViewById(R.id.clear);
        recyclerView = findViewById(R.id.myRecyclerView);
        detailTitle = findViewById(R.id.detail_title);
        detailDescription = findViewById(R.id.des);
        playButton = findViewById(R.id.play);
        favButton = findViewById(R.id.favBtn);
        descPlayButton = findViewById(R.id.desPlay);
        detailScroll = findViewById(R.id.detailScroll);

        prefs = getSharedPreferences("nightMode", Context.MODE_PRIVATE);
        nightMode = prefs.getBoolean("night", false);
        if(nightMode)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES); //night mode on
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); //night mode off

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        Intent intent = getIntent(); //the intent carries the dictionary category
        Bundle extras = intent.getExtras();
        dictionary = extras.getString("dic");

        // Only the exact value "MizoToEng" selects b.db and the contains filter; any other value
        // selects a.db and the prefix filter.
        if(dictionary.equals("MizoToEng")){ // means the dictionary is Mizo to English
            dbName = "b.db";
            toolbarTitle.setText("Mizo \u279e English");
            searchBox.setHint("I duh zawng rawh..");
            playButton.setVisibility(View.INVISIBLE); // no text to speech for the Mizo word
        }else{
            //means dictionary is English to Mizo
            toolbarTitle.setText("English \u279e Mizo");
            dbName = "a.db";
            searchBox.setHint("Search..");
            descPlayButton.setVisibility(View.INVISIBLE); // no text to speech for the Mizo definition
        }

        initTts(); //initializing text to speech engine..

        // These two listeners are attached once, while the fav listener is rebuilt per selection
        // because it carries the word's id.
        playButton.setOnClickListener(new HomePlayListener(this));
        descPlayButton.setOnClickListener(new HomeDescPlayListener(this));

        detailScroll.setVisibility(View.INVISIBLE); // The home layout contains detail part of a word, but we don't want to show it when the home layout is created

        dbHelper = new WordReader(this, dbName); //this is to read words from database
        results = new ArrayList<>();
        // All words are loaded once here and handed to the adapter that the filters work on.
        results = dbHelper.loadWords(); //read words from database


        //the list gets filtered when the user enters a text in the search box..

        adapter = new FilterableWordAdapter(results, this, Home.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        searchBox.requestFocus(); //focus the search box and show the keyboard right away
        InputMethodManager imm2 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); //to show the keyboard at this instance..
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as onBackPressed and
        // the settings item do.
        imm2.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.GONE); //hide the listview of words
                // Setting empty text fires onTextChanged, which hides the list and clear button
                // again through DictionaryFilter.
                searchBox.setText("");
                clearButton.setVisibility(View.INVISIBLE);
            }
        });

        searchBox.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // nothing to do here
            }

            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onTextChanged(CharSequence s, int start, int before,
                                      final int count) {
                // s is the current text of the search box
                DictionaryFilter(s,start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to do here
            }
        });

    } // end of onCreate()

    @Override
    public void onWordSelected(final int wordId, String word, String description, String favFlag) {

        this.wordId = wordId; //getting the id of the selected word
        this.word = word;
        this.description = description;
        this.favFlag = favFlag;
        currentFavFlag = favFlag;

        FavoriteWriter favoriteWriter = new FavoriteWriter(this, dbName);

        // For an empty word the detail keeps the previous selection's content and listener; only
        // the list gets hidden.
        if(!word.equals("")) {
            detailScroll.setVisibility(View.VISIBLE); //showing word details
            detailTitle.setText(word);
            detailDescription.setText(description);

            //to listen what the user is gonna do with the favorite option..
            favButton.setOnClickListener(new HomeFavListener(this, favoriteWriter, wordId));

            // Only the exact flag "0" shows the empty star; any other value shows as favorite.
            if (currentFavFlag.equals("0")) { //not marked favorite
                favButton.setImageResource(R.drawable.ic_star);
            } else { //marked favorite
                favButton.setImageResource(R.drawable.ic_fav);
            }

        }

        // The list stays hidden until a non-empty text change shows it again.
        recyclerView.setVisibility(View.INVISIBLE); //hide the recyclerView to show selected word detail

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.setting, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        //hiding the delete all menu item here
        MenuItem newBookmarks = menu.findItem(R.id.deleteAll);
        // Delete all is always hidden on this screen.
        newBookmarks.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar up arrow takes the same path as the back key, including releasing speech
            // and hiding the keyboard.
            onBackPressed();
        }
        else if (id == R.id.setting) {
            // Opens the system text-to-speech settings screen.
            Intent tts = new Intent();
            tts.setAction("com.android.settings.TTS_SETTINGS");
            tts.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(tts);
            //hiding the keyboard
            View view = this.getCurrentFocus();
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        else {
            // Unhandled items return false so the default handling can run.
            return false;
        }
        return true;
    }

    private void DictionaryFilter(CharSequence s, int start, int before, final int count){
        /**
         * filters the word list with the text the user has entered:
         * Mizo to English uses a contains filter,
         * English to Mizo uses a prefix filter.
         * An empty search box hides the list.*/

        String filterString = s.toString(); //converting CharSequence s to string

        if(dictionary.equals("MizoToEng")) {

            // Only a fully empty box hides the list; text made of spaces still goes to the filter.
            if(filterString.equals("")){
                clearButton.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.GONE);
                Log.e("hpa", "no text in search box");
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                // A new filter bound to the adapter is made for each change of text.
                ContainsFilter containsFilter = new ContainsFilter(adapter);
                containsFilter.filter(s.toString());
                clearButton.setVisibility(View.VISIBLE);
                Log.e("hpa", dbName + " " + s.toString() + " from " + "home");
            }

        } else {
            //means the dictionary is English to Mizo

           if(filterString.equals("")){
               clearButton.setVisibility(View.INVISIBLE);
               recyclerView.setVisibility(View.GONE);
               Log.e("hpa", "no text in search box");
            }else {
                recyclerView.setVisibility(View.VISIBLE); //the recyclerview may have been hidden before
                //so we will make the recyclerview visible again
                PrefixFilter prefixFilter = new PrefixFilter(adapter); //this is to show all words that has the inserted char seq as the prefix
                prefixFilter.filter(s.toString());
                clearButton.setVisibility(View.VISIBLE);
                Log.e("hpa", dbName + " " + s.toString() + " from " + "home");
            }

        }
    }

    public final void initTts(){ //initializing text to speech..
        ttsWord = new TextToSpeech(this, new HomeWordTtsListener(this)); //text to speech for the selected word
        ttsDescription = new TextToSpeech(this, new HomeDescTtsListener(this)); //text to speech for the definition
    }

    public void releaseTts(){
        // The null checks cover a call before initTts has assigned the engines.
        if(ttsWord != null) {
            ttsWord.stop(); //stops the text to speech if it's still speaking in case of a back button pressed
            ttsWord.shutdown();
        }
        if(ttsDescription != null){
            ttsDescription.stop();
            ttsDescription.shutdown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseTts();
    }

    @Override
    public void onPause() {
        // Shutting down stops any speech in progress; fresh engines are assigned at once, so the
        // fields never keep a shut-down instance.
        super.onPause();
        releaseTts();
        initTts();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The engines made in onCreate or onPause are shut down before new ones replace them.
        releaseTts();
        initTts();
    }

}
