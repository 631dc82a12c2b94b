/*
 * Drives TranslateActivity under Robolectric. Typing and translating shows the pair-tagged result
 * and makes playback speak it, and the notice dialog appears only on the first launch. Without a
 * network, the download button just toasts, and each of the fourteen spinner positions sets its
 * translator language pair and speech locale. Every test opens the activity with start(), and
 * tearDown destroys it. Translation results arrive through tasks, so tests idle the main looper
 * before asserting.
 */
package hpa.application.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    /**
     * This is set by start() and used by tearDown, so every test must call start() at least once
     * or tearDown fails on null.
     */
    private ActivityController<TranslateActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private TranslateActivity start() {
        controller = Robolectric.buildActivity(TranslateActivity.class).setup();
        return controller.get();
    }

    /**
     * Fires the engine's init listener with SUCCESS so the activity's handler runs, then returns
     * the locale it set as a tag such as "hi-IN".
     */
    private static String speechLanguage(TranslateActivity activity) {
        ShadowTextToSpeech speech = shadowOf(activity.textToSpeech);
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return speech.getCurrentLanguage().toLanguageTag();
    }

    @Test
    public void translatesTheTypedTextAndPlaysTheResult() {
        TranslateActivity activity = start();
        assertEquals(View.INVISIBLE, activity.playButton.getVisibility());
        activity.inputText.setText("hello");
        activity.translateButton.performClick();
        // The expected text is the input tagged with the default pair, en to hi, as the translator
        // in use builds it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[en→hi] hello", activity.translatedText.getText().toString());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        speechLanguage(activity);
        // A pause and resume cycle runs before playback, and the engine must still speak
        // afterwards and not be shut down.
        controller.pause().resume();
        activity.playButton.performClick();
        assertEquals("[en→hi] hello", shadowOf(activity.textToSpeech).getLastSpokenText());
        assertFalse(shadowOf(activity.textToSpeech).isShutdown());
    }

    @Test
    public void theNoticeShowsOnTheFirstVisitOnly() {
        TranslateActivity first = start();
        assertTrue(first.notificationDialog.isShowing());
        first.okButton.performClick();
        assertFalse(first.notificationDialog.isShowing());
        // The second start() builds a new activity, and its dialog stays hidden because the first
        // visit is remembered beyond the destroyed one.
        controller.pause().stop().destroy();
        assertFalse(start().notificationDialog.isShowing());
    }

    @Test
    public void withoutANetworkTheDownloadButtonOnlyToasts() {
        TranslateActivity activity = start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the activity see no connection. Position 3 would be en
        // to ta, yet the pair stays en and hi, with no translation helper or speech engine.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.langSpinner.setSelection(3);
        activity.downloadButton.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals("en", activity.sourceLang);
        assertEquals("hi", activity.targetLang);
        assertNull(activity.translationHelper);
        assertNull(activity.textToSpeech);
    }

    @Test
    public void everySpinnerPositionGivesItsPairAndSpeechLanguage() {
        // Row i is spinner position i: source tag, target tag, speech locale tag. English-to-X
        // rows speak X, some with a region, and X-to-English rows speak en-US; zh and de swap
        // order between the halves.
        String[][] expected = {
            {"en", "hi", "hi-IN"}, {"en", "ko", "ko"}, {"en", "fr", "fr"}, {"en", "ta", "ta-IN"},
            {"en", "de", "de"}, {"en", "zh", "zh"}, {"en", "es", "es-ES"},
            {"hi", "en", "en-US"}, {"ko", "en", "en-US"}, {"fr", "en", "en-US"}, {"ta", "en", "en-US"},
            {"zh", "en", "en-US"}, {"de", "en", "en-US"}, {"es", "en", "en-US"}};
        TranslateActivity activity = start();
        assertEquals(14, activity.langSpinner.getCount());
        for (int position = 0; position < expected.length; position++) {
            String[] pair = expected[position];
            activity.langSpinner.setSelection(position);
            activity.downloadButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Downloaded", ShadowToast.getTextOfLatestToast());
            assertEquals(pair[0], activity.translatorOptions.sourceLanguage);
            assertEquals(pair[1], activity.translatorOptions.targetLanguage);
            assertEquals(pair[2], speechLanguage(activity));

            // Clearing both fields shows that the translate button re-derives the pair and speech
            // locale from the spinner itself. With empty input it then toasts a prompt instead of
            // translating.
            activity.sourceLang = activity.targetLang = null;
            activity.translateButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pair[0] + pair[1], activity.sourceLang + activity.targetLang);
            assertEquals(pair[2], speechLanguage(activity));
            assertEquals("Type what you want to translate.", ShadowToast.getTextOfLatestToast());
        }
    }
}
