/*
 * Drives the bookmark screen under Robolectric against the bundled dictionary databases. Stars are
 * written straight into the database before the activity starts, so the list it loads on creation
 * shows them. Actions that recreate the activity are followed by idling the main looper, after
 * which the controller returns the new instance. The helpers shown, row and icon come from
 * HomeTest, so both tests read views and rows the same way.
 */
package hpa.application.dictionary;

import static hpa.application.dictionary.HomeTest.icon;
import static hpa.application.dictionary.HomeTest.row;
import static hpa.application.dictionary.HomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import app.database.FavoriteWriter;
import app.database.WordReader;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {

    private ActivityController<BookmarkActivity> controller;

    @After
    public void tearDown() {
        // Ends the activity the test started, then resets the process-wide night mode so a change
        // made in one test does not carry into the next.
        controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Stars mother, then moon later, in the English to Mizo dictionary. */
    private static void starTwo() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        new WordReader(context, "a.db").loadWords(); // copies the asset database, as Home does first
        FavoriteWriter writer = new FavoriteWriter(context, "a.db");
        // Moon gets the later timestamp, so the newest-first list shows moon before mother.
        writer.setFavorite(1, "1700000000100");
        writer.setFavorite(3, "1700000000200");
    }

    private BookmarkActivity start(String dic) {
        // setup runs create, start and resume, so the bookmarks are loaded when the activity is
        // returned.
        controller = Robolectric.buildActivity(BookmarkActivity.class, new Intent().putExtra("dic", dic)).setup();
        return controller.get();
    }

    private BookmarkActivity afterRecreate() {
        // Idling lets a pending recreate finish; controller.get() then returns the rebuilt
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void withoutFavouritesShowsTheEmptyTextAndHidesDeleteAll() {
        BookmarkActivity activity = start("MizoToEng");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mizo \u279e English Bookmarks", activity.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        // No stars gives an empty list next to the visible empty text.
        assertEquals(List.of(), shown(activity.bookmarkList));
        assertFalse(activity.toolbar.getMenu().findItem(R.id.deleteAll).isVisible());
        assertFalse(activity.toolbar.getMenu().findItem(R.id.setting).isVisible());
    }

    @Test
    public void listsStarsNewestFirstAndTheDetailSpeaksAndUnstars() {
        starTwo();
        BookmarkActivity activity = start("EngToMizo");
        assertEquals("English \u279e Mizo Bookmarks", activity.toolbarTitle.getText().toString());
        assertEquals(View.INVISIBLE, activity.emptyText.getVisibility());
        // Moon's later timestamp puts it first, and the empty text is hidden, not gone.
        assertEquals(List.of("moon", "mother"), shown(activity.bookmarkList));

        // Position 1 is mother, the older star.
        activity.bookmarkList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(activity.detailDialog.isShowing());
        assertEquals("mother", activity.titleView.getText().toString());
        assertEquals("nu", activity.descriptionView.getText().toString());
        assertEquals(R.drawable.ic_fav, icon(activity.favButton));
        activity.playButton.performClick();
        assertEquals("mother", shadowOf(activity.ttsWord).getLastSpokenText());
        // Pausing then resuming shuts down the engine that was in use, so the old reference is
        // kept to check that.
        controller.pause();
        TextToSpeech paused = activity.ttsWord;
        controller.resume();
        assertTrue(shadowOf(paused).isShutdown());

        activity.favButton.performClick();
        assertEquals(R.drawable.ic_star, icon(activity.favButton));
        // Unstarring resets both fav and time to "0".
        assertEquals(List.of("0", "0"), List.of(row(activity, "a", "mother")));
        activity.favButton.performClick();
        assertEquals("1", row(activity, "a", "mother")[0]);
        // This third click unstars mother again, so after closing only moon remains in the rebuilt
        // list.
        activity.favButton.performClick();

        activity.closeButton.performClick();
        assertFalse(activity.detailDialog.isShowing());
        assertEquals(List.of("moon"), shown(afterRecreate().bookmarkList));
    }

    @Test
    public void deleteAllAsksAndOnlyYesClearsEveryStar() {
        starTwo();
        BookmarkActivity activity = start("EngToMizo");
        // The delete-all item is selected directly with a fake menu item carrying its id.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.deleteAll));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // "No" only dismisses: moon's fav stays "1".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("1", row(activity, "a", "moon")[0]);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.deleteAll));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After "Yes", idling lets the recreate run; each listed word's fav is "0" and the empty
        // text shows again.
        activity = afterRecreate();
        assertEquals("0", row(activity, "a", "moon")[0]);
        assertEquals("0", row(activity, "a", "mother")[0]);
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
    }
}
