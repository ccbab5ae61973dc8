// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): AdsManagerLoadedEvent.
package com.google.ads.interactivemedia.v3.api;

/**
 * A final class here with no getUserRequestContext; in the IMA SDK this is an interface.
 */
public final class AdsManagerLoadedEvent {
    private final AdsManager adsManager;

    AdsManagerLoadedEvent(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }
}
