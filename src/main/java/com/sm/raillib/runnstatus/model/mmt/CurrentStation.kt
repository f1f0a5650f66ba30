/*
 * Immutable holder bundling arrival, day, departure and meta details with halt minutes, journey
 * date and station.
 */
package com.sm.raillib.runnstatus.model.mmt

data class CurrentStation(
    val arrivalDetails: ArrivalDetailsX,
    val dayDetails: DayDetailsX,
    val departureDetails: DepartureDetailsX,
    val haltMinutes: Int,
    val journeyDate: String,
    val metaDetails: MetaDetailsXX,
    val station: StationX
)
