// Stand-in for Google IMA SDK (com.google.ads.interactivemedia.v3): AdError.
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    AdError(String message) {
        super(message);
    }
}
