// Stand-in for the OneSignal SDK (com.onesignal): OneSignal, here only the handler type the app
// implements. No push service is reached.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }
}
