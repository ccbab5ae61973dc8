package com.dalnolin.model.property

/**
 * ContentTypePropertyConverter ranks these in declaration order for BaseEvent.getOutputContent.
 */
enum class ContentType {
    VINE, VIDEO, ANIMATED_GIF, GIF, PHOTO, UNKNOWN
}
