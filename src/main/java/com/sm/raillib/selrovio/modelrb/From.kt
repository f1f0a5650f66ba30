/*
 * Holds one station's code, name and name_hi as non-null strings, compared by value.
 */
package com.sm.raillib.selrovio.modelrb

data class From(
    val code: String,
    val name: String,
    val name_hi: String
)
