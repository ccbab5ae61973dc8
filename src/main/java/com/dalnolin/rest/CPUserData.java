package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user as the server returns it after a profile update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CPUserData {
    public String objectId;
    public String facebookId;
    public String email;
    public String avatarUrl;
    public String firstName;
    public String lastName;
    public String username;
    public String parsedFacebookId;
    public Integer karmaPoints;
    public String accessToken;
}
