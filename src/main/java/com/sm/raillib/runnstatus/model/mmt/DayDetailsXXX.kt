/*
 * Another identical day-count holder, whose generated equals matches only other DayDetailsXXX
 * instances.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DayDetailsXXX(
    val dayCount: Int,
    val dayDifference: String,
    val scheduledDayCount: Int
)
