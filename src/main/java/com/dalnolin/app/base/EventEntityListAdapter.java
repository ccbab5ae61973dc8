package com.dalnolin.app.base;

import androidx.annotation.Nullable;

import com.dalnolin.app.widget.base.EntityListAdapter;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.property.ContentType;

/**
 * A list of stream events; a tweet's row type follows its content type.
 */
public abstract class EventEntityListAdapter<T extends Event, ACTION extends Enum> extends EntityListAdapter<T, ACTION> {

    protected static final int VIEW_TYPE_TWITTER_VIDEO = 2;
    protected static final int VIEW_TYPE_TWITTER_PHOTO = 3;
    protected static final int VIEW_TYPE_TWITTER_NO_CONTENT = 4;

    /**
     * 2 for a playable tweet (video, vine, animated gif), 3 for a picture, 4 for a tweet without
     * media; -1 for any other content.
     */
    public int getContentTypeView(@Nullable ContentType contentType) {
        if (contentType == null) {
            return VIEW_TYPE_TWITTER_NO_CONTENT;
        }
        switch (contentType) {
            case VIDEO:
            case VINE:
            case ANIMATED_GIF:
                return VIEW_TYPE_TWITTER_VIDEO;
            case PHOTO:
                return VIEW_TYPE_TWITTER_PHOTO;
            case UNKNOWN:
                return VIEW_TYPE_TWITTER_NO_CONTENT;
            default:
                return -1;
        }
    }
}
