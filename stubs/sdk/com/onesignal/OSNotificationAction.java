// Stand-in for OneSignal's OSNotificationAction (com.onesignal.OSNotificationAction).
package com.onesignal;

public final class OSNotificationAction {

    /** Opened: the notification itself; ActionTaken: one of its buttons. */
    public enum ActionType {
        Opened, ActionTaken
    }

    public final ActionType type;

    /** The pressed button's id, or null. */
    public final String actionID;

    public OSNotificationAction(ActionType type, String actionID) {
        this.type = type;
        this.actionID = actionID;
    }
}
