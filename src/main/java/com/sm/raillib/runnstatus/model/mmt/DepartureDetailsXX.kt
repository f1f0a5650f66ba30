/*
 * Immutable value holding actual and scheduled departure dates and times, all as plain strings.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DepartureDetailsXX(
    val actualDepartureDate: String,
    val actualDepartureTime: String,
    val scheduledDepartureDate: String,
    val scheduledDepartureTime: String
)
