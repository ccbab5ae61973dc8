/*
 * Jackson target for a list of transactions under the results key, dropping any unknown JSON keys.
 */
package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionsResponse {

    public List<TransactionData> results;
}
