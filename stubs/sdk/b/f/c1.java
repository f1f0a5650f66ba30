// Stand-in for OneSignal's OSNotificationOpenResult (com.onesignal.OSNotificationOpenResult), named as
// MyApplication.kt names it.
package b.f;

public final class c1 {

    /** The notification. */
    public final a1 a;

    /** The action taken. */
    public final b1 b;

    public c1(a1 notification, b1 action) {
        this.a = notification;
        this.b = action;
    }
}
