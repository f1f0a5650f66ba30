package app.ads.inhouse

import app.ads.callback.ShowResultCallback
import b.e.b.a.a.a
import b.e.b.a.a.l

internal class AdmobEntryFullScreenListener(
    private val listener: ShowResultCallback
) : l() {

    override fun a() {
        // The caller is notified before the slot is cleared.
        listener.onResult(true, 1)
        AdState.entryFullAd = null
        println("Tobin AdMob entryFullAd onAdDismissedFullScreenContent")
    }

    override fun b(adError: a) {
        // A failed show also reports, with false, so the caller goes on.
        listener.onResult(false, 1)
        AdState.entryFullAd = null
    }

    override fun c() {
        // no-op
    }

    override fun d() {
        // no-op
    }
}
