/*
 * A news item on top of EventEntity. It has a title, favourite and retweet counts, a nullable
 * Boolean flag, a formatted date string and a content type that can be set directly.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.property.ContentType;

@SuppressWarnings("RawtypeInspection")
public interface News extends EventEntity {
    String getTitle();

    int getFavoriteCount();

    int getReTweetCount();

    void setReTweetCount(int reTweetCount);

    Boolean getIsCpAcc();

    void setFavoriteCount(int favoriteCount);

    void setIsCpAcc(Boolean isCpAcc);

    void setTitle(String title);

    void setDatetimeFormatted(String datetimeFormatted);

    void setContentType(ContentType type);
}
