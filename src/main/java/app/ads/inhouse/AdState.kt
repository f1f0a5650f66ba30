/*
 * Process-wide mutable state shared by the AdMob listeners. The load listeners fill the ad slots
 * and flags, and the full-screen callbacks clear them and report through the stored callbacks.
 */
package app.ads.inhouse

import app.ads.callback.LoadResultCallback
import app.ads.callback.ShowResultCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdState {

    @JvmField var entryFullAd: InterstitialAd? = null

    @JvmField var interstitialAd: InterstitialAd? = null

    @JvmField var interstitialLoading: Boolean = false
    @JvmField var interstitialReady: Boolean = false

    @JvmField var dismissCallback: ShowResultCallback? = null
    var loadCallback: LoadResultCallback? = null

    /**
     * Milliseconds since the epoch of the last interstitial dismissal, or 0 until one happens.
     */
    @JvmField var lastDismissTime = 0L
}
