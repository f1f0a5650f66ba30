/*
 * Holds a nullable berth code and text; displayMCode returns an empty string when the code is null
 * or blank.
 */
package com.sm.raillib.pnr.model

data class CurrentBerthCode(
    val code: String?,
    val text: String?
) {
    val displayMCode: String
        get() = if (!code.isNullOrBlank()) code else ""
}
