/*
 * Holds the same four station fields as Station, under its own type.
 */
package com.sm.raillib.runnstatus.model.mmt

data class StationX(
    val code: String,
    val distance: Int,
    val expectedPlatformNumber: String,
    val name: String
)
