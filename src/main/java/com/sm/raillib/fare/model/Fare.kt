/*
 * Holds a class's stdFare and ttkFare strings plus its FareBreakup line items.
 */
package com.sm.raillib.fare.model

data class Fare(
    val mClass: String,
    val stdFare: String,
    val ttkFare: String,
    val fareBreakups: List<FareBreakup>
) {

}
