// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): VideoAdPlayer. The stand-in
// plays no media (its ads are plain placeholders), so it calls nothing on the player.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
}
