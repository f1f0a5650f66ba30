/*
 * Carries the same four arrival strings as ArrivalDetails, field for field.
 */
package com.sm.raillib.runnstatus.model.mmt

data class ArrivalDetailsXX(
    val actualArrivalDate: String,
    val actualArrivalTime: String,
    val scheduledArrivalDate: String,
    val scheduledArrivalTime: String
)
