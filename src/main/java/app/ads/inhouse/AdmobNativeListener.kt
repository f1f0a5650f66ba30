package app.ads.inhouse

import app.ads.callback.ViewResultCallback
import b.e.b.a.a.c_2
import b.e.b.a.a.m
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Same contract as the banner listener: null on failure, the native view on load, state 1 both
 * ways.
 */
internal class AdmobNativeListener(
    private val listener: ViewResultCallback,
    private val nativeAdView: NativeAdView
) : c_2() {

    override fun c(loadAdError: m) {
        println("Tobin admob native failed ${loadAdError.b_4}")
        listener.onViewResult(null, 1)
    }

    override fun d() {
        // no-op
    }

    override fun e() {
        println("Tobin admob native loaded ")
        listener.onViewResult(nativeAdView, 1)
    }

    override fun g() {
        // no-op
    }
}
