// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): FriendlyObstruction, a view
// over the ad that is not counted as covering it.
package com.google.ads.interactivemedia.v3.api;

import android.view.View;

public final class FriendlyObstruction {
    private final View view;
    private final FriendlyObstructionPurpose purpose;
    private final String detailedReason;

    FriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        this.view = view;
        this.purpose = purpose;
        this.detailedReason = detailedReason;
    }

    @Override
    public String toString() {
        return "FriendlyObstruction{" + purpose + ", " + detailedReason + "}";
    }
}
