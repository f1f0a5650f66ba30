/*
 * Full-screen callback for app open ads. It sets the manager's isShowingAd flag when the ad shows;
 * on dismissal it drops the used ad, clears the flag and then calls loadAd on the manager.
 */
package app.ads.inhouse

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.sm.newadlib.networks.AppOpenManager

internal class AppOpenAdListener(
    private val appOpenManager: AppOpenManager
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        appOpenManager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // no-op
    }

    override fun onAdShowedFullScreenContent() {
        appOpenManager.isShowingAd = true
    }
}
