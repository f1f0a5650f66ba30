package app.ads.inhouse

import b.e.b.a.a.b0.a
import b.e.b.a.a.b0.b_2
import b.e.b.a.a.m

internal class AdmobInterstitialListener : b_2() {

    override fun a(loadAdError: m) {
        println("Tobin AdMob mInterstitialAd onAdFailedToLoad ${loadAdError.b_4}")
        AdState.interstitialLoading = false
        AdState.interstitialReady = false
        AdState.interstitialAd = null
        // loadCallback is kept here; only dismissal clears it.
        AdState.loadCallback?.onLoadResult(false)
    }

    override fun b(interstitialAd: Any) {
        val ad = interstitialAd as a
        AdState.interstitialLoading = false
        AdState.interstitialAd = ad
        AdState.interstitialReady = true
        println("Tobin AdMob InterstitialAd onAdLoaded ${ad.a()}")
        // The dismissal callback is attached before loadCallback is told, so a show started from
        // inside onLoadResult already has it.
        ad.c(AdmobFullScreenCallback())
        AdState.loadCallback?.onLoadResult(true)
    }
}
