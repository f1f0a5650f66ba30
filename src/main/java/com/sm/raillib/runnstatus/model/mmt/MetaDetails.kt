/*
 * Data class that bundles bottomtStation, currentStation, topStation and otherDetails into one
 * value, compared field by field.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetails(
    val bottomtStation: BottomtStation,
    val currentStation: CurrentStation,
    val otherDetails: OtherDetails,
    val topStation: TopStation
)
