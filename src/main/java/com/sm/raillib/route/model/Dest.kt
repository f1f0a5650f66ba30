/*
 * Describes a destination station by its city, station code and station name.
 */
package com.sm.raillib.route.model

data class Dest(
    val city: String,
    val scode: String,
    val sname: String
)
