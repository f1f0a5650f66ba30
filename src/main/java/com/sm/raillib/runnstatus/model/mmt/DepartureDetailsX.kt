/*
 * Departure record keeping scheduled and actual dates and times as unparsed strings, plus a
 * departed flag.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DepartureDetailsX(
    val actualDepartureDate: String,
    val actualDepartureTime: String,
    val departed: Boolean,
    val scheduledDepartureDate: String,
    val scheduledDepartureTime: String
)
