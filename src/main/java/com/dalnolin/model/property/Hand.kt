/*
 * Handedness values; HandConverter stores them as "R" and "L" and reads anything else as RIGHT.
 */
package com.dalnolin.model.property

enum class Hand {
    RIGHT, LEFT
}
