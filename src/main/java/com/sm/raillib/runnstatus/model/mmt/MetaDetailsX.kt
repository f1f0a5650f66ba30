/*
 * Holds cancelled, diverted and stopping flags, a list of detail strings and an integer
 * distanceRemaining.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetailsX(
    val cancelledStation: Boolean,
    val details: List<String>,
    val distanceRemaining: Int,
    val divertedStation: Boolean,
    val stoppingStation: Boolean
)
