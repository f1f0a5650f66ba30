/*
 * Glide target that shows an inhouse creative in its ImageView and reports to an
 * InhouseImageCallback. The view is handed over when loading starts and null is reported when
 * loading fails, both with state 3, so callers tell the outcomes apart only by the view.
 */
package app.ads.inhouse

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import app.ads.model.Inhousead
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

internal class GlideImageTarget(
    private val imageView: ImageView,
    private val callback: InhouseAdLoader.InhouseImageCallback,
    private val inhouseAd: Inhousead
) : DrawableImageViewTarget(imageView) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        setResource(resource)
        Log.i("Tobin", "Glide onResourceReady ")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        setResource(null)
        view.setImageDrawable(errorDrawable)
        Log.i("Tobin", "Glide onLoadFailed ")
        callback.onImageReady(null, inhouseAd, 3)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        setResource(null)
        view.setImageDrawable(placeholder)
        Log.i("Tobin", "Glide onLoadStarted ")
        // The caller gets the view before the image arrives. onResourceReady later fills it
        // without reporting anything, so this call is the only success report.
        callback.onImageReady(imageView, inhouseAd, 3)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Stop any running animation before clearing the view.
        super.onLoadCleared(placeholder)
        setResource(null)
        view.setImageDrawable(placeholder)
        Log.i("Tobin", "Glide onLoadCleared ")
    }
}
