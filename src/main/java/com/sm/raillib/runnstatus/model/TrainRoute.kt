/*
 * One route stop, with the same ten String fields, names and order as CurrentStation.
 */
package com.sm.raillib.runnstatus.model

data class TrainRoute(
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
