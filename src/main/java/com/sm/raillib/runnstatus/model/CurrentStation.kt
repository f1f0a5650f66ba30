/*
 * Holds one station's scheduled and actual times, delays, day and serial number, every field a
 * non-null String.
 */
package com.sm.raillib.runnstatus.model

data class CurrentStation(
    val ActualArrival: String,
    val ActualDeparture: String,
    val Day: String,
    val DelayInArrival: String,
    val DelayInDeparture: String,
    val ScheduleArrival: String,
    val ScheduleDeparture: String,
    val SerialNo: String,
    val StationCode: String,
    val StationName: String
)
