/*
 * Two integer day counts plus a day difference stored as a String, unparsed.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DayDetails(
    val dayCount: Int,
    val dayDifference: String,
    val scheduledDayCount: Int
)
