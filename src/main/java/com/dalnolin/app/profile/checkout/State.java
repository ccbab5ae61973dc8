package com.dalnolin.app.profile.checkout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A US state of the checkout form, read from CountryUtil.jsonUsaStates; shown by its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class State {

    @JsonProperty("name")
    private String name;
    @JsonProperty("abbreviation")
    private String abbreviation;

    public State() {
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    @Override
    public String toString() {
        return name;
    }
}
