package com.dalnolin.model.property

/**
 * EventTypePropertyConverter reads the upper-cased feed value; anything else becomes OTHER.
 */
enum class EventType {
    EVENT, TWITTER, OTHER
}
