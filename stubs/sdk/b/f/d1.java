// Stand-in for OneSignal's OSNotificationPayload (com.onesignal.OSNotificationPayload), read by MyApplication.kt
// as a1.a.
package b.f;

import org.json.JSONObject;

public final class d1 {

    /** The notification id. */
    public final String a;

    /** The additional data, or null. */
    public final JSONObject e;

    public d1(String notificationId, JSONObject additionalData) {
        this.a = notificationId;
        this.e = additionalData;
    }
}
