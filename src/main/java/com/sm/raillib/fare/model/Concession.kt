package com.sm.raillib.fare.model

/**
 * name is what the spinner shows; code is what the fare request sends.
 */
data class Concession(
    val name: String,
    val code: String
)
