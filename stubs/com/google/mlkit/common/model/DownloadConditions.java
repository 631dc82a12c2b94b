// Stand-in for ML Kit's DownloadConditions: no registry here serves ML Kit (see README).
package com.google.mlkit.common.model;

/** When a model may be downloaded. */
public class DownloadConditions {

    public final boolean requireWifi;
    public final boolean requireCharging;

    public DownloadConditions(boolean requireWifi, boolean requireCharging) {
        this.requireWifi = requireWifi;
        this.requireCharging = requireCharging;
    }
}
