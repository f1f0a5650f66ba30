package com.sm.raillib.availability.model.ry

data class SeatAvailability(
    val jClass: String,
    val jDate: String,
    val seat: String,
    val totFare: Int,
    val chance: String
) {

    // Shows the class part after "-", the seat text and, when present, the first word of the chance
    fun getDisplaySeat(): String {
        // Only the first space-separated word is kept; an empty chance splits to "" and drops the
        // suffix.
        val chance = chance.split(" ")[0]
        // jClass must contain "-", otherwise index 1 throws.
        return if (chance.isNotEmpty())
            "${jClass.split("-")[1]} - $seat - ($chance)"
        else
            "${jClass.split("-")[1]} - $seat"
    }
}
