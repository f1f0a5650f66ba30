// Stand-in for OneSignal (com.onesignal.OneSignal), its init Builder (s1.n), NotificationReceivedHandler (s1.j_2)
// and NotificationOpenedHandler (s1.i_2), named as MyApplication.kt names them. No network, no push: the builder
// keeps the handlers, and deliverNotification hands them a notification (for tests).
package b.f;

import android.content.Context;

import org.json.JSONObject;

public final class s1 {

    private static j_2 receivedHandler;
    private static i_2 openedHandler;

    private s1() {
    }

    /** startInit: the builder for the init chain. */
    public static n F(Context context) {
        return new n();
    }

    /**
     * Test hook: delivers a notification with this id and data payload to the handlers registered by the init
     * chain, on the calling thread: first the received handler, then the opened handler with an action of
     * actionType (1 = opened, 2 = action button pressed, actionId = the button id).
     */
    public static void deliverNotification(String notificationId, JSONObject data, int actionType, String actionId) {
        a1 notification = new a1(new d1(notificationId, data));
        if (receivedHandler != null) {
            receivedHandler.a(notification);
        }
        if (openedHandler != null) {
            openedHandler.a(new c1(notification, new b1(actionType, actionId)));
        }
    }

    /** OneSignal.Builder. */
    public static final class n {
        private j_2 receivedHandler;
        private i_2 openedHandler;

        n() {
        }

        /** setNotificationOpenedHandler. */
        public n c(i_2 handler) {
            this.openedHandler = handler;
            return this;
        }

        /** setNotificationReceivedHandler. */
        public n d(j_2 handler) {
            this.receivedHandler = handler;
            return this;
        }

        /** inFocusDisplaying (3 = notification); nothing is displayed here. */
        public n a(int displayOption) {
            return this;
        }

        /** unsubscribeWhenNotificationsAreDisabled. */
        public n e(boolean unsubscribe) {
            return this;
        }

        /** init: the handlers take effect. */
        public void b() {
            s1.receivedHandler = receivedHandler;
            s1.openedHandler = openedHandler;
        }
    }

    /** NotificationReceivedHandler. */
    public interface j_2 {
        void a(a1 notification);
    }

    /** NotificationOpenedHandler. */
    public interface i_2 {
        void a(c1 result);
    }
}
