/*
 * Combines one current station and a list of route stops with response strings.
 */
package com.sm.raillib.runnstatus.model

data class RunningStatus(
    val CurrentStation: CurrentStation,
    val Message: String,
    val ResponseCode: String,
    val StartDate: String,
    val TrainNumber: String,
    val TrainRoute: List<TrainRoute>
)
