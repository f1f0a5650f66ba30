/*
 * Pairs a distance detail with a time detail, both kept as text.
 */
package com.sm.raillib.runnstatus.model.mmt

data class OtherDetails(
    val distanceDetail: String,
    val timeDetail: String
)
