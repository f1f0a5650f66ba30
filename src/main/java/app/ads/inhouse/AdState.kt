package app.ads.inhouse

import app.ads.callback.LoadResultCallback
import app.ads.callback.ShowResultCallback
import b.e.b.a.a.b0.a

/**
 * Process-wide ad state that the listeners below write to and clear.
 */
object AdState {

    var entryFullAd: a? = null

    var interstitialAd: a? = null

    var interstitialLoading: Boolean = false
    var interstitialReady: Boolean = false

    var dismissCallback: ShowResultCallback? = null
    var loadCallback: LoadResultCallback? = null

    /**
     * Epoch millis of the last interstitial dismissal; 0 until one happens.
     */
    var lastDismissTime = 0L
}
