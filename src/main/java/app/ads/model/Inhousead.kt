/*
 * One inhouse ad entry parsed from the cached JSON: arrays of creative URLs for each size, the
 * target package, and the country and smid used for filtering.
 */
package app.ads.model

import org.json.JSONArray

data class Inhousead(
    val app_name: String,
    val banners: JSONArray,
    val full: JSONArray,
    val larger_banner: JSONArray,
    val mrect: JSONArray,
    val native: JSONArray,
    val nativebanner: JSONArray,
    val pkg: String,
    val exit: String,
    val country: String,
    val smid: String
)
