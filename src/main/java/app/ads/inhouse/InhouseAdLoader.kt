/*
 * Reads a JSON string cached in the default shared preferences under "inhouse" and builds
 * Inhousead entries, skipping apps already installed. It keeps the entries whose smid matches the
 * app resource and whose country matches the device network, then picks one entry and one creative
 * at random. The creative goes into a new ImageView through GlideImageTarget, whose callback
 * forwards to the caller's ViewResultCallback. Empty input, an empty creative list and a thrown
 * Glide call each report a null view with state 3.
 */
package app.ads.inhouse

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.ImageView
import app.ads.callback.ViewResultCallback
import app.ads.model.Inhousead
import com.bumptech.glide.Glide
import com.selrarel.railapp.R
import android.preference.PreferenceManager
import org.json.JSONObject

/**
 * Picks an inhouse ad from the cached JSON that matches this app and the device's country,
 * loads one of its creatives into an ImageView and reports the result to the caller.
 */
object InhouseAdLoader {

    /**
     * Gets the view, which may be null, and the chosen ad; the state is passed on unchanged.
     */
    fun interface InhouseImageCallback {
        fun onImageReady(view: ImageView?, inhouseAd: Inhousead, state: Int)
    }

    /**
     * Uniform over 0 until size, so size 5 gives 0 to 4. Size 0 throws NoSuchElementException,
     * which the creative selection in loadInhouseAd catches.
     */
    fun randomIndex(size: Int): Int {
        val index = (0 until size).random()
        Log.i("Tobin InHouse", "random num for $size is $index")
        return index
    }

    /**
     * adSize selects the creative list: 50 banner, 100 larger_banner, 120 nativebanner, 250 mrect,
     * 340 native; any other size gives an empty URL. No candidates, no creative of the size or a
     * thrown load gives state 3.
     */
    fun loadInhouseAd(context: Context, adSize: Int, listener: ViewResultCallback) {
        Log.i("Tobin Inhouse", "requesting")
        val inhouseList = ArrayList<Inhousead>()
        // Null when nothing is cached; the list then stays empty, and the else branch reports
        // state 3.
        val inhouse = PreferenceManager.getDefaultSharedPreferences(context).getString("inhouse", null)
        if (inhouse != null) {
            try {
                // A malformed entry or a missing key throws out of the loop into the outer catch.
                // Entries parsed before it are kept and the rest are dropped.
                val ads = JSONObject(inhouse).getJSONArray("inhousead")
                for (i in 0 until ads.length()) {
                    val ad = ads.getJSONObject(i)
                    val pkg = ad.getString("pkg")
                    var installed = false
                    try {
                        // If the lookup succeeds the package is installed, and that app's ad is
                        // skipped.
                        context.packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
                        installed = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        // not installed
                    }
                    if (!installed) {
                        inhouseList.add(
                            Inhousead(
                                ad.getString("app_name"),
                                ad.getJSONArray("banner"),
                                ad.getJSONArray("full"),
                                ad.getJSONArray("larger_banner"),
                                ad.getJSONArray("mrect"),
                                ad.getJSONArray("native"),
                                ad.getJSONArray("nativebanner"),
                                pkg,
                                ad.getString("exit"),
                                ad.getString("country"),
                                ad.getString("smid")
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Log.i("Tobin Inhouse", "Json Exception ${e.message}")
            }
        }

        // Both comparisons ignore case. The country comes from the network ISO code, or "in" when
        // that code is empty, so an ad with country "IN" matches on a device reporting "". The
        // phone service is queried once per ad.
        val filtered = inhouseList.filter { ad ->
            ad.smid.equals(context.getString(R.string.smid), true) &&
                ad.country.equals(
                    context.getSystemService("phone").let {
                        (it as TelephonyManager).networkCountryIso
                    }.ifEmpty { "in" },
                    true
                )
        }

        if (filtered.isNotEmpty()) {
            // The ad is picked uniformly first, then a creative within it, so an ad with many
            // creatives is not favoured.
            val inhouseAd = filtered[randomIndex(filtered.size)]
            val url = try {
                when (adSize) {
                    50 -> inhouseAd.banners.getString(randomIndex(inhouseAd.banners.length()))
                    100 -> inhouseAd.larger_banner.getString(randomIndex(inhouseAd.larger_banner.length()))
                    120 -> inhouseAd.nativebanner.getString(randomIndex(inhouseAd.nativebanner.length()))
                    250 -> inhouseAd.mrect.getString(randomIndex(inhouseAd.mrect.length()))
                    340 -> inhouseAd.native.getString(randomIndex(inhouseAd.native.length()))
                    else -> ""
                }
            } catch (e: NoSuchElementException) {
                // An empty array for the chosen size: the same state 3 and null view as the
                // no-candidate branch.
                listener.onViewResult(null, 3)
                return
            }

            // Drops the ad argument, since the caller's interface takes only the view and state.
            val imageCallback = InhouseImageCallback { view, _, state ->
                // Forward the image load result to the caller's ViewResultCallback.
                listener.onViewResult(view, state)
            }

            try {
                Log.i("Tobin InHouse", "url $url")
                // A fresh view for each request; adjustViewBounds lets its bounds follow the
                // drawable's aspect ratio.
                val image = ImageView(context)
                image.adjustViewBounds = true
                val glideImageTarget = GlideImageTarget(image, imageCallback, inhouseAd)
                // The target reports the view to the caller as soon as loading starts, not when
                // the image arrives.
                Glide.with(image).asDrawable().load(url).into(glideImageTarget)
                // Attached after the load is started, to the same view the caller receives.
                image.setOnClickListener(MarketClickListener(inhouseAd, context))
            } catch (e: Exception) {
                Log.i("Tobin InHouse", "Glide Exception ${e.message}")
                imageCallback.onImageReady(null, inhouseAd, 3)
            }
        } else {
            listener.onViewResult(null, 3)
        }
    }
}
