/*
 * One transaction type category as Jackson reads it: an id and a title.
 */
package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionTypeCategoryData {
    public long id;
    public String title;
}
