package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One points trigger (CCTrigger alias) reached by the user.
 */
public class SubmitCPTriggerRequest {
    @JsonProperty("user_id")
    public final String objectId;
    @JsonProperty("alias")
    public final String alias;

    public SubmitCPTriggerRequest(String objectId, String alias) {
        this.objectId = objectId;
        this.alias = alias;
    }
}
