/*
 * Holds a station's code, name, distance and expected platform number.
 */
package com.sm.raillib.runnstatus.model.mmt

data class StationXXXX(
    val code: String,
    val distance: Int,
    val expectedPlatformNumber: String,
    val name: String
)
