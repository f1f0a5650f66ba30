/*
 * Holds one station's code, name and name_hi, with the same shape as From.
 */
package com.sm.raillib.selrovio.modelrb

data class To(
    val code: String,
    val name: String,
    val name_hi: String
)
