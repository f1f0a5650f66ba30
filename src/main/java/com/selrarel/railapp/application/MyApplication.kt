/*
 * Sets up push notifications when the application starts. onCreate gives OneSignal two handlers.
 * The received handler only logs a notification's ID and its optional "customkey" value. The
 * opened handler reads "catName" from the notification's additional data and launches
 * SplashActivityRelease with it as an extra. Both handlers are inner classes so they can use the
 * application for its context and for startActivity.
 */
package com.selrarel.railapp.application

import android.content.Intent
import android.util.Log
import app.application.AdApplication
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import com.selrarel.railapp.splash.SplashActivityRelease
import java.util.Arrays

/**
 * At startup, registers the notification received and opened handlers with OneSignal.
 */
class MyApplication : AdApplication() {

    override fun onCreate() {
        super.onCreate()
        val alternativeTestDevices = ArrayList<String>()

        // The list returned by Arrays.asList is copied into alternativeTestDevices, which is cleared first.
        val testDevices = Arrays.asList("38F6C2DD9E1307B8247C9A7FACD5BDDC")

        alternativeTestDevices.clear()
        alternativeTestDevices.addAll(testDevices)

        val notificationOpenedHandler =
            NotificationOpenedHandler()

        val notificationReceivedHandler =
            NotificationReceivedHandler()

        // Every option is set inside apply before init() runs last, so both handlers and the
        // display and unsubscribe settings are in place when OneSignal starts.
        OneSignal.startInit(this).apply {
            setNotificationReceivedHandler(notificationReceivedHandler)
            setNotificationOpenedHandler(notificationOpenedHandler)
            // With this option, a notification that arrives while the app is in the foreground is
            // still shown as a system notification.
            inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            unsubscribeWhenNotificationsAreDisabled(true)
            init()
        }
    }

    /**
     * Called when a notification is received.
     */
    inner class NotificationReceivedHandler :
        OneSignal.NotificationReceivedHandler {

        override fun notificationReceived(notification: OSNotification) {
            val data = notification.payload
            val customKey: String?

            val data1 = data.additionalData
            val notificationId = data.notificationID

            Log.i("OneSignalExample", "NotificationID received: $notificationId")

            if (data1 != null) {
                // optString with a null fallback returns null when the key is missing, so the log
                // below runs only when "customkey" is present. A payload without additional data
                // skips the lookup entirely.
                customKey = data1.optString("customkey", null)
                if (customKey != null) Log.i(
                    "OneSignalExample",
                    "customkey set with value: $customKey"
                )
            }
        }
    }

    /**
     * Called when the user opens a notification; starts the splash screen with the "catName" value.
     */
    inner class NotificationOpenedHandler :
        OneSignal.NotificationOpenedHandler {
        override fun notificationOpened(result: OSNotificationOpenResult) {
            val actionType = result.action.type
            // additionalData is null when the notification carries no custom data. In that case
            // customKey and openURL stay null, and the splash screen still opens with a null
            // "catName" extra.
            val data = result.notification.payload.additionalData
            var customKey: String?
            var openURL: String? = null

            if (data != null) {
                customKey = data.optString("customkey", null)
                openURL = data.optString("catName", null)

                if (customKey != null) Log.i(
                    "OneSignalExample",
                    "customkey set with value: $customKey"
                )

                if (openURL != null)
                    Log.i("OneSignalExample", "openURL to webview with URL value: $openURL")
            }

            // A button press is logged. Other types go straight to opening the splash screen.
            if (actionType == OSNotificationAction.ActionType.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID)

                // Either branch logs the pressed button's actionID; the intent below is built the
                // same way for every button.
                if (result.action.actionID == "id1") {
                    Log.i("OneSignalExample", "button id called: " + result.action.actionID)
                } else {
                    Log.i("OneSignalExample", "button id called: " + result.action.actionID)
                }
            }

            val intent =
                Intent(applicationContext, SplashActivityRelease::class.java)
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an Activity. REORDER_TO_FRONT brings an existing
            // SplashActivityRelease to the front instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra("catName", openURL)

            Log.i("OneSignalExample", "openURL = $openURL")
            this@MyApplication.startActivity(intent)
        }
    }
}
