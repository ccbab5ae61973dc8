/*
 * One page of articles from Rest.getArticles or Rest.getPlayerArticles; results starts empty, so a
 * body that omits it still gives an empty list.
 */
package com.dalnolin.rest;

import com.dalnolin.model.entities.InstantArticle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InstantArticlesResponse {
    public int count;
    public List<InstantArticle> results = new ArrayList<>();
}
