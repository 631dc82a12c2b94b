package hpa.application.dictionary;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void startsWithItsThreeButtons() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertButton(activity.hinToEngButton, "Mizo ➞ English");
        assertButton(activity.engToHinButton, "English ➞ Mizo");
        assertButton(activity.onlineTransButton, "Online Translator");
    }

    private static void assertButton(Button button, String text) {
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(text, button.getText().toString());
    }
}
