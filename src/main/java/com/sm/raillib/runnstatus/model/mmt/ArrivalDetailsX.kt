/*
 * Actual and scheduled arrival date and time strings, plus an arrived flag.
 */
package com.sm.raillib.runnstatus.model.mmt

data class ArrivalDetailsX(
    val actualArrivalDate: String,
    val actualArrivalTime: String,
    val arrived: Boolean,
    val scheduledArrivalDate: String,
    val scheduledArrivalTime: String
)
