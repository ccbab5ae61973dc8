package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Clutch coins per point over the asked period.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CCRateChartResponse {
    public double rate;
}
