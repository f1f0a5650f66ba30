/*
 * Models a route lookup between an origin and a destination, wrapping Route entries and deriving
 * display lists from them. Class labels come from matching the first route's colon-separated class
 * codes against a fixed label list. Station lists flatten every route's schedule into "name-code"
 * strings. runDays reads the first route's doo flags. classList and runDays both index routes[0],
 * so they need a non-empty routes list.
 */
package com.sm.raillib.route.model

data class RouteModel(
    val dest: String,
    val dest_code: String,
    val dest_name: String,
    val message: String,
    val origin: String,
    val origin_code: String,
    val origin_name: String,
    val routes: List<Route>,
    val train_code: String
) {
    /**
     * Only the first route's class string is read, so an empty routes list throws. Output keeps
     * the order of classNames, not the order in the class string.
     */
    val classList: ArrayList<String>
        get() {
            val result = ArrayList<String>()
            val classNames =
                arrayOf(
                    "Second Sitting-2S",
                    "Sleeper Class-SL",
                    "AC Chair Car-CC",
                    "Third AC-3A",
                    "Second AC-2A",
                    "AC First Class-1A",
                    "Anubhuti Class-EA",
                    "Exec. Chair Car-EC",
                    "First Class-FC",
                    "AC 3 Economy-3E"
                )
            for (className in classNames) {
                // The codes are split again for every label, and the split gives the same result
                // each time.
                val classCodes = routes[0].`class`.split(":")
                for (code in classCodes) {
                    // A label is added once for each code that is a case-sensitive prefix of it. A
                    // code that prefixes several labels adds each of them, and a repeated code
                    // adds duplicates.
                    if (className.startsWith(code, false)) {
                        result.add(className)
                    }
                }
            }
            return result
        }
    val fromStList: List<String>
        get() {
            val res = ArrayList<String>()
            // Stations are appended in route order and then schedule order, with no
            // de-duplication. A station shared by two routes therefore appears twice.
            for (route in routes)
                for (sch in route.schedule)
                    res.add("${sch.sname}-${sch.scode}")
            return res
        }
    val onlyStopStations: List<String>
        get() {
            val res = ArrayList<String>()
            for (route in routes)
                for (sch in route.schedule) {
                    // Only entries whose stops value is exactly 1 are kept.
                    if (sch.stops == 1)
                        res.add("${sch.sname}-${sch.scode}")
                }
            return res
        }
    val runDays: ArrayList<String>
        get() {
            val days = ArrayList<String>()
            // Names are title case and collected into a list with no separators, so doo "NYNNNNY"
            // yields [Tue, Sun].
            val doo = routes[0].doo
            val runFlags = doo.toCharArray()
            val dayNames =
                arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
            for (i in runFlags.indices) {
                if (runFlags[i] == 'Y') {
                    days.add(dayNames[i])
                }
            }
            return days
        }
}
