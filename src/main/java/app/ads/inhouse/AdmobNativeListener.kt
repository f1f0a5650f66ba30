/*
 * Adapts AdMob native load events to a ViewResultCallback. A load reports the NativeAdView given
 * at construction and a failure reports null, both with state 1; the view is passed on as given
 * and is not filled with ad content here.
 */
package app.ads.inhouse

import app.ads.callback.ViewResultCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

internal class AdmobNativeListener(
    private val listener: ViewResultCallback,
    private val nativeAdView: NativeAdView
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        println("Tobin admob native failed ${loadAdError.message}")
        listener.onViewResult(null, 1)
    }

    override fun onAdClosed() {
        // no-op
    }

    override fun onAdLoaded() {
        println("Tobin admob native loaded ")
        listener.onViewResult(nativeAdView, 1)
    }

    override fun onAdOpened() {
        // no-op
    }
}
