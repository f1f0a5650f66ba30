/*
 * A field-for-field twin of DayDetails as a separate type, so converting means mapping each field.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DayDetailsXX(
    val dayCount: Int,
    val dayDifference: String,
    val scheduledDayCount: Int
)
