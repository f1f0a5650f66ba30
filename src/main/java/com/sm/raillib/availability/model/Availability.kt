package com.sm.raillib.availability.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class Availability(
    val Availability: String,
    val Confirm: String,
    val JourneyDate: String
) {

    // Formats the journey date as "dd MMM (EEE)"; keeps the raw date and an empty day name when parsing fails
    fun getDisplayDate(): String {
        // Starts as the raw string so a parse failure still shows the input unchanged.
        var date = JourneyDate
        try {
            date =
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(
                    JourneyDate
                ).run { SimpleDateFormat("dd MMM", Locale.ENGLISH).format(this) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        var day = ""
        try {
            // The day name uses the device locale while the month uses English, so the two can mix
            // languages.
            day = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(JourneyDate)
                .run { SimpleDateFormat("EEE", Locale.getDefault()).format(this) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return "$date ($day)"
    }
}
