/*
 * Holds one passenger's booked and current berth, coach and status values and builds display
 * strings from them; the current-status text depends on the status field, while the booking text
 * uses only booking fields.
 */
package com.sm.raillib.pnr.model

data class Passenger(
    val berth: String,
    val bookingBerthNo: String,
    val bookingCoachId: String,
    val bookingStatus: BookingStatus,
    val coachPosition: String,
    val currentBerthCode: CurrentBerthCode?,
    val currentBerthNo: String,
    val currentBookingStatus: CurrentBookingStatus?,
    val currentCoachId: String,
    val firstName: String,
    val lastName: String,
    val name: String,
    val status: String,
    val tripId: Int
) {
    fun getCurStatus(): String {
        // Status is compared ignoring case, so "cnf" also matches; a null current berth code or
        // status appears as the text null.
        return if (status.equals("CNF", true)) {
            "$currentBerthNo $currentCoachId ${currentBerthCode?.displayMCode}, ${currentBookingStatus?.code}"
        } else
            if (status.equals("CAN", true)) {
                "" + currentBookingStatus?.displayMCode
            } else {
                "$currentBerthNo $currentCoachId, ${currentBookingStatus?.displayMCode}"
            }
    }

    /**
     * Joins the booking status code, booking coach and booking berth number with single spaces.
     */
    fun getMBookingStatus() =
        "${bookingStatus.code} " +
                "$bookingCoachId $bookingBerthNo"
}
