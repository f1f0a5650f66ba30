/*
 * Same three fields as DayDetails, but a distinct type, so their equals never match.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DayDetailsX(
    val dayCount: Int,
    val dayDifference: String,
    val scheduledDayCount: Int
)
