/*
 * Holds a response's Message, ResponseCode and Status strings alongside a non-null list of Train
 * entries.
 */
package com.sm.raillib.quarovex.model

data class QuaroVex(
    val Message: String,
    val ResponseCode: String,
    val Status: String,
    val Trains: List<Train>
)
