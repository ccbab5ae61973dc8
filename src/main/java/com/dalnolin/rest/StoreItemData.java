package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A store item; passed between the store screens as an intent extra.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreItemData implements Serializable {
    public long id;
    public String title;
    public String description;
    public double price;
    public String image_url;
    public String additional_field_placeholder = "";
}
