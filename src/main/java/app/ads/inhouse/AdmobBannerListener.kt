package app.ads.inhouse

import app.ads.callback.ViewResultCallback
import b.e.b.a.a.c_2
import b.e.b.a.a.i_2
import b.e.b.a.a.m

/**
 * Hands the banner view to the callback once loaded, null on failure.
 */
internal class AdmobBannerListener(
    private val listener: ViewResultCallback,
    private val adView: i_2
) : c_2() {

    override fun c(loadAdError: m) {
        // Failure also reports state 1, so only the null view marks it.
        listener.onViewResult(null, 1)
        println("Tobin admob banner onAdFailedToLoad ${loadAdError.b_4}")
    }

    override fun d() {
        // no-op
    }

    override fun e() {
        listener.onViewResult(adView, 1)
        println("Tobin admob banner onAdLoaded ")
    }

    override fun g() {
        // no-op
    }
}
