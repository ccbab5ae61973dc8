// Stand-in for the Facebook SDK (com.facebook.appevents): AppEventsLogger. Analytics: it keeps and
// sends nothing.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
