/*
 * Holds one station entry of a route's timetable. displayArr renders the untyped arrive value as
 * text through toString.
 */
package com.sm.raillib.route.model

data class Schedule(
    val arrive: Any,
    val day: Int,

    val depart: String,
    val distance: Int,
    val halt: String,
    val lat: Double,
    val lng: Double,
    val platform: Any,
    val scode: String,
    val sid: Int,
    val sname: String,
    val stops: Int
) {
    val displayArr: String
        get() {
            if (arrive == null) return ""
            return arrive.toString()
        }
}
