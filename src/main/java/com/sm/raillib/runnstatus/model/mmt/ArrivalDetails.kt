/*
 * Holds actual and scheduled arrival date and time, all as strings.
 */
package com.sm.raillib.runnstatus.model.mmt

data class ArrivalDetails(
    val actualArrivalDate: String,
    val actualArrivalTime: String,
    val scheduledArrivalDate: String,
    val scheduledArrivalTime: String
)
