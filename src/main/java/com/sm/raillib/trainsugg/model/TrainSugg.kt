package com.sm.raillib.trainsugg.model

/**
 * Each suggestion reads "<number> <name>(<from>-<to>)", e.g. "12951 Mumbai Rajdhani(MMCT-NDLS)".
 */
data class TrainSugg(
    val suggestions: List<String>
)
