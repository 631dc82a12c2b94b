// Stand-in for ML Kit's Translation entry point: no registry here serves ML Kit (see README).
package com.google.mlkit.nl.translate;

/** Hands out translator clients. */
public final class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new TranslatorImpl(options);
    }
}
