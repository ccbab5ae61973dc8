/*
 * Body of Rest.getFaq and Rest.getBettingFaq, holding the FAQ as one string.
 */
package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FaqResponse {
    public String faq;
}
