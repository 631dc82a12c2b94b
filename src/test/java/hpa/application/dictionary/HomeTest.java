/*
 * Drives the dictionary search screen under Robolectric. Typing sets the search box text;
 * filtering then runs on a looper thread named "Filter" and results come back on the main looper,
 * so type steps both until they settle. shown lays the list out so every adapter position has a
 * view holder to read. English to Mizo matches words by prefix and Mizo to English by substring,
 * both ignoring case, and the static helpers here are reused by the bookmark and main screen
 * tests.
 */
package hpa.application.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.database.WordReader;
import app.wordlist.ContainsFilter;
import app.wordlist.PrefixFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ActivityController<Home> controller;

    @After
    public void tearDown() {
        // Ends the activity, then resets the process-wide night mode so it cannot leak into
        // another test.
        controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private Home start(String dic) {
        controller = Robolectric.buildActivity(Home.class, new Intent().putExtra("dic", dic)).setup();
        return controller.get();
    }

    /** Types into the search box and lets the filter thread and the main looper finish. */
    static void type(Home home, String text) {
        home.searchBox.setText(text);
        // Three rounds, since work finished on one looper may post more to the other; a single
        // pass could leave the list stale.
        for (int i = 0; i < 3; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().getName().equals("Filter")) {
                    shadowOf(looper).idle();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static List<String> shown(RecyclerView list) {
        // Without a measure and a tall layout, findViewHolderForAdapterPosition returns null for
        // rows never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads each row's title view, so the list holds the shown words in adapter order.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            words.add(((android.widget.TextView) holder.itemView.findViewById(R.id.txtTitle)).getText().toString());
        }
        return words;
    }

    @Test
    public void englishToMizoShowsWordsStartingWithTheTextInAnyCase() {
        Home home = start("EngToMizo");
        assertEquals("English \u279e Mizo", home.toolbarTitle.getText().toString());
        // Computing results alone does not touch the adapter: the count stays 0 until results are
        // published on the main thread.
        new PrefixFilter(home.adapter).performFiltering("mo"); // as the filter thread does
        assertEquals(0, home.adapter.getItemCount());
        type(home, "MO");
        // Upper-case "MO" still matches, and the order is not alphabetical, as mother before moon
        // shows.
        assertEquals(List.of("mother", "mountain", "moon", "money", "morning"), shown(home.recyclerView));
        assertEquals(View.VISIBLE, home.clearButton.getVisibility());
        // "ou" occurs inside mountain but starts no word, so a prefix match finds nothing.
        type(home, "ou");
        assertEquals(List.of(), shown(home.recyclerView));
    }

    @Test
    public void emptyTextHidesTheListAndClearEmptiesTheBox() {
        Home home = start("EngToMizo");
        type(home, "mo");
        type(home, "");
        // Empty text removes the list from layout altogether, while the clear button only turns
        // invisible.
        assertEquals(View.GONE, home.recyclerView.getVisibility());
        assertEquals(View.INVISIBLE, home.clearButton.getVisibility());
        type(home, "fi");
        // Clearing leads to the same state as typing an empty string.
        home.clearButton.performClick();
        assertEquals("", home.searchBox.getText().toString());
        assertEquals(View.GONE, home.recyclerView.getVisibility());
        assertEquals(View.INVISIBLE, home.clearButton.getVisibility());
    }

    @Test
    public void mizoToEnglishShowsWordsContainingTheTextInAnyCase() {
        Home home = start("MizoToEng");
        assertEquals("Mizo \u279e English", home.toolbarTitle.getText().toString());
        // As in the English test, computing results alone leaves the adapter empty.
        new ContainsFilter(home.adapter).performFiltering("an");
        assertEquals(0, home.adapter.getItemCount());
        // A substring match finds "AN" mid-word in tlang, thian, zan and sangha.
        type(home, "AN");
        assertEquals(List.of("tlang", "thian", "zan", "sangha"), shown(home.recyclerView));
    }

    static String[] row(android.content.Context context, String table, String word) {
        // Opens the file table + ".db", queries the table of the same name and returns fav and
        // time as text; the word must exist, as moveToFirst's result is not checked.
        try (Cursor cursor = new WordReader(context, table + ".db").getReadableDatabase()
                .rawQuery("select fav, time from " + table + " where word=?", new String[]{word})) {
            cursor.moveToFirst();
            return new String[]{cursor.getString(0), cursor.getString(1)};
        }
    }

    static int icon(android.widget.ImageView view) {
        // Compares icons by the drawable resource they were created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAWordShowsItsDetailStarsItAndSpeaksTheEnglishSide() {
        Home home = start("EngToMizo");
        // "moo" matches only moon, so position 0 is moon.
        type(home, "moo");
        home.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, home.detailScroll.getVisibility());
        // The detail takes the list's place; the list is hidden but keeps its layout space.
        assertEquals(View.INVISIBLE, home.recyclerView.getVisibility());
        assertEquals("moon", home.detailTitle.getText().toString());
        assertEquals("thla", home.detailDescription.getText().toString());
        assertEquals(R.drawable.ic_star, icon(home.favButton));

        // Taken before the click so the stored time can be checked as no earlier than it.
        long before = System.currentTimeMillis();
        home.favButton.performClick();
        assertEquals(R.drawable.ic_fav, icon(home.favButton));
        String[] starred = row(home, "a", "moon");
        assertEquals("1", starred[0]);
        assertTrue(Long.parseLong(starred[1]) >= before);
        home.favButton.performClick();
        assertEquals(R.drawable.ic_star, icon(home.favButton));
        // A second click unstars, resetting both columns to "0".
        assertEquals(List.of("0", "0"), List.of(row(home, "a", "moon")));

        // The init callback is invoked by hand with SUCCESS before speaking.
        shadowOf(home.ttsWord).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        home.playButton.performClick();
        assertEquals("moon", shadowOf(home.ttsWord).getLastSpokenText());
        // Pause then resume replaces the word engine; the old one must be shut down.
        controller.pause();
        TextToSpeech paused = home.ttsWord;
        controller.resume();
        assertTrue(shadowOf(paused).isShutdown());
    }

    @Test
    public void mizoToEnglishSpeaksTheDefinition() {
        Home home = start("MizoToEng");
        // In Mizo to English the word has no play button; only the English definition is spoken.
        assertEquals(View.INVISIBLE, home.playButton.getVisibility());
        type(home, "zan");
        home.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        home.descPlayButton.performClick();
        assertEquals("night", shadowOf(home.ttsDescription).getLastSpokenText());
    }

    @Test
    public void settingsOpensSpeechSettingsAndUpLeaves() {
        Home home = start("EngToMizo");
        shadowOf(home).setCurrentFocus(home.searchBox); // Robolectric reports no focus by itself
        home.onOptionsItemSelected(new RoboMenuItem(R.id.setting));
        // The settings item starts the system text-to-speech settings action.
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
        // The up item finishes the screen.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(home.isFinishing());
    }
}
