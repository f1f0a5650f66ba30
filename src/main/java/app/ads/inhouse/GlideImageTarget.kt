package app.ads.inhouse

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import app.ads.model.Inhousead
import b.c.a.q.j.c_2
import b.c.a.q.k.b_2

/**
 * Every callback from here uses state 3.
 */
internal class GlideImageTarget(
    private val imageView: ImageView,
    private val callback: InhouseAdLoader.InhouseImageCallback,
    private val inhouseAd: Inhousead
) : c_2(imageView) {

    /**
     * Success sets the drawable but makes no callback; the view was already handed over when
     * loading started.
     */
    override fun b(resource: Any, transition: b_2?) {
        k(resource as Drawable)
        Log.i("Tobin", "Glide onResourceReady ")
    }

    override fun c(errorDrawable: Drawable?) {
        k(null)
        f.setImageDrawable(errorDrawable)
        Log.i("Tobin", "Glide onLoadFailed ")
        // A load that fails after starting reports twice: first the view, then null.
        callback.onImageReady(null, inhouseAd, 3)
    }

    override fun e(placeholder: Drawable?) {
        k(null)
        f.setImageDrawable(placeholder)
        Log.i("Tobin", "Glide onLoadStarted ")
        // The caller gets the ImageView before its image has loaded.
        callback.onImageReady(imageView, inhouseAd, 3)
    }

    /**
     * Clearing makes no callback.
     */
    override fun g(placeholder: Drawable?) {
        g.a()
        // Stop any running animation before clearing the view.
        h?.stop()
        k(null)
        f.setImageDrawable(placeholder)
        Log.i("Tobin", "Glide onLoadCleared ")
    }
}
