/*
 * Load callback for the entry full-screen ad. Success stores the interstitial in
 * AdState.entryFullAd and failure clears it; no caller is notified, so code that shows this ad
 * must check the slot for null.
 */
package app.ads.inhouse

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class AdmobFullAdListener : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdState.entryFullAd = null
        println("Tobin AdMob entryFullAd onAdFailedToLoad ${loadAdError.message}")
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdState.entryFullAd = interstitialAd
        println("Tobin AdMob entryFullAd onAdLoaded id ${interstitialAd.adUnitId}")
    }
}
