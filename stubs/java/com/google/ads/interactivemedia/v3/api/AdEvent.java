// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): AdEvent, its types and
// listener.
package com.google.ads.interactivemedia.v3.api;

public final class AdEvent {
    /**
     * Only some of the SDK's event types, while the SDK defines more.
     */
    public enum AdEventType {
        LOADED,
        STARTED,
        FIRST_QUARTILE,
        MIDPOINT,
        THIRD_QUARTILE,
        COMPLETED,
        ALL_ADS_COMPLETED,
        SKIPPED,
        PAUSED,
        RESUMED,
        CLICKED,
        TAPPED,
        CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED,
        AD_PROGRESS
    }

    public interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    private final AdEventType type;
    private final Ad ad;

    AdEvent(AdEventType type, Ad ad) {
        this.type = type;
        this.ad = ad;
    }

    public AdEventType getType() {
        return type;
    }

    public Ad getAd() {
        return ad;
    }

    @Override
    public String toString() {
        return "AdEvent[" + type + "]";
    }
}
