/*
 * Has the same fields as MetaDetailsX but is a distinct type, so values of the two never compare
 * equal.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetailsXXX(
    val cancelledStation: Boolean,
    val details: List<String>,
    val distanceRemaining: Int,
    val divertedStation: Boolean,
    val stoppingStation: Boolean
)
