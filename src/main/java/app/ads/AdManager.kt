/*
 * Gathers the app's ad and review entry points in one singleton, each callable statically, and
 * leaves every result to a listener object. showFullAd opens a loading dialog and hands the
 * activity, the listener and the dialog to AdLoadRunnable on the main looper after
 * LOADING_DELAY_MS. The banner and native loaders share slotCallback, so both slots fall back to
 * InhouseAdLoader with their own size code, and both place the winning view through fill. The
 * review pair depends on call order: requestReviewInfo must have completed and set reviewInfo
 * before launchReviewFlow2 can launch anything.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ads.callback.ShowResultCallback
import app.ads.callback.ViewResultCallback
import app.ads.inhouse.AdmobBannerListener
import app.ads.inhouse.AdmobNativeListener
import app.ads.inhouse.InhouseAdLoader
import app.ads.inhouse.NativeAdViewHolder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.selrarel.railapp.R

/**
 * The screens' one door to ads: the full-screen ad step before navigation, the large banner and
 * native slots (with the in-house ad when AdMob has none) and the review flow when a screen is
 * left.
 */
object AdManager {

    /** Told whether the review flow ran; the screens hand no-op callbacks. */
    fun interface ReviewCallback {
        /**
         * When reviewInfo is null this is false, straight from launchReviewFlow2; otherwise it is
         * whatever ReviewLaunchListener passes on.
         */
        fun onResult(shown: Boolean)
    }

    /** Set by ReviewInfoListener when the review request completes; null until then. */
    @JvmField
    var reviewInfo: ReviewInfo? = null

    /** How long the loading dialog shows before AdLoadRunnable decides on the interstitial. */
    const val LOADING_DELAY_MS = 1000L

    /** In-house creative sizes InhouseAdLoader picks by: larger_banner and native. */
    private const val INHOUSE_LARGE_BANNER = 100
    private const val INHOUSE_NATIVE = 340

    /**
     * Shows the loading dialog, then AdLoadRunnable shows the loaded interstitial when the
     * ad-config interval has passed or reports at once; the listener always runs (it navigates).
     */
    @JvmStatic
    fun showFullAd(activity: Activity, listener: ShowResultCallback) {
        // Built on the activity so it shows over that screen; the dialog is passed on with the
        // runnable so it can be closed once the ad step ends.
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.sm_ad_loading_dialog)
        // Not cancelable, so a back press cannot remove it while the delayed runnable is still
        // pending.
        dialog.setCancelable(false)
        dialog.show()
        // The runnable runs on the main thread 1000 ms later and keeps the activity referenced
        // until then.
        Handler(Looper.getMainLooper()).postDelayed(AdLoadRunnable(activity, listener, dialog), LOADING_DELAY_MS)
    }

    /** Fills the container with a large banner, or with an in-house larger_banner on no fill. */
    @JvmStatic
    fun loadLargeBanner(container: ViewGroup) {
        val context = container.context
        val adView = AdView(context)
        // The AdView needs both its size and its unit id before loadAd is called.
        adView.setAdSize(AdSize.LARGE_BANNER)
        adView.setAdUnitId(context.getString(R.string.admob_banner_ad_id))
        // The listener holds the AdView, and slotCallback chooses between that view and the
        // in-house larger_banner from what the listener reports.
        adView.setAdListener(AdmobBannerListener(slotCallback(container, INHOUSE_LARGE_BANNER), adView))
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills the container with a native ad (filled by NativeAdLoadedListenerWrapper), or with an
     * in-house native on no fill.
     */
    @JvmStatic
    fun loadNativeAd(container: ViewGroup) {
        val context = container.context
        val nativeAdView = LayoutInflater.from(context)
            .inflate(R.layout.sm_native_ad_view, container, false) as NativeAdView
        // The holder gets the same NativeAdView that the listener reports, so the view filled with
        // the native ad is the one that lands in the slot.
        val loader = AdLoader.Builder(context, context.getString(R.string.admob_native_ad_id))
            .forNativeAd(NativeAdViewHolder(nativeAdView))
            .withAdListener(AdmobNativeListener(slotCallback(container, INHOUSE_NATIVE), nativeAdView))
            .build()
        loader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Every screen's back (after super.onBackPressed() has left it): runs the in-app review flow
     * when a review is at hand and tells the callback; without one the callback hears false at once.
     */
    @JvmStatic
    fun launchReviewFlow2(activity: Activity, callback: ReviewCallback) {
        // Read once into a local, so the null check and the launch see the same value.
        val info = reviewInfo
        if (info != null) {
            // A new ReviewManager is made for each call, and the completion listener wraps the
            // caller's callback.
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, info)
                .addOnCompleteListener(ReviewLaunchListener(callback))
        } else {
            callback.onResult(false)
        }
    }

    /** Asks for the review info that launchReviewFlow2 needs; ReviewInfoListener stores it. */
    @JvmStatic
    fun requestReviewInfo(context: Context) {
        // Called from AdApplication.onCreate; the shared listener instance stores the result, so
        // launchReviewFlow2 reports false until this completes.
        ReviewManagerFactory.create(context).requestReviewFlow().addOnCompleteListener(ReviewInfoListener.INSTANCE)
    }

    /** AdMob's answer for a slot: its view goes in, or on no view the in-house ad of that size. */
    private fun slotCallback(container: ViewGroup, inhouseSize: Int) = ViewResultCallback { view, _ ->
        if (view != null) {
            fill(container, view)
        } else {
            // inhouseSize picks the in-house creative for this slot, and the second argument of
            // both lambdas is ignored.
            InhouseAdLoader.loadInhouseAd(container.context, inhouseSize) { inhouseView, _ ->
                // The in-house loader reports its image view when the load starts and null when it
                // fails (or when no in-house ad matches): the slot is then emptied.
                if (inhouseView != null) fill(container, inhouseView) else container.removeAllViews()
            }
        }
    }

    /**
     * The view is first detached from any earlier parent, because addView throws
     * IllegalStateException for a view that already has one. Clearing the container next leaves
     * exactly one ad in the slot, and the container is made visible in case it was hidden.
     */
    private fun fill(container: ViewGroup, view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        container.visibility = View.VISIBLE
    }
}
