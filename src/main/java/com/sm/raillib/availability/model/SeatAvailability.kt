/*
 * Holds one train's availability reply for a class, quota and route, with per-date Availability
 * entries.
 */
package com.sm.raillib.availability.model

data class SeatAvailability(
    val Availability: List<Availability>,
    val ClassCode: String,
    val From: String,
    val Message: String,
    val Quota: String,
    val ResponseCode: String,
    val To: String,
    val TrainNo: String
)
