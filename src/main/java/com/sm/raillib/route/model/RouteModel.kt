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
     * the order of cl, not the order in the class string.
     */
    val classList: ArrayList<String>
        get() {
            val result = ArrayList<String>()
            val cl =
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
            for (c in cl) {
                val c_arr = routes[0].`class`.split(":")
                for (c_temp in c_arr) {
                    // The match is case-sensitive, and a class is added once for every
                    // colon-separated entry it starts with.
                    if (c.startsWith(c_temp, false)) {
                        result.add(c)
                    }
                }
            }
            return result
        }
    /**
     * Collects the schedule of every route in order and keeps duplicates.
     */
    val fromStList: List<String>
        get() {
            val res = ArrayList<String>()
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
                    // Only entries with stops exactly 1 count. Any other value is skipped.
                    if (sch.stops == 1)
                        res.add("${sch.sname}-${sch.scode}")
                }
            return res
        }
    val runDays: ArrayList<String>
        get() {
            val l = ArrayList<String>()
            // Uses only the first route. An empty list throws, as does a doo longer than 7.
            val run_days = routes[0].doo
            val run_days_arr = run_days.toCharArray()
            val days =
                arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
            for (i in run_days_arr.indices) {
                if (run_days_arr[i] == 'Y') {
                    l.add(days[i])
                }
            }
            return l
        }
}
