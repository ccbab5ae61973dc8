package com.dalnolin.rest;

import com.dalnolin.model.entities.InstantArticleLike;
import com.dalnolin.rest.response.ArticleLikeDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

/**
 * The likes body is an object keyed by page id; ArticleLikeDeserializer turns it into results.
 */
@JsonDeserialize(using = ArticleLikeDeserializer.class)
public class InstantArticleLikesResponse {
    public List<InstantArticleLike> results = new ArrayList<>();
}
