package app.ads.inhouse

import b.e.b.a.a.a
import b.e.b.a.a.l

internal class AdmobFullScreenCallback : l() {

    override fun a() {
        println("Tobin AdMob onAdDismissedFullScreenContent")
        // The dismissal time is stamped before the callback runs.
        AdState.lastDismissTime = System.currentTimeMillis()
        AdState.dismissCallback?.onResult(true, 1)
        // Cleared after firing, so one dismissal notifies a given callback only once.
        AdState.dismissCallback = null
        AdState.interstitialAd = null
        AdState.loadCallback = null
    }

    override fun b(adError: a) {
        // A failed show ends the step as a dismissal does, but reports false; the ad is dropped so
        // the next step loads a new one.
        AdState.dismissCallback?.onResult(false, 1)
        AdState.dismissCallback = null
        AdState.interstitialAd = null
    }

    override fun c() {
        // no-op
    }

    override fun d() {
        println("Tobin AdMob onAdShowedFullScreenContent ")
    }
}
