// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): FriendlyObstructionPurpose.
package com.google.ads.interactivemedia.v3.api;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS
}
