package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A referral: the logged user, the user who shared the link and the game it was shared from.
 */
public class ReferralRequestBody {
    @JsonProperty("user_id")
    public final String objectId;
    @JsonProperty("referral_user_id")
    public final String referralUserId;
    @JsonProperty("match_id")
    public final String matchId;

    public ReferralRequestBody(String objectId, String referralUserId, String matchId) {
        this.objectId = objectId;
        this.referralUserId = referralUserId;
        this.matchId = matchId;
    }
}
