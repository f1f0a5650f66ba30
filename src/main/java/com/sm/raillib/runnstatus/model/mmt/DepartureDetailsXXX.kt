/*
 * Departure value that adds a departed flag and an integer departureDelay to the actual and
 * scheduled date and time strings.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DepartureDetailsXXX(
    val actualDepartureDate: String,
    val actualDepartureTime: String,
    val departed: Boolean,
    val departureDelay: Int,
    val scheduledDepartureDate: String,
    val scheduledDepartureTime: String
)
