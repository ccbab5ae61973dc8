/*
 * A link tied to an event by eventId, with a URL, text and a preview URL.
 */
package com.dalnolin.model.base;

public interface Link extends Entity {

    long getEventId();

    void setEventId(long eventId);

    String getUrl();

    void setUrl(String url);

    String getText();

    void setText(String text);

    String getPreviewUrl();

    void setPreviewUrl(String previewUrl);

}
