/*
 * Holds three flags telling whether a station is cancelled, diverted or stopping.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetailsXXXX(
    val cancelledStation: Boolean,
    val divertedStation: Boolean,
    val stoppingStation: Boolean
)
