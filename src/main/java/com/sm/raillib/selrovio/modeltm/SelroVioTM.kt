/*
 * Holds a train search result for one date and picks out the trains whose run days include that
 * date's weekday. Only the date and trains fields are used here.
 */
package com.sm.raillib.selrovio.modeltm

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class SelroVioTM(
    val alert: Any,
    val date: String, //dd-MM-yyyy
    val quota: String,
    val trains: List<Train>,
) {
    fun getTrainsOnDate(): List<Train> {
        val list: MutableList<Train> = mutableListOf()
        trains.forEach { train ->

            val day = try {
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                val d = sdf.parse(date)
                // The dd-MM-yyyy date is turned into an English three-letter weekday such as
                // "FRI", which is the same form getRunDayDisplay uses.
                SimpleDateFormat("EEE", Locale.ENGLISH).format(d)
            } catch (e: ParseException) {
                e.printStackTrace()
                // If the date does not parse, the raw date string is matched instead.
                date
            }
            // The match is a case-insensitive substring check, so "FRI" matches "MON FRI ".
            if (train.getRunDayDisplay().contains(day, ignoreCase = true)) {
                list.add(train)
            }
        }
        return list
    }
}
