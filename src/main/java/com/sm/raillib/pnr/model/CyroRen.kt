/*
 * Wraps one non-null Data value as its only property.
 */
package com.sm.raillib.pnr.model

data class CyroRen(
    val data: Data
)
