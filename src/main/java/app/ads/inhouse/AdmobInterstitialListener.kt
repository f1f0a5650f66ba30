/*
 * Load callback for the main interstitial. It clears the loading flag, sets the ready flag and the
 * ad slot in AdState to match the outcome, and only then notifies AdState.loadCallback, so the
 * callback already sees the updated state.
 */
package app.ads.inhouse

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class AdmobInterstitialListener : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        println("Tobin AdMob mInterstitialAd onAdFailedToLoad ${loadAdError.message}")
        AdState.interstitialLoading = false
        AdState.interstitialReady = false
        AdState.interstitialAd = null
        AdState.loadCallback?.onLoadResult(false)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdState.interstitialLoading = false
        AdState.interstitialAd = interstitialAd
        AdState.interstitialReady = true
        println("Tobin AdMob InterstitialAd onAdLoaded ${interstitialAd.adUnitId}")
        // Attached before loadCallback runs, so an ad shown from inside that callback already
        // updates AdState and reports through dismissCallback when it closes.
        interstitialAd.setFullScreenContentCallback(AdmobFullScreenCallback())
        AdState.loadCallback?.onLoadResult(true)
    }
}
