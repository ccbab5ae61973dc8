package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One point of the points chart: the balance at created_at (epoch seconds).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CPValueData {
    public long value;
    public long created_at;
}
