package app.translate;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.nl.translate.TranslatorOptions;

import hpa.application.dictionary.OnlineTranslate.TranslateActivity;

import java.util.Objects;

/**
 * Maps the spinner position to a source and target language and a new speech engine, then builds a
 * translator for that pair and stores it on the activity.
 */
public final class TranslateButtonClickListener implements View.OnClickListener {
    public final TranslateActivity activity;

    public TranslateButtonClickListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextToSpeech textToSpeech = null;
        TranslateActivity translateActivity = this.activity;
        // Positions 0-6 translate from "en" into hi, ko, fr, ta, de, zh, es. Positions 7-13
        // translate into "en" from hi, ko, fr, ta, zh, de, es. Note that zh and de swap places in
        // the second group, so the spinner's entries must follow exactly this order.
        if (translateActivity.langSpinner.getSelectedItemPosition() == 0) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "hi";
            HindiTtsInit hindiTtsInit = new HindiTtsInit(translateActivity);
            // Each engine's init callback reads activity.textToSpeech. Storing the new engine
            // below must therefore stay in this same click, ahead of that callback.
            textToSpeech = new TextToSpeech(translateActivity, hindiTtsInit);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 1) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "ko";
            KoreanTtsInitListener koreanTtsInitListener = new KoreanTtsInitListener(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, koreanTtsInitListener);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 2) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "fr";
            FrenchTtsInit frenchTtsInit = new FrenchTtsInit(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, frenchTtsInit);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 3) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "ta";
            TamilTtsInit tamilTtsInit = new TamilTtsInit(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, tamilTtsInit);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 4) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "de";
            GermanTtsInitFromEnglish germanTtsInitFromEnglish = new GermanTtsInitFromEnglish(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, germanTtsInitFromEnglish);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 5) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "zh";
            ChineseTtsInitListener chineseTtsInitListener = new ChineseTtsInitListener(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, chineseTtsInitListener);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 6) {
            translateActivity.sourceLang = "en";
            translateActivity.targetLang = "es";
            SpanishTtsInit spanishTtsInit = new SpanishTtsInit(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, spanishTtsInit);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 7) {
            translateActivity.sourceLang = "hi";
            translateActivity.targetLang = "en";
            EnglishTtsInitFromHindi englishTtsInitFromHindi = new EnglishTtsInitFromHindi(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, englishTtsInitFromHindi);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 8) {
            translateActivity.sourceLang = "ko";
            translateActivity.targetLang = "en";
            EnglishTtsInitFromKorean englishTtsInitFromKorean = new EnglishTtsInitFromKorean(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, englishTtsInitFromKorean);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 9) {
            translateActivity.sourceLang = "fr";
            translateActivity.targetLang = "en";
            UsTtsInitListener usTtsInitListener = new UsTtsInitListener(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, usTtsInitListener);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 10) {
            translateActivity.sourceLang = "ta";
            translateActivity.targetLang = "en";
            EnglishTtsInitFromTamil englishTtsInitFromTamil = new EnglishTtsInitFromTamil(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, englishTtsInitFromTamil);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 11) {
            translateActivity.sourceLang = "zh";
            translateActivity.targetLang = "en";
            EnglishTtsInitFromChinese englishTtsInitFromChinese = new EnglishTtsInitFromChinese(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, englishTtsInitFromChinese);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 12) {
            translateActivity.sourceLang = "de";
            translateActivity.targetLang = "en";
            EnglishFallbackTtsInitListener englishFallbackTtsInitListener = new EnglishFallbackTtsInitListener(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, englishFallbackTtsInitListener);
        } else if (translateActivity.langSpinner.getSelectedItemPosition() == 13) {
            translateActivity.sourceLang = "es";
            translateActivity.targetLang = "en";
            EnglishTtsInitFromSpanish englishTtsInitFromSpanish = new EnglishTtsInitFromSpanish(translateActivity);
            textToSpeech = new TextToSpeech(translateActivity, englishTtsInitFromSpanish);
        }
        // Any other position keeps the current speech engine and language pair
        if (textToSpeech != null) {
            translateActivity.shutdownSpeech();
            translateActivity.textToSpeech = textToSpeech;
        }
        // Pair values are read back from the activity, so an unmatched position reuses the pair
        // from the previous click.
        String sourceLang = translateActivity.sourceLang;
        String targetLang = translateActivity.targetLang;
        // If no pair was ever set, this throws NullPointerException with "null reference" before
        // any translator is built.
        Objects.requireNonNull(sourceLang, "null reference");
        Objects.requireNonNull(targetLang, "null reference");
        // The options are kept on the activity as translatorOptions, with the source before the
        // target and null as the third argument.
        Translator translator = Translation.getClient(translateActivity.translatorOptions = new TranslatorOptions(sourceLang, targetLang, null));
        translateActivity.translationHelper = translator;
        // Both conditions are false. The next line casts to TranslatorImpl, so any other
        // translator type throws ClassCastException.
        DownloadConditions downloadConditions = new DownloadConditions(false, false);
        ((TranslatorImpl) translator).downloadModelIfNeeded(downloadConditions).addOnCompleteListener(new TranslateDownloadSuccessListener(translateActivity)).addOnFailureListener(new TranslateFailureListener(translateActivity));
    }
}
