package app.ads.inhouse

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AdmobFullScreenCallback : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        println("Tobin AdMob onAdDismissedFullScreenContent")
        // The dismissal time is stamped before the callback runs.
        AdState.lastDismissTime = System.currentTimeMillis()
        AdState.dismissCallback?.onResult(true, 1)
        // Cleared after firing, so one dismissal notifies a given callback only once.
        AdState.dismissCallback = null
        AdState.interstitialAd = null
        AdState.loadCallback = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failed show ends the step as a dismissal does, but reports false; the ad is dropped so
        // the next step loads a new one.
        AdState.dismissCallback?.onResult(false, 1)
        AdState.dismissCallback = null
        AdState.interstitialAd = null
    }

    override fun onAdImpression() {
        // no-op
    }

    override fun onAdShowedFullScreenContent() {
        println("Tobin AdMob onAdShowedFullScreenContent ")
    }
}
