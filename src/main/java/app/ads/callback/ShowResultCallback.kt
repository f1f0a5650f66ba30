/*
 * Receives a show outcome as a success flag plus an integer state code.
 */
package app.ads.callback

fun interface ShowResultCallback {
    fun onResult(success: Boolean, state: Int)
}
