/*
 * Holds a train's running status: train name and number, start date and day, current station,
 * cancelled stations, distance covered, and departed or terminated flags.
 */
package com.sm.raillib.runnstatus.model.mmt

/**
 * Every property is non-null, and startDayDifference and totalJourney are kept as strings.
 */
data class TrainDetails(
    val cancelledFromStation: CancelledFromStation,
    val cancelledToStation: CancelledToStation,
    val currentStation: CurrentStationX,
    val departed: Boolean,
    val distanceCovered: Int,
    val startDate: String,
    val startDay: String,
    val startDayDifference: String,
    val terminated: Boolean,
    val totalJourney: String,
    val trainName: String,
    val trainNumber: String
)
