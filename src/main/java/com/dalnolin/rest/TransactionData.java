/*
 * Jackson target for one entry of Rest.getTransactionsHistory, plus a Joda view of its time.
 */
package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.joda.time.DateTime;

/**
 * One points transaction; created_at is in epoch seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionData {
    public String title;
    public String image_url;
    public double points_change;
    public long created_at;

    /**
     * Ignored by Jackson so it is not written as a property; it turns seconds into milliseconds,
     * so 1500 becomes 1500000.
     */
    @JsonIgnore
    public DateTime getJodaDate() {
        return new DateTime(created_at * 1000L);
    }
}
