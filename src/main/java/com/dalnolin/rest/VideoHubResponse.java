package com.dalnolin.rest;

import com.dalnolin.model.entities.Video;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the video hub; count is the number of videos the server holds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoHubResponse {
    public int count;
    public List<Video> results = new ArrayList<>();
}
