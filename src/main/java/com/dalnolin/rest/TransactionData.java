package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One points transaction; created_at is in epoch seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionData {
    public String title;
    public String image_url;
    public double points_change;
    public long created_at;
}
