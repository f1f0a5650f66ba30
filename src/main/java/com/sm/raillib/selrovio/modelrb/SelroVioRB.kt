/*
 * Groups the from and to endpoints, hour values, time labels and trains list.
 */
package com.sm.raillib.selrovio.modelrb

data class SelroVioRB(
    val from: From,
    val hrs: Double,
    val hrs_increment: Double,
    val minDate: Int,
    val times: List<String>,
    val to: To,
    val trains: List<Train>
)
