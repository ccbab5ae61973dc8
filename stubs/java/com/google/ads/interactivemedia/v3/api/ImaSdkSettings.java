// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): ImaSdkSettings.
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkSettings {
    private boolean autoPlayAdBreaks = true;

    ImaSdkSettings() {
    }

    public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
        this.autoPlayAdBreaks = autoPlayAdBreaks;
    }

    /**
     * Package-private here, while the IMA SDK's getter is public.
     */
    boolean getAutoPlayAdBreaks() {
        return autoPlayAdBreaks;
    }
}
