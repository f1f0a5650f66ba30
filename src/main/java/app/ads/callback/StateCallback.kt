/*
 * Receives a single flag telling whether some state has changed.
 */
package app.ads.callback

fun interface StateCallback {
    fun onStateChanged(changed: Boolean)
}
