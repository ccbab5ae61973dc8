// Stand-in for Google Play services ads identifier (com.google.android.gms.ads.identifier):
// AdvertisingIdClient. There are no Play services here: it answers one fixed stand-in id.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdvertisingIdClient {
    /** The stand-in advertising id. */
    static final String STAND_IN_ID = "00000000-0000-4000-8000-000000000001";

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        return new Info(STAND_IN_ID);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
