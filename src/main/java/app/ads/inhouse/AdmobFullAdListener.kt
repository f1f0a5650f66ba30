package app.ads.inhouse

import b.e.b.a.a.b0.a
import b.e.b.a.a.b0.b_2
import b.e.b.a.a.m

internal class AdmobFullAdListener : b_2() {

    override fun a(loadAdError: m) {
        // On failure the entry slot is cleared, so readers see null, not an older ad.
        AdState.entryFullAd = null
        println("Tobin AdMob entryFullAd onAdFailedToLoad ${loadAdError.b_4}")
    }

    /**
     * Throws ClassCastException if the argument is not of type a.
     */
    override fun b(interstitialAd: Any) {
        val ad = interstitialAd as a
        AdState.entryFullAd = ad
        println("Tobin AdMob entryFullAd onAdLoaded id ${ad.a()}")
    }
}
