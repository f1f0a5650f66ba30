/*
 * Carries the same flags and details list as MetaDetailsX, but has no distanceRemaining.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetailsXX(
    val cancelledStation: Boolean,
    val details: List<String>,
    val divertedStation: Boolean,
    val stoppingStation: Boolean
)
