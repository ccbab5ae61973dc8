/*
 * One item passed to showQuarters: an integer value plus a selection flag.
 */
package com.dalnolin.app.match.boxscore

data class BoxScoreQuarter(

        val value: Int,
        val isSelected: Boolean
)
