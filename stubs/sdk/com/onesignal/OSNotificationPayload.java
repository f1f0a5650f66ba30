// Stand-in for OneSignal's OSNotificationPayload (com.onesignal.OSNotificationPayload).
package com.onesignal;

import org.json.JSONObject;

public final class OSNotificationPayload {

    public final String notificationID;

    /** The additional data, or null. */
    public final JSONObject additionalData;

    public OSNotificationPayload(String notificationID, JSONObject additionalData) {
        this.notificationID = notificationID;
        this.additionalData = additionalData;
    }
}
