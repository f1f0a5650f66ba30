/*
 * Holds one train route record with its stop schedule, and derives runDayDisplay by walking the
 * doo flags and naming each weekday marked 'Y' in upper case.
 */
package com.sm.raillib.route.model

data class Route(
    val `class`: String,
    val count: Int,
    val dest: Dest,
    val distance: Int,
    val doo: String,
    val duration: Int,
    val is_superfast: Boolean,
    val origin: Origin,
    val pantry_car: Int,
    val rake_composition: String,
    val rake_type: String,
    val schedule: List<Schedule>,
    val short_name: String,
    val tags: String,
    val train_code: String,
    val train_name: String,
    val type: String
) {
    // doo holds one 'Y'/'N' flag per weekday, Monday first
    val runDayDisplay: String
        get() {
            val days = arrayOf(
                "MON",
                "TUE",
                "WED",
                "THU",
                "FRI",
                "SAT",
                "SUN"
            )
            // Each running day is appended with a trailing space, so "YNNNNNY" gives "MON SUN ".
            // Any character other than 'Y' counts as not running, and all-'N' flags give an empty
            // string.
            var res = ""
            for (i in doo.indices) {
                if (doo[i] == 'Y') {
                    res += "${days[i]} "
                }
            }
            return res
        }
}
