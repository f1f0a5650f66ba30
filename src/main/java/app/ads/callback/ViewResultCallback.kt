/*
 * Receives a loaded ad view, or null on failure, plus a state code.
 */
package app.ads.callback

import android.view.View

fun interface ViewResultCallback {
    fun onViewResult(view: View?, state: Int)
}
