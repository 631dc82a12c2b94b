// Stand-in for ML Kit's Translator: no registry here serves ML Kit (see README).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

/** Translates text from the source to the target language of its options. */
public interface Translator {

    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    Task<String> translate(String text);
}
