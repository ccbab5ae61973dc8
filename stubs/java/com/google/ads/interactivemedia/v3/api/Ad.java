// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): Ad, the placeholder ad
// (linear, not skippable).
package com.google.ads.interactivemedia.v3.api;

public final class Ad {
    private final boolean linear;
    private final boolean skippable;

    Ad(boolean linear, boolean skippable) {
        this.linear = linear;
        this.skippable = skippable;
    }

    public boolean isLinear() {
        return linear;
    }

    public boolean isSkippable() {
        return skippable;
    }
}
