// Stand-in for OneSignal's OSNotification (com.onesignal.OSNotification).
package com.onesignal;

public final class OSNotification {

    public final OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
