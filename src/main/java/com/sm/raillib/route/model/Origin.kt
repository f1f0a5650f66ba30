/*
 * Describes an origin station with the same three fields as Dest.
 */
package com.sm.raillib.route.model

data class Origin(
    val city: String,
    val scode: String,
    val sname: String
)
