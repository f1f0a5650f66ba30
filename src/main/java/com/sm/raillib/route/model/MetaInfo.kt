/*
 * Carries popular stations as nested lists whose values have no fixed type.
 */
package com.sm.raillib.route.model

data class MetaInfo(
    val popular_stations: List<List<Any>>
)
