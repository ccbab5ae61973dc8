// Stand-in for Google Play services (com.google.android.gms.common):
// GooglePlayServicesRepairableException.
package com.google.android.gms.common;

import android.content.Intent;

public class GooglePlayServicesRepairableException extends Exception {
    /**
     * The status code and the intent are dropped here; the real exception keeps them and returns
     * them from getConnectionStatusCode and getIntent.
     */
    public GooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message);
    }
}
