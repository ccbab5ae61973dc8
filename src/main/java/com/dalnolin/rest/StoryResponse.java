/*
 * Jackson target of Rest.getStories: an author with a nested stories object whose data list holds
 * the StoryDataResponse items, with unknown fields skipped at both levels.
 */
package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One author's stories; timestamp is in epoch seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoryResponse {
    public String id;
    public long timestamp;
    public String username;
    public String name;
    public String permalink;
    @JsonProperty("profile_picture_url")
    public String profilePictureUrl;
    /**
     * Initialised so that a body without stories still gives an empty data list to iterate.
     */
    public Stories stories = new Stories();

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Stories {
        public List<StoryDataResponse> data = new ArrayList<>();
    }
}
