// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads.interstitial): InterstitialAd.
// The code names it only as a type (AdMobManager); nothing loads or shows one.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
