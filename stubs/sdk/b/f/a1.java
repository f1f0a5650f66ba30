// Stand-in for OneSignal's OSNotification (com.onesignal.OSNotification), named as MyApplication.kt names it.
package b.f;

public final class a1 {

    /** The payload. */
    public final d1 a;

    public a1(d1 payload) {
        this.a = payload;
    }
}
