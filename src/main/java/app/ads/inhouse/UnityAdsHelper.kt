/*
 * Wraps Unity Ads initialization and the showing of the placement named by a string resource,
 * reporting to a ShowResultCallback. showAd reports state 2 when the SDK isn't initialized and
 * state 3 for a show outcome. initialize should run before showAd is needed, since showAd
 * otherwise fails at once and only starts initialization.
 */
package app.ads.inhouse

import android.app.Activity
import android.content.Context
import app.ads.callback.ShowResultCallback
import com.selrarel.railapp.R
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

/**
 * Unity Ads "surfacing" full-ad wrapper.
 */
object UnityAdsHelper {

    fun log(string: String) = println("Tobin SMUnity $string")

    fun initialize(context: Context) {
        // The guard keeps repeated calls from re-initializing; the false argument turns test mode
        // off.
        if (!UnityAds.isInitialized()) {
            log("initUnityAd")
            UnityAds.initialize(
                context,
                context.getString(R.string.unity_game_id),
                false,
                UnityInitListener()
            )
        } else {
            log("already init")
        }
    }

    /**
     * Only logs, so callers learn of readiness only through UnityAds.isInitialized.
     */
    class UnityInitListener : IUnityAdsInitializationListener {
        override fun onInitializationComplete() = log("onInitializationComplete")
        override fun onInitializationFailed(
            error: UnityAds.UnityAdsInitializationError,
            message: String
        ) {
            log("onInitializationFailed ${error.name}")
        }
    }

    class UnityShowListener(private val listener: ShowResultCallback) : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            listener.onResult(false, 3)
            log("onUnityAdsShowFailure ${error.name}")
        }

        override fun onUnityAdsShowStart(placementId: String) = Unit

        override fun onUnityAdsShowClick(placementId: String) = Unit

        /**
         * Reports true whatever the completion state, so a skipped ad counts the same as a
         * completed one.
         */
        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            log("onUnityAdsShowComplete $placementId")
            listener.onResult(true, 3)
        }
    }

    fun showAd(context: Activity, listener: ShowResultCallback) {
        if (UnityAds.isInitialized()) {
            log("already initialized")
            log("showFullAds")
            UnityAds.show(
                context,
                context.getString(R.string.surfacing_id),
                UnityShowListener(listener)
            )
        } else {
            // The caller is told false at once. Initialization starts without a listener and the
            // ad is not shown afterwards, so the caller must call showAd again.
            listener.onResult(false, 2)
            log("UnityAds.initialize")
            UnityAds.initialize(
                context.applicationContext,
                context.getString(R.string.unity_game_id)
            )
        }
    }
}
