package app.ads.inhouse

import b.e.b.a.a.a
import b.e.b.a.a.l
import com.sm.newadlib.networks.AppOpenManager

internal class AppOpenAdListener(
    private val appOpenManager: AppOpenManager
) : l() {

    override fun a() {
        // On dismissal the old ad is dropped and the next one is requested at once.
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        appOpenManager.loadAd()
    }

    override fun b(adError: a) {
        // no-op
    }

    override fun d() {
        // Raised when the ad shows and lowered only on dismissal.
        appOpenManager.isShowingAd = true
    }
}
