/*
 * Picks the one content item an event shows from the list its subclass returns. getOutputContent
 * ranks items by the number ContentTypePropertyConverter assigns to each ContentType and keeps the
 * smallest. isVideo and getContentType both build their answers on that choice.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.converters.ContentTypePropertyConverter;
import com.dalnolin.model.property.ContentType;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEvent extends SerializableEntity implements EventEntity {

    public boolean isExpanded = false;

    public final List<Event> expendedList = new ArrayList<>();

    /**
     * Works in two passes. The first finds the smallest number among all items' types; the second
     * maps that number back to a type and returns the first item of that type in list order. For
     * example, types numbered 4, 1, 1 give 1, and the second item is returned. Null or empty
     * content yields null. Each element is cast to ContentEntity.
     */
    @Override
    public ContentEntity getOutputContent() {
        List content = getContent();
        ContentTypePropertyConverter converter = new ContentTypePropertyConverter();

        if (content == null || content.size() == 0) {
            return null;
        }

        Integer priority = null;
        for (Object contentObject : content) {
            ContentEntity contentEntity = (ContentEntity) contentObject;
            if (priority == null) {
                priority = converter.getNumberByType(contentEntity.getType());
            } else {
                int currentPriority = converter.getNumberByType(contentEntity.getType());
                if (currentPriority < priority) {
                    priority = currentPriority;
                }
            }
        }
        if (priority == null) {
            return null;
        } else {
            // When several items share the winning type, list order decides which one is returned.
            ContentType highestPriorityType = converter.getTypeByNumber(priority);
            for (Object contentObject : content) {
                ContentEntity contentEntity = (ContentEntity) contentObject;
                if (contentEntity.getType() == highestPriorityType) {
                    return contentEntity;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isVideo() {
        ContentEntity contentEntity = getOutputContent();
        if (contentEntity == null) {
            return false;
        }
        return contentEntity.getType() == ContentType.ANIMATED_GIF
                || contentEntity.getType() == ContentType.VIDEO
                || contentEntity.getType() == ContentType.VINE;
    }

    @Override
    public ContentType getContentType() {
        ContentEntity contentEntity = getOutputContent();
        return contentEntity == null ? ContentType.UNKNOWN : contentEntity.getType();
    }
}
