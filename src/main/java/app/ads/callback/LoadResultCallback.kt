/*
 * Receives a load outcome: true when the ad loaded, false when it failed.
 */
package app.ads.callback

fun interface LoadResultCallback {
    fun onLoadResult(loaded: Boolean)
}
