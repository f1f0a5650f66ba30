/*
 * Holds a nullable status code, text and type; displayMCode returns an empty string when the code
 * is null or blank.
 */
package com.sm.raillib.pnr.model

data class CurrentBookingStatus(
    val code: String?,
    val text: String?,
    val type: String?
) {
    val displayMCode: String
        get() = if (!code.isNullOrBlank()) code else ""
}
