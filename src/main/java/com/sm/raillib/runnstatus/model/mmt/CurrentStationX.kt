/*
 * Immutable code and name pair, with value-based equality from being a data class.
 */
package com.sm.raillib.runnstatus.model.mmt

data class CurrentStationX(
    val code: String,
    val name: String
)
