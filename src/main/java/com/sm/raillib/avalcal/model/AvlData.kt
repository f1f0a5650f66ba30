package com.sm.raillib.avalcal.model

/**
 * One cell of the availability calendar: a class on a journey date (dd-MM-yyyy), its availability
 * text (e.g. "AVAILABLE-0045", "RAC 12", "WL 30", "NOT AVAILABLE"), the chance of confirmation in
 * percent and when the figure was last checked.
 */
data class AvlData(
    val date: String,
    val cls: String,
    val availability: String,
    val chances: Int,
    val lastChecked: String
)
