// Stand-in for the OneSignal SDK (com.onesignal): OSNotificationReceivedEvent, the event handed to
// OneSignal.OSRemoteNotificationReceivedHandler.
package com.onesignal;

public class OSNotificationReceivedEvent {
}
