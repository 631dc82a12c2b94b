// Stand-in for ML Kit's translator client: no registry here serves ML Kit and no translation model
// can be had, so the "download" always succeeds and a translation is the input marked with its
// language pair, for example "[en→hi] hello".
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

public class TranslatorImpl implements Translator {

    private final TranslatorOptions options;

    public TranslatorImpl(TranslatorOptions options) {
        this.options = options;
    }

    @Override
    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Tasks.forResult(null);
    }

    @Override
    public Task<String> translate(String text) {
        return Tasks.forResult("[" + options.sourceLanguage + "→" + options.targetLanguage + "] " + text);
    }
}
