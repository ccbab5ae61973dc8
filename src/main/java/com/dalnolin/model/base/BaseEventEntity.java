/*
 * Read side of an event's server id, author, content URL and description.
 */
package com.dalnolin.model.base;

public interface BaseEventEntity extends Entity {
    String getServerId();

    String getAuthor();

    String getContentUrl();

    String getDescription();
}
