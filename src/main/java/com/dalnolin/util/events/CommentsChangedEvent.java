/*
 * Data-change event for Comment entities that also carries the id of the source whose comments
 * changed.
 */
package com.dalnolin.util.events;

import com.dalnolin.model.entities.Comment;

public class CommentsChangedEvent extends DataChangedEvent {
    private String sourceId;

    public CommentsChangedEvent(String sourceId) {
        super(Comment.class);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }
}
