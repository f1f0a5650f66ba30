/*
 * Holds a booking status as three non-null strings: code, text and type.
 */
package com.sm.raillib.pnr.model

data class BookingStatus(
    val code: String,
    val text: String,
    val type: String
)
