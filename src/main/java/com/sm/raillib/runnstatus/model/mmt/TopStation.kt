/*
 * Groups arrival, departure, day, meta and station details with halt minutes and journey date.
 */
package com.sm.raillib.runnstatus.model.mmt

data class TopStation(
    val arrivalDetails: ArrivalDetailsXX,
    val dayDetails: DayDetailsXX,
    val departureDetails: DepartureDetailsXX,
    val haltMinutes: Int,
    val journeyDate: String,
    val metaDetails: MetaDetailsXXX,
    val station: StationXX
)
