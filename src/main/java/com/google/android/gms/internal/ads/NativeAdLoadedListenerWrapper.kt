/*
 * Binds a loaded native ad into a prepared NativeAdView. It first registers each asset view from
 * the layout by id, then fills each one by reading the asset and showing or hiding the view. Last,
 * it attaches the ad so the SDK links the registered views to it. The target view comes from the
 * listener passed in, which also holds the ad view. Every remote read is guarded on its own, so
 * one failing asset does not stop the others.
 */
package com.google.android.gms.internal.ads

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.ads.inhouse.NativeAdViewHolder
import com.google.android.gms.ads.internal.util.AdsLog
import com.google.android.gms.ads.nativead.NativeAd
import com.selrarel.railapp.R

/**
 * Fills the ad view held by listener with the assets of a native ad. listener must be a
 * NativeAdViewHolder, or the cast in onNativeAdLoaded throws ClassCastException.
 */
class NativeAdLoadedListenerWrapper(
    @JvmField val listener: NativeAd.OnNativeAdLoadedListener
) : NativeAdLoadedListenerBase() {

    override fun onNativeAdLoaded(ad: RemoteNativeAd) {
        // NativeAdImpl wraps the raw remote ad. Most assets below are read through its remoteAd,
        // while icon and starRating come from the wrapper itself.
        val nativeAd = NativeAdImpl(ad)
        val adView = (listener as NativeAdViewHolder).adView

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        // Each setter stores whatever findViewById returns, including null when the layout lacks
        // that id.
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // Every asset is read through the remote ad interface; a failed call is logged and yields null.
        (adView.headlineView as TextView).text = try {
            // The headline has no visibility handling: a null or failed read just leaves the
            // TextView empty.
            nativeAd.remoteAd.headline
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        // With a null mediaView the safe call skips the whole argument, so the image is not read
        // at all.
        adView.mediaView?.setMediaContent(
            try {
                // Media content is null when the main image is null or the call throws. It is read
                // twice, once to test it and once to wrap it.
                if (nativeAd.remoteAd.mainImage != null) MediaContentImpl(nativeAd.remoteAd.mainImage) else null
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
        )

        // These assets may be missing, so check them before displaying.
        val body = try {
            nativeAd.remoteAd.body
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        // Visibility follows the first read of the body. The text shown comes from a second read.
        if (body == null) {
            // INVISIBLE keeps the layout space, so the other assets do not shift. The icon uses
            // GONE instead, which collapses its space.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            // Setting VISIBLE here undoes an INVISIBLE left by an earlier ad with no body bound
            // into the same view.
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = try {
                nativeAd.remoteAd.body
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
        }

        // As with the body and every later asset, a RemoteException on this first read hides the
        // view just like a null. A failure only on the second read leaves the view visible but
        // blank.
        val callToAction = try {
            nativeAd.remoteAd.callToAction
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        if (callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = try {
                nativeAd.remoteAd.callToAction
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
        }

        // Unlike the other assets, the icon comes from nativeAd.icon rather than a remote call.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        // Only the price and store views are null-checked. Headline, body, call-to-action, icon,
        // rating and advertiser views are used directly, so the layout must define them.
        if (adView.priceView != null) {
            // Price and store are read only when their view exists, so a layout without them costs
            // no remote call.
            val price = try {
                nativeAd.remoteAd.price
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
            if (price == null) {
                // INVISIBLE, like the other text assets, so the price slot keeps its space.
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = try {
                    nativeAd.remoteAd.price
                } catch (e: RemoteException) {
                    AdsLog.error("", e)
                    null
                }
            }
        }

        if (adView.storeView != null) {
            val store = try {
                nativeAd.remoteAd.store
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
            if (store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = try {
                    nativeAd.remoteAd.store
                } catch (e: RemoteException) {
                    AdsLog.error("", e)
                    null
                }
            }
        }
        // starRating is a nullable number from the wrapper; a rating of 4.5 becomes 4.5f on the
        // RatingBar.
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        // The advertiser follows the same null-to-INVISIBLE rule, with its text set before the
        // view is made visible.
        val advertiser = try {
            nativeAd.remoteAd.advertiser
        } catch (e: RemoteException) {
            AdsLog.error("", e)
            null
        }
        if (advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = try {
                nativeAd.remoteAd.advertiser
            } catch (e: RemoteException) {
                AdsLog.error("", e)
                null
            }
            adView.advertiserView.visibility = View.VISIBLE
        }

        // The ad is attached last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
    }
}
