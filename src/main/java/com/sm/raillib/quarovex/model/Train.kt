/*
 * Describes one train entirely as non-null strings: Name, Number, Platform, Delay, and scheduled
 * and expected arrival and departure values.
 */
package com.sm.raillib.quarovex.model

data class Train(
    val Delay: String,
    val ExpectedArrival: String,
    val ExpectedDeparture: String,
    val Name: String,
    val Number: String,
    val Platform: String,
    val ScheduleArrival: String,
    val ScheduleDeparture: String
)
