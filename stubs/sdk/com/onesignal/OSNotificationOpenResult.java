// Stand-in for OneSignal's OSNotificationOpenResult (com.onesignal.OSNotificationOpenResult).
package com.onesignal;

public final class OSNotificationOpenResult {

    public final OSNotification notification;

    public final OSNotificationAction action;

    public OSNotificationOpenResult(OSNotification notification, OSNotificationAction action) {
        this.notification = notification;
        this.action = action;
    }
}
