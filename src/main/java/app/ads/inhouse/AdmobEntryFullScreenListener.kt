package app.ads.inhouse

import app.ads.callback.ShowResultCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AdmobEntryFullScreenListener(
    private val listener: ShowResultCallback
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // The caller is notified before the slot is cleared.
        listener.onResult(true, 1)
        AdState.entryFullAd = null
        println("Tobin AdMob entryFullAd onAdDismissedFullScreenContent")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failed show also reports, with false, so the caller goes on.
        listener.onResult(false, 1)
        AdState.entryFullAd = null
    }

    override fun onAdImpression() {
        // no-op
    }

    override fun onAdShowedFullScreenContent() {
        // no-op
    }
}
