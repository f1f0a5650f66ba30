/*
 * Describes one train in a search result and builds display text from its fields. It makes
 * multi-line origin and destination labels and a run-day list from the doo flag string.
 */
package com.sm.raillib.selrovio.modeltm

data class Train(
    val arrive: String,
    val dayDep: Int,
    val dcity: String,
    val dcode: String,
    val depart: String,
    val distance: Int,
    val doo: String,
    val dstation: String,
    val duration: String,
    val highlight: Boolean,
    val highlight_text: String,
    val ocity: String,
    val ocode: String,
    val ostation: String,
    val pantry: Int,
    val short_name: String,
    val tags: String,
    val tclass: String,
    val tcode: String,
    val tname: String,
    val total_distance: Int,
    val ttype: String,
) {
    /**
     * Gives the code, station and arrival time on separate lines.
     */
    fun getDestStation(): String = "$dcode\n$dstation\n$arrive"

    fun getSrcStation(): String = "$ocode\n$ostation\n$depart"

    //    "doo": "NNNNNNY", //doo => day of operation Mon=0 .. Sun=6
    fun getRunDayDisplay(): String {
        // Each position in doo maps to the name at the same index. Any 'Y' past the seventh
        // character would throw an index exception.
        val days = arrayOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")
        var runDays = ""
        doo.toCharArray().forEachIndexed { index, c ->
            if (c == 'Y') {
                // Each day is followed by a space. For example, "NNNNNNY" gives "SUN " and all 'N'
                // gives an empty string.
                runDays += "${days[index]} "
            }
        }
        return runDays
    }

    fun isRunAllDays(): Boolean {
        // This is true only when exactly seven 'Y' characters appear anywhere in doo.
        return doo.filter { c -> c == 'Y' }.count() == 7
    }
}
