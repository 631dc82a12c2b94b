package hpa.application.dictionary;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.WordSelectionHandler;

import app.database.FavoriteWriter;
import app.database.WordReader;
import app.model.TimeComparator;
import app.model.Word;
import app.wordlist.WordAdapter;

import dictionary.app.core.BookmarkDescPlayListener;
import dictionary.app.core.BookmarkDescTtsListener;
import dictionary.app.core.BookmarkFavListener;
import dictionary.app.core.BookmarkPlayListener;
import dictionary.app.core.BookmarkWordTtsListener;
import dictionary.app.core.CloseClickListener;
import dictionary.app.core.DeleteAllNoListener;
import dictionary.app.core.DeleteAllYesListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the words marked favorite in the chosen dictionary, sorted with TimeComparator, and shows
 * one word at a time in a detail dialog whose dismissal rebuilds the whole screen.
 */
public class BookmarkActivity extends AppCompatActivity implements WordSelectionHandler {

    public RecyclerView bookmarkList;
    public TextView emptyText;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public SharedPreferences prefs;

    public TextToSpeech ttsWord;
    public TextToSpeech ttsDescription;

    public String dictionary;
    public String dbName;
    public Boolean nightMode;

    public int wordId; //represents the database id of the selected word
    public String word;
    public String meaning;
    public String favFlag;
    public String lastFavFlag; //last state of the selected word's favorite
    public Dialog detailDialog; //popup layout
    public Button closeButton;
    public TextView titleView;
    public TextView descriptionView;
    public ImageButton playButton;
    public ImageButton favButton;
    public ImageButton descPlayButton;

