/*
 * Another four-field station type, shaped like Station and StationX.
 */
package com.sm.raillib.runnstatus.model.mmt

data class StationXX(
    val code: String,
    val distance: Int,
    val expectedPlatformNumber: String,
    val name: String
)
