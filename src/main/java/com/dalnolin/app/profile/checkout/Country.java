/*
 * Holds one checkout country as Jackson reads it from JSON: the keys name, dial_code and code fill
 * the three fields, and any other key is skipped. toString returns the name, so lists that print
 * items show the country name.
 */
package com.dalnolin.app.profile.checkout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A country of the checkout form, read from CountryUtil.jsonCountries; shown by its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Country {

    @JsonProperty("name")
    private String name;
    @JsonProperty("dial_code")
    private String dialCode;
    @JsonProperty("code")
    private String iso;

    /**
     * Jackson needs this empty constructor to create the object before it fills the annotated
     * fields.
     */
    public Country() {
    }

    public Country(String name, String dialCode, String iso) {
        this.name = name;
        this.dialCode = dialCode;
        this.iso = iso;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getIso() {
        return iso;
    }

    @Override
    public String toString() {
        return name;
    }
}
