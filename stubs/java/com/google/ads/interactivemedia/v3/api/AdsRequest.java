// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): AdsRequest (the ad tag is
// kept, never fetched).
package com.google.ads.interactivemedia.v3.api;

public final class AdsRequest {
    private String adTagUrl;

    AdsRequest() {
    }

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    String getAdTagUrl() {
        return adTagUrl;
    }
}
