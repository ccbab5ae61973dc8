package com.dalnolin.model.property

/**
 * EventPointsMadeTypePropertyConverter maps "twopointmade", "threepointmade" and "freethrowmade".
 */
enum class EventPointsMadeType {
    TWO_POINT, THREE_POINT, FREE_THROW, UNKNOWN
}
