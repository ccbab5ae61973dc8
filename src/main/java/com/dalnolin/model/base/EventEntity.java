/*
 * The event contract that both Event and News build on. It adds setters for the BaseEventEntity
 * fields, plus author name, links, related team, a DateTime and media content. getOutputContent
 * picks one item from getContent, getContentType reports that item's type, and isVideo is derived
 * from it. BaseEvent implements all three.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.ContentType;

import java.util.List;

import org.joda.time.DateTime;

public interface EventEntity extends BaseEventEntity {
    void setServerId(String serverId);

    void setAuthor(String author);

    String getAuthorName();

    void setAuthorName(String name);

    void setDescription(String description);

    List<? extends Link> getLinks();

    void setAuthorImageUrl(String name);

    void setContentUrl(String url);

    Team getRelatedTeam();

    void setRelatedTeamId(Long id);

    DateTime getDateTime();

    void setDateTime(DateTime dateTime);

    /**
     * Every element is a ContentEntity. getOutputContent may return null, while getContentType
     * falls back to UNKNOWN there.
     */
    List<? extends ContentEntity> getContent();

    ContentEntity getOutputContent();

    ContentType getContentType();

    boolean isVideo();
}
