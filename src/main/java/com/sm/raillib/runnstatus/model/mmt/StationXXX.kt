/*
 * Holds one station stop's arrival, departure, halt and station details and turns them into styled
 * Android Spanned text for display. Each display method builds a short HTML string and parses it
 * with Html.fromHtml. Actual times and delays show in red when the delay is above zero and in
 * green (#007500) otherwise.
 */
package com.sm.raillib.runnstatus.model.mmt

import android.os.Build
import android.text.Html
import android.text.Spanned

data class StationXXX(
    val arrivalDetails: ArrivalDetailsXXX,
    val dayDetails: DayDetailsXXX,
    val departureDetails: DepartureDetailsXXX,
    val haltMinutes: Int,
    val journeyDate: String,
    val metaDetails: MetaDetailsXXXX,
    val station: StationXXXX
) {

    /**
     * Reports the larger of the two delays. For example, arrival 5 and departure 3 gives "5m". On
     * a tie, the departure value is used.
     */
    private fun getDelayStr(): String {
        return if (arrivalDetails.arrivalDelay > departureDetails.departureDelay)
            "${arrivalDetails.arrivalDelay}m"
        else
            "${departureDetails.departureDelay}m"
    }

    fun getStationDisplay(): Spanned {
        // Shows the station name and code in black, with distance and halt minutes on the line
        // below.
        val str = "<font color='black'>${station.name}" +
                "-${station.code}</font><Br>" +
                "${station.distance} Kms | " +
                "Stop ${haltMinutes}m"
        // API 24 and up take a flags argument; older versions only have the single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(str)

    }

    fun getArrDisplay(): Spanned {
        // Shows the scheduled time above the actual time. The actual time turns red only when the
        // arrival delay is above zero, so zero or negative delays show green.
        val str = "${arrivalDetails.scheduledArrivalTime}" +
                "<br>" +
                "${if (arrivalDetails.arrivalDelay>0)"<font color='red'>"else "<font color='#007500'>"}" +
                "${arrivalDetails.actualArrivalTime}</font>"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(str)
    }

    fun getDepDisplay(): Spanned {
        val str = "${departureDetails.scheduledDepartureTime}" +
                "<br>" +
                "${if (departureDetails.departureDelay>0)"<font color='red'>"else "<font color='#007500'>"}" +
                "${departureDetails.actualDepartureTime}</font>"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(str)
    }

    fun getDelayDisplay(): Spanned {
        // "RT" appears only when both delays are exactly zero. Any other pair, negatives included,
        // shows getDelayStr in red.
        val str =
            if (arrivalDetails.arrivalDelay == 0 && departureDetails.departureDelay == 0) "<font color='#007500'> RT </font>" else "<font color='red'>${getDelayStr()}</font>"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(str)
    }
}
