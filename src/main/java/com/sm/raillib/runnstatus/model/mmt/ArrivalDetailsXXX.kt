/*
 * Four arrival date and time strings, plus an arrived flag and an integer arrivalDelay.
 */
package com.sm.raillib.runnstatus.model.mmt

data class ArrivalDetailsXXX(
    val actualArrivalDate: String,
    val actualArrivalTime: String,
    val arrivalDelay: Int,
    val arrived: Boolean,
    val scheduledArrivalDate: String,
    val scheduledArrivalTime: String
)