    public WordReader dbHelper; //this is used to extract words from database
    public ArrayList<Word> bookmarks;
    public WordAdapter adapter; //manages data in the recyclerview


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);

        //finding all views
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTxt);
        emptyText = findViewById(R.id.txtEmpty);

        //inflating detail popup layout that will be used to show word detail
        detailDialog = new Dialog(this);
        detailDialog.setContentView(R.layout.fav_detail);
        detailDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        detailDialog.setCancelable(true);
        closeButton = detailDialog.findViewById(R.id.closeBtn);
        titleView = detailDialog.findViewById(R.id.detail_title);
        descriptionView = detailDialog.findViewById(R.id.des);
        playButton = detailDialog.findViewById(R.id.play);
        favButton = detailDialog.findViewById(R.id.favBtn);
        descPlayButton = detailDialog.findViewById(R.id.desPlay);
        closeButton.setOnClickListener(new CloseClickListener(this));
        detailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

                //recreate the activity when detail dialog is dismissed,
                //to show the new data of recyclerview list(in case of a word gets removed from the favorites)
                recreate();
            }
        });

        //setting the night mode according to the setting..
        prefs = getSharedPreferences("nightMode", Context.MODE_PRIVATE);
        nightMode = prefs.getBoolean("night", false);
        if (nightMode)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES); //night mode on
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); //night mode off

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Only the exact value "MizoToEng" selects b.db; any other value falls through to English
        // to Mizo with a.db.
        dictionary = extras.getString("dic"); //which dictionary was opened

        if (dictionary.equals("MizoToEng")) { //this means the user is in Mizo to English dictionary
            dbName = "b.db";
            playButton.setVisibility(View.INVISIBLE); //no text to speech for the Mizo word
            toolbarTitle.setText("Mizo \u279e English Bookmarks");
        } else{
            // No text to speech for the Mizo definition.
            descPlayButton.setVisibility(View.INVISIBLE);
            toolbarTitle.setText("English \u279e Mizo Bookmarks");
            dbName = "a.db";
        }

        initTts(); //initializing text to speech engine

        bookmarkList = findViewById(R.id.bookmarkRecycler);

        dbHelper = new WordReader(this, dbName); //to get data from database
        bookmarks = new ArrayList<>();

        //reading the words marked favorite from the db, stays null when there are none
        ArrayList<Word> favorites = null;
        // favorites is set only after a loop completes, so an exception midway discards the rows
        // already read and the screen shows as empty.
        try {
            ArrayList<Word> found = new ArrayList<>();
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db != null) {
                // The table name follows the file: a for a.db, b for every other name.
                if (dbHelper.dbName.equals("a.db")) {
                    Cursor cursor = db.rawQuery("select * from a where fav='1'", null);
                    if (cursor.getCount() != 0) {
                        // Columns are read by index, so both tables must keep the order id, word,
                        // definition, fav flag, time.
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(0);
                            String text = cursor.getString(1);
                            String definition = cursor.getString(2);
                            String fav = cursor.getString(3);
                            String time = cursor.getString(4);
                            found.add(new Word(id, text, definition, fav, time));
                        }
                        favorites = found;
                    }
                    cursor.close();
                } else {
                    Cursor cursor = db.rawQuery("select * from b where fav='1'", null);
                    if (cursor.getCount() != 0) {
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(0);
                            String text = cursor.getString(1);
                            String definition = cursor.getString(2);
                            String fav = cursor.getString(3);
                            String time = cursor.getString(4);
                            found.add(new Word(id, text, definition, fav, time));
                        }
                        favorites = found;
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
            //reading failed, nothing to show
        }
        bookmarks = favorites;
        // Null means either no favorites or a failed read; sorting happens only when rows exist,
        // and the adapter receives the list either way, null included.
        if (bookmarks == null) {
            emptyText.setVisibility(View.VISIBLE); //means that there is no data to display in the db...
        } else {
            emptyText.setVisibility(View.INVISIBLE);
            Collections.sort(bookmarks, TimeComparator.INSTANCE);
        }

        adapter = new WordAdapter(bookmarks, this, this);
        bookmarkList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bookmarkList.setAdapter(adapter);
    }

    @Override
    public void onWordSelected(final int wordId, String word, String meaning, String favFlag) {

        this.wordId = wordId; //getting the id of the selected word
        this.word = word;
        this.meaning = meaning;
        this.favFlag = favFlag;

        detailDialog.show();

        lastFavFlag = favFlag; //checks if the user changes the favorite tag of the word

        // Only the exact flag "0" shows the empty star; any other value shows as favorite.
        if (favFlag.equals("0")) { //0 means that the word is not marked favorite
            favButton.setImageResource(R.drawable.ic_star);
        } else { //1 means that the word is marked favorite..
            favButton.setImageResource(R.drawable.ic_fav);
        }

        final FavoriteWriter favoriteWriter = new FavoriteWriter(this, dbName);

        // For an empty word the dialog still opens, but title, text and button listeners keep what
        // the previous selection set.
        if (!word.equals("")) { //if there is a word to display...

            titleView.setText(word);
            descriptionView.setText(meaning);

            playButton.setOnClickListener(new BookmarkPlayListener(this));
            descPlayButton.setOnClickListener(new BookmarkDescPlayListener(this));
            // Rebuilt on each selection so the listener carries this selection's id and a
            // writer for the current dbName.
            favButton.setOnClickListener(new BookmarkFavListener(this, favoriteWriter, wordId));

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.setting, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        //hiding the setting menu item here
        MenuItem settings = menu.findItem(R.id.setting);
        settings.setVisible(false);

        //checks if there are words in favorites..
        //if yes, keeps the menu delete_all
        //if no, hides it..
        dbHelper = new WordReader(this, dbName);
        boolean favoritesExist = dbHelper.hasFavorites();
        if (!favoritesExist) {
            MenuItem deleteAll = menu.findItem(R.id.deleteAll);
            deleteAll.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow takes the same path as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if (id == R.id.deleteAll) {
            //checks if there are words in favorites..
            //if yes, asks whether to delete all
            //if no, doesn't do anything..
            dbHelper = new WordReader(this, dbName);
            // Checked again at selection so the confirmation only opens while favorites exist.
            boolean favoritesExist = dbHelper.hasFavorites();
            if (favoritesExist){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Delete all?");
                builder.setPositiveButton("Yes", new DeleteAllYesListener(this));
                builder.setNegativeButton("No", new DeleteAllNoListener(this)); //cancels the process if the user selects 'No'.

                builder.create().show();
            }
        } else {
            // Unhandled items return false so the default handling can run.
            return false;
        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseTts();
    }

    public final void initTts() { //initializing text to speech..
        ttsWord = new TextToSpeech(this, new BookmarkWordTtsListener(this)); //text to speech for the selected word
        ttsDescription = new TextToSpeech(this, new BookmarkDescTtsListener(this)); //text to speech for the definition
    }

    /**
     * The null checks cover a call before initTts has assigned the engines.
     */
    public void releaseTts() {
        if (ttsWord != null) {
            ttsWord.stop(); //stops the text to speech if it's still speaking in case of a back button pressed
            ttsWord.shutdown();
        }
        if (ttsDescription != null) {
            ttsDescription.stop();
            ttsDescription.shutdown();
        }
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
