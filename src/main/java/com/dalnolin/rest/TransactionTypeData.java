/*
 * Plain data holder that Jackson fills from JSON for one transaction type, mapping the snake_case
 * keys image_url and points_change onto camel-case fields.
 */
package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TransactionTypeData {
    public String alias;
    public TransactionTypeCategoryData category;
    public long id;
    @JsonProperty("image_url")
    public String imageUrl;
    @JsonProperty("points_change")
    public double pointsChange;
    public String title;
    public boolean unlocked;
}
