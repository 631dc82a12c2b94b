/*
 * Drives the start screen under Robolectric: its three buttons, the night mode toggle, the
 * navigation drawer and the bookmark entries in it. Each activity a test starts is tracked so
 * teardown can destroy it, and the main looper is idled after each start. Night mode is a
 * process-wide AppCompat setting, so teardown restores following the system.
 */
package hpa.application.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Holds every controller started in a test, including screens launched from the main one.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> controller : controllers) {
            controller.pause().stop().destroy();
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Idling lets posted startup work finish before views are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private MainActivity startMain() {
        // A null intent starts the main screen without extras.
        return start(MainActivity.class, null).get();
    }

    @Test
    public void startsWithItsThreeButtons() {
        MainActivity activity = startMain();
        assertButton(activity.mizoToEngButton, "Mizo ➞ English");
        assertButton(activity.engToMizoButton, "English ➞ Mizo");
        assertButton(activity.onlineTransButton, "Online Translator");
    }

    private static void assertButton(Button button, String text) {
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(text, button.getText().toString());
    }

    @Test
    public void theToggleStoresNightModeAndRebuildsTheScreen() {
        ActivityController<MainActivity> controller = start(MainActivity.class, null);
        // Night mode starts off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // First round turns night on, the second turns it off again.
        for (boolean night : new boolean[]{true, false}) {
            MenuItem mode = controller.get().toolbar.getMenu().findItem(R.id.mode);
            assertTrue(controller.get().onOptionsItemSelected(mode));
            // The default is the opposite of the expected value, so a missing "night" key fails
            // the check.
            assertEquals(night, controller.get().prefs.getBoolean("night", !night));
            // Idling lets the rebuild finish; the new activity must show the stored mode in
            // nightModeOn, the global delegate mode and the toolbar icon.
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity rebuilt = controller.get();
            assertEquals(night, rebuilt.nightModeOn);
            assertEquals(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO,
                    AppCompatDelegate.getDefaultNightMode());
            assertEquals(night ? R.drawable.ic_night : R.drawable.ic_day,
                    shadowOf(rebuilt.toolbar.getMenu().findItem(R.id.mode).getIcon()).getCreatedFromResId());
            // Button text stays white in both modes.
            assertEquals(Color.WHITE, rebuilt.mizoToEngButton.getCurrentTextColor());
        }
    }

    @Test
    public void theUpButtonOpensTheDrawer() {
        MainActivity activity = startMain();
        // The up item is handled and opens the drawer from the start edge.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(settledOpen(activity));
    }

    /** Steps the drawer's animation until it rests, then tells whether it is open. */
    private static boolean settledOpen(MainActivity activity) {
        // 100 frames of 16 ms, about 1.6 s; computeScroll advances the drawer's slide each frame.
        for (int i = 0; i < 100; i++) {
            activity.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return activity.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity activity = startMain();
        activity.mizoToEngButton.performClick();
        // Each dictionary button sends its own "dic" value; the translator sends none, so that
        // extra reads null.
        assertStarted(activity, Home.class, "MizoToEng");
        activity.engToMizoButton.performClick();
        assertStarted(activity, Home.class, "EngToMizo");
        activity.onlineTransButton.performClick();
        assertStarted(activity, TranslateActivity.class, null);
    }

    private static Intent assertStarted(MainActivity activity, Class<?> screen, String dic) {
        // Pops the next started intent, so checks must follow the order of clicks.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(dic, intent.getStringExtra("dic"));
        return intent;
    }

    @Test
    public void theDrawerOpensEachDictionarysBookmarks() {
        // Stars khua in Mizo to English first, so only that dictionary has a bookmark.
        Home home = start(Home.class, new Intent().putExtra("dic", "MizoToEng")).get();
        HomeTest.type(home, "khua");
        home.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        home.favButton.performClick();

        MainActivity activity = startMain();
        // Opened without animation, so the menu action below starts from a fully open drawer.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.navigationView.getMenu().performIdentifierAction(R.id.mizoToEngBookmarks, 0);
        // Choosing a bookmark entry also closes the drawer.
        assertFalse(settledOpen(activity));
        // The intent captured from the main screen is used to start the bookmark screen for real.
        BookmarkActivity bookmarks = start(BookmarkActivity.class, assertStarted(activity, BookmarkActivity.class, "MizoToEng")).get();
        assertEquals("Mizo \u279e English Bookmarks", bookmarks.toolbarTitle.getText().toString());
        assertEquals(List.of("khua"), HomeTest.shown(bookmarks.bookmarkList));

        activity.navigationView.getMenu().performIdentifierAction(R.id.engToMizoBookmarks, 0);
        bookmarks = start(BookmarkActivity.class, assertStarted(activity, BookmarkActivity.class, "EngToMizo")).get();
        assertEquals("English \u279e Mizo Bookmarks", bookmarks.toolbarTitle.getText().toString());
        // English to Mizo has no stars, so its list is empty.
        assertEquals(List.of(), HomeTest.shown(bookmarks.bookmarkList));
    }
}
