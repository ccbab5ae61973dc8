/*
 * Body of Rest.getStoreItems; items starts empty, so a body without it gives no items.
 */
package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreItemsResponse {
    public List<StoreItemData> items = new ArrayList<>();
}
