// Stand-in for OneSignal (com.onesignal.OneSignal), its init Builder, NotificationReceivedHandler and
// NotificationOpenedHandler. No network, no push: the builder keeps the handlers, and deliverNotification hands them
// a notification (for tests).
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public final class OneSignal {

    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    /** The builder for the init chain. */
    public static Builder startInit(Context context) {
        // Unlike OneSignal's builder, this one does not keep the context.
        return new Builder();
    }

    /**
     * Test hook: delivers a notification with this id and data payload to the handlers registered by the init
     * chain, on the calling thread: first the received handler, then the opened handler with an action of
     * actionType (actionId = the pressed button's id).
     */
    public static void deliverNotification(String notificationId, JSONObject data,
            OSNotificationAction.ActionType actionType, String actionId) {
        OSNotification notification = new OSNotification(new OSNotificationPayload(notificationId, data));
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(notification);
        }
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenResult(notification,
                    new OSNotificationAction(actionType, actionId)));
        }
    }

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static final class Builder {
        private NotificationReceivedHandler receivedHandler;
        private NotificationOpenedHandler openedHandler;

        Builder() {
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.receivedHandler = handler;
            return this;
        }

        /** Nothing is displayed here. */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            // The flag is ignored here, whereas OneSignal unsubscribes the device while
            // notifications are disabled.
            return this;
        }

        /** The handlers take effect. */
        public void init() {
            // Only stores the handlers, whereas OneSignal's init also registers the device for
            // push.
            OneSignal.receivedHandler = receivedHandler;
            OneSignal.openedHandler = openedHandler;
        }
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }
}
