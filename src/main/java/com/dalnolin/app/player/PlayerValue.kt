/*
 * Holds one labelled row of player info: a title and its display text.
 */
package com.dalnolin.app.player

data class PlayerValue(
    val title: String,
    val value: String
)
