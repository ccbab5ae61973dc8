package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One picture or video of a story; mediaType is "IMAGE" or "VIDEO".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoryDataResponse {
    public String id;
    public long timestamp;
    @JsonProperty("media_type")
    public String mediaType;
    @JsonProperty("media_url")
    public String mediaUrl;
    @JsonProperty("thumbnail_url")
    public String thumbnailUrl;
    public int width;
    public int height;
}
