/*
 * Pairs a title with its data text, both as non-null strings.
 */
package com.sm.raillib.route.model

data class Content(
    val data: String,
    val title: String
)
