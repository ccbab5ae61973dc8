/*
 * One media item tied to an event by eventId: its URL, ContentType and preview URL. Width, height
 * and aspect ratio are boxed and may be null. BaseEvent ranks items by getType.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.property.ContentType;

public interface ContentEntity extends Entity {
    long getEventId();

    void setEventId(long eventId);

    String getUrl();

    void setUrl(String url);

    ContentType getType();

    void setType(ContentType type);

    String getPreviewUrl();

    void setPreviewUrl(String previewUrl);

    Integer getSizeW();

    void setSizeW(Integer sizeW);

    Integer getSizeH();

    void setSizeH(Integer sizeH);

    Float getAspectRatio();

    void setAspectRatio(Float aspectRatio);
}
