/*
 * Handles a press of the translate control. The language spinner's position picks a source and
 * target language code and a matching speech-engine start listener. The new speech engine then
 * replaces the old one, and an ML Kit translator is built for the pair and asked to fetch its
 * model. The text itself is translated later, in the listener attached to the download task, which
 * reads the translator back from the activity's translationHelper field. All state is kept on the
 * shared TranslateActivity.
 */
package app.translate;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Objects;

public final class TranslateButtonClickListener implements View.OnClickListener {
    /**
     * Shared activity whose spinner, language codes, speech engine and translator fields this
     * listener reads and overwrites.
     */
    public final TranslateActivity translateActivity;

    public TranslateButtonClickListener(TranslateActivity translateActivity) {
        this.translateActivity = translateActivity;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the position matches one of the fourteen cases; the null check below
        // uses this to decide whether to replace the engine.
        TextToSpeech textToSpeech = null;
        // Positions 0 to 6 translate from English into another language, and 7 to 13 translate
        // into English. For example, position 3 gives en to ta with a Tamil engine, and position
        // 10 gives ta to en with a US English one.
        if (translateActivity.langSpinner.getSelectedItemPosition() == 0) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "hi";
            textToSpeech = new TextToSpeech(translateActivity, new HindiTtsInit(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 1) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "ko";
            textToSpeech = new TextToSpeech(translateActivity, new KoreanTtsInitListener(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 2) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "fr";
            textToSpeech = new TextToSpeech(translateActivity, new FrenchTtsInit(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 3) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "ta";
            textToSpeech = new TextToSpeech(translateActivity, new TamilTtsInit(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 4) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "de";
            textToSpeech = new TextToSpeech(translateActivity, new GermanTtsInitFromEnglish(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 5) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "zh";
            textToSpeech = new TextToSpeech(translateActivity, new ChineseTtsInitListener(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 6) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "es";
            textToSpeech = new TextToSpeech(translateActivity, new SpanishTtsInit(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 7) {
            translateActivity.sourceLang = "hi";
            translateActivity.targetLang = "en";
            textToSpeech = new TextToSpeech(translateActivity, new EnglishTtsInitFromHindi(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 8) {
            translateActivity.sourceLang = "ko";
            translateActivity.targetLang = "en";
            textToSpeech = new TextToSpeech(translateActivity, new EnglishTtsInitFromKorean(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 9) {
            translateActivity.sourceLang = "fr";
            translateActivity.targetLang = "en";
            textToSpeech = new TextToSpeech(translateActivity, new UsTtsInitListener(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 10) {
            translateActivity.sourceLang = "ta";
            translateActivity.targetLang = "en";
            textToSpeech = new TextToSpeech(translateActivity, new EnglishTtsInitFromTamil(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 11) {
            translateActivity.sourceLang = "zh";
            translateActivity.targetLang = "en";
            textToSpeech = new TextToSpeech(translateActivity, new EnglishTtsInitFromChinese(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 12) {
            translateActivity.sourceLang = "de";
            translateActivity.targetLang = "en";
            textToSpeech = new TextToSpeech(translateActivity, new EnglishFallbackTtsInitListener(translateActivity));
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 13) {
            translateActivity.sourceLang = "es";
            translateActivity.targetLang = "en";
            textToSpeech = new TextToSpeech(translateActivity, new EnglishTtsInitFromSpanish(translateActivity));
        }
        // Any other position keeps the current speech engine and language pair
        if (textToSpeech != null) {
            // The previous engine is shut down while the field still refers to it, and only then
            // replaced, because the new engine's start callback sets its language through this
            // field.
            translateActivity.shutdownSpeech();
            translateActivity.textToSpeech = textToSpeech;
        }
        // If either code is null, requireNonNull throws a NullPointerException reading "null
        // reference", and no translator is created.
        String sourceLang = translateActivity.sourceLang;
        String targetLang = translateActivity.targetLang;
        Objects.requireNonNull(sourceLang, "null reference");
        Objects.requireNonNull(targetLang, "null reference");
        // The options are kept on the activity as translatorOptions and the client as
        // translationHelper; a new client is made on every click, even when the pair is unchanged.
        Translator translator = Translation.getClient(translateActivity.translatorOptions = new TranslatorOptions(sourceLang, targetLang, null));
        translateActivity.translationHelper = translator;
        // Both conditions are false.
        DownloadConditions downloadConditions = new DownloadConditions(false, false);
        // When the download finishes, whether it succeeds or fails,
        // TranslateDownloadSuccessListener runs and starts the actual translation; the failure
        // listener is also called when the download fails.
        translator.downloadModelIfNeeded(downloadConditions).addOnCompleteListener(new TranslateDownloadSuccessListener(translateActivity)).addOnFailureListener(new TranslateFailureListener(translateActivity));
    }
}
