// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): AdDisplayContainer, the view
// group the placeholder ad is shown in, and the friendly obstructions registered over it.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.List;

public final class AdDisplayContainer {
    private final ViewGroup adContainer;
    private final List<FriendlyObstruction> obstructions = new ArrayList<>();

    AdDisplayContainer(ViewGroup adContainer, VideoAdPlayer player) {
        this.adContainer = adContainer;
    }

    public void registerFriendlyObstruction(FriendlyObstruction obstruction) {
        obstructions.add(obstruction);
    }

    public void unregisterAllFriendlyObstructions() {
        obstructions.clear();
    }

    ViewGroup getAdContainer() {
        return adContainer;
    }
}
