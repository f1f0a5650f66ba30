package com.selrarel.railapp.application

import android.content.Intent
import android.util.Log
import app.application.AdApplication
import b.f.a1
import b.f.c1
import b.f.s1
import com.selrarel.railapp.splash.SplashActivityRelease
import java.util.Arrays

/**
 * At startup, registers the notification received and opened handlers with s1.
 */
class MyApplication : AdApplication() {

    override fun onCreate() {
        super.onCreate()
        val alternativeTestDevices = ArrayList<String>()

        // The list returned by Arrays.asList is copied into alternativeTestDevices, which is cleared first.
        val testDevices = Arrays.asList("3875194BE05926925DAAD59A51AA90AF")

        alternativeTestDevices.clear()
        alternativeTestDevices.addAll(testDevices)

        val notificationOpenedHandler =
            NotificationOpenedHandler()

        val notificationReceivedHandler =
            NotificationReceivedHandler()

        s1.F(this).apply {
            d(notificationReceivedHandler)
            c(notificationOpenedHandler)
            a(3)
            e(true)
            b()
        }
    }

    /**
     * Called when a notification is received.
     */
    inner class NotificationReceivedHandler :
        s1.j_2 {

        override fun a(notification: a1) {
            val data = notification.a
            val customKey: String?

            val data1 = data.e
            val notificationId = data.a

            Log.i("OneSignalExample", "NotificationID received: $notificationId")

            if (data1 != null) {
                // With a null fallback, optString returns null when the key is absent, and the log
                // is skipped.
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
        s1.i_2 {
        override fun a(result: c1) {
            val actionType = result.b.a
            val data = result.a.a.e
            var customKey: String?
            var openURL: String? = null

            if (data != null) {
                customKey = data.optString("customkey", null)
                // "catName" is stored in openURL and passed to the splash screen. It stays null
                // when there is no data or no such key.
                openURL = data.optString("catName", null)

                if (customKey != null) Log.i(
                    "OneSignalExample",
                    "customkey set with value: $customKey"
                )

                if (openURL != null)
                    Log.i("OneSignalExample", "openURL to webview with URL value: $openURL")
            }

            // Action type 2 is logged as a button press. Other types go straight to opening the
            // splash screen.
            if (actionType == 2) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.b.b)

                if (result.b.b == "id1") {
                    Log.i("OneSignalExample", "button id called: " + result.b.b)
                } else {
                    Log.i("OneSignalExample", "button id called: " + result.b.b)
                }
            }

            val intent =
                Intent(applicationContext, SplashActivityRelease::class.java)
            // NEW_TASK is needed because the activity is started from the application context.
            // REORDER_TO_FRONT brings an existing splash instance forward instead of stacking a
            // new one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra("catName", openURL)

            Log.i("OneSignalExample", "openURL = $openURL")
            this@MyApplication.startActivity(intent)
        }
    }
}
