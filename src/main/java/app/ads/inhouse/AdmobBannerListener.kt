/*
 * Adapts AdMob banner load events to a ViewResultCallback. A load reports the AdView given at
 * construction and a failure reports null, both with state 1, so callers tell the outcomes apart
 * only by the view.
 */
package app.ads.inhouse

import app.ads.callback.ViewResultCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

internal class AdmobBannerListener(
    private val listener: ViewResultCallback,
    private val adView: AdView
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        listener.onViewResult(null, 1)
        println("Tobin admob banner onAdFailedToLoad ${loadAdError.message}")
    }

    override fun onAdClosed() {
        // no-op
    }

    override fun onAdLoaded() {
        listener.onViewResult(adView, 1)
        println("Tobin admob banner onAdLoaded ")
    }

    override fun onAdOpened() {
        // no-op
    }
}
