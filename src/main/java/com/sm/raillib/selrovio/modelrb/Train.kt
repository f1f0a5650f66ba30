/*
 * Describes one entry of the trains list in SelroVioRB, pairing source and destination stop
 * details with overall timing fields. Most fields are strings; only distance, start_time, end_time
 * and traveltime are integers, so numeric sorting or arithmetic needs those fields or parsing of
 * the text ones.
 */
package com.sm.raillib.selrovio.modelrb

data class Train(
    val destination_arrival_time: String,
    val destination_code: String,
    val destination_day: String,
    val destination_departure_time: String,
    val destination_distance: String,
    val destination_id: String,
    val destination_name: String,
    val distance: Int,
    val end: String,
    val end_time: Int,
    val id: String,
    val name: String,
    val name_hi: String,
    val number: String,
    val runson: String,
    val source_arrival_time: String,
    val source_code: String,
    val source_day: String,
    val source_departure_time: String,
    val source_distance: String,
    val source_id: String,
    val source_name: String,
    val start: String,
    val start_time: Int,
    val train_type: String,
    val travel_time: String,
    val traveltime: Int,
    val traveltimeHR: String
)
