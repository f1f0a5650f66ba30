/*
 * One named part of a fare, kept as type and value strings.
 */
package com.sm.raillib.fare.model

data class FareBreakup(
    val type: String,
    val value: String
)
