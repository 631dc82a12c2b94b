// Stand-in for ML Kit's TranslatorOptions: no registry here serves ML Kit (see README).
package com.google.mlkit.nl.translate;

import java.util.concurrent.Executor;

/** The language pair of a translator, as language tags such as "en" and "hi". */
public class TranslatorOptions {

    public final String sourceLanguage;
    public final String targetLanguage;
    public final Executor executor;

    public TranslatorOptions(String sourceLanguage, String targetLanguage, Executor executor) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.executor = executor;
    }
}
