/*
 * Prediction states; PredictionStatusConverter returns UNKNOWN for null or unrecognised stored
 * text.
 */
package com.dalnolin.model.property

enum class PredictionStatus {
    AVAILABLE, PENDING, CLOSED, UNKNOWN
}
