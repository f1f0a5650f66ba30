// Stand-in for OneSignal's OSNotificationAction (com.onesignal.OSNotificationAction), read by MyApplication.kt as
// c1.b.
package b.f;

public final class b1 {

    /** The action type: 1 = opened, 2 = action button pressed. */
    public final int a;

    /** The pressed button's id, or null. */
    public final String b;

    public b1(int type, String actionId) {
        this.a = type;
        this.b = actionId;
    }
}
