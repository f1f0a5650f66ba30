/*
 * Holds one StationSugg entry's code, id and name as non-null strings, compared by value.
 */
package com.sm.raillib.stationsugg.model

data class StationSuggItem(
    val code: String,
    val id: String,
    val name: String
)
