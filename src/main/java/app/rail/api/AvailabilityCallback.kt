/*
 * Flattens the calendar answer into one mixed list for a sectioned screen. convert walks the
 * entries in order and inserts a formatted date header whenever an entry's date differs from the
 * previous entry's. A date that comes back after another date gets a second header.
 */
package app.rail.api

import app.network.callback.ResultCallback
import com.sm.raillib.avalcal.model.AvlData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Availability calendar answer for MelsaTecCalDetailsActivity. The callback receives one list in
 * the answer's order: a "dd-MM-yyyy (EEE)" header String before each day's AvlData entries.
 */
class AvailabilityCallback(callback: ResultCallback) : ApiCallback<@JvmSuppressWildcards List<AvlData>>(callback) {

    override fun convert(body: List<AvlData>): Any {
        val items = ArrayList<Any>()
        var lastDate: String? = null
        for (avl in body) {
            // Dates A, A, B give header A, entry, entry, header B, entry.
            if (avl.date != lastDate) {
                items.add(header(avl.date))
                lastDate = avl.date
            }
            items.add(avl)
        }
        return items
    }

    private fun header(date: String): String {
        return try {
            val parsed = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date)
            SimpleDateFormat("dd-MM-yyyy (EEE)", Locale.ENGLISH).format(parsed!!)
        } catch (e: ParseException) {
            date
        }
    }
}
