package b.e.b.a.h.a

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.ads.inhouse.NativeAdViewHolder
import b.e.b.a.a.a0.b.g1
import com.google.android.gms.ads.nativead.NativeAd
import com.selrarel.railapp.R

/**
 * Fills the ad view held by f with the assets of a native ad. f must be a NativeAdViewHolder, or
 * the cast in q4 throws ClassCastException.
 */
class r80(
    @JvmField val f: NativeAd.OnNativeAdLoadedListener
) : zy() {

    override fun q4(ad: jz) {
        val nativeAd = p80(ad)
        val adView = (f as NativeAdViewHolder).adView

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // Every asset is read through the remote ad interface; a failed call is logged and yields null.
        (adView.headlineView as TextView).text = try {
            nativeAd.a.b()
        } catch (e: RemoteException) {
            g1.g("", e)
            null
        }
        adView.mediaView?.setMediaContent(
            try {
                // Media content is null when x() returns null or the call throws. x() is called
                // twice, once to test it and once to wrap it.
                if (nativeAd.a.x() != null) ot(nativeAd.a.x()) else null
            } catch (e: RemoteException) {
                g1.g("", e)
                null
            }
        )

        // These assets may be missing, so check them before displaying.
        val body = try {
            nativeAd.a.e()
        } catch (e: RemoteException) {
            g1.g("", e)
            null
        }
        // Visibility follows the first read of the body. The text shown comes from a second read.
        if (body == null) {
            // INVISIBLE keeps the layout space, so the other assets do not shift. The icon uses
            // GONE instead, which collapses its space.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = try {
                nativeAd.a.e()
            } catch (e: RemoteException) {
                g1.g("", e)
                null
            }
        }

        val callToAction = try {
            nativeAd.a.i()
        } catch (e: RemoteException) {
            g1.g("", e)
            null
        }
        if (callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = try {
                nativeAd.a.i()
            } catch (e: RemoteException) {
                g1.g("", e)
                null
            }
        }

        // Unlike the other assets, the icon comes from nativeAd.c rather than a remote call.
        if (nativeAd.c == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.c.b_4)
            adView.iconView.visibility = View.VISIBLE
        }

        // Only the price and store views are null-checked. Headline, body, call-to-action, icon,
        // rating and advertiser views are used directly, so the layout must define them.
        if (adView.priceView != null) {
            val price = try {
                nativeAd.a.k()
            } catch (e: RemoteException) {
                g1.g("", e)
                null
            }
            if (price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = try {
                    nativeAd.a.k()
                } catch (e: RemoteException) {
                    g1.g("", e)
                    null
                }
            }
        }

        if (adView.storeView != null) {
            val store = try {
                nativeAd.a.l()
            } catch (e: RemoteException) {
                g1.g("", e)
                null
            }
            if (store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = try {
                    nativeAd.a.l()
                } catch (e: RemoteException) {
                    g1.g("", e)
                    null
                }
            }
        }
        if (nativeAd.a() == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.a()!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        val advertiser = try {
            nativeAd.a.h()
        } catch (e: RemoteException) {
            g1.g("", e)
            null
        }
        if (advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = try {
                nativeAd.a.h()
            } catch (e: RemoteException) {
                g1.g("", e)
                null
            }
            adView.advertiserView.visibility = View.VISIBLE
        }

        // The ad is attached last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
    }
}
