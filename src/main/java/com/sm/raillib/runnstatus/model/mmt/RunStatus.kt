/*
 * Gathers one run status: station entries, train and meta details, disclaimer and last update
 * text.
 */
package com.sm.raillib.runnstatus.model.mmt

data class RunStatus(
    val disclaimer: String,
    val lastUpdated: String,
    val metaDetails: MetaDetails,
    val stations: List<StationXXX>,
    val trainDetails: TrainDetails
) {
    /**
     * Returns the index of the first entry whose station code equals the current station's code,
     * ignoring case.
     */
    fun getCurrentStationIndex(): Int {
        trainDetails.currentStation.let { currentStation ->
            stations.forEachIndexed { c, st ->
                if (st.station.code.equals(currentStation.code,true))
                    return c
            }
            // No match or an empty list gives 0, which looks the same as a match at the first
            // entry.
            return 0
        }
    }
}
