/*
 * Groups one station's arrival, departure, day and meta details with its halt minutes and journey
 * date.
 */
package com.sm.raillib.runnstatus.model.mmt

data class BottomtStation(
    val arrivalDetails: ArrivalDetails,
    val dayDetails: DayDetails,
    val departureDetails: DepartureDetails,
    val haltMinutes: Int,
    val journeyDate: String,
    val metaDetails: MetaDetailsX,
    val station: Station
)
