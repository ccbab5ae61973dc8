package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user's answer to a game prediction; type is "new", "correct" or "wrong".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AnswerEntity {
    @JsonProperty("prediction_id")
    public Long predictionId;
    @JsonProperty("answer_id")
    public int answerId;
    @JsonProperty("game_id")
    public String gameId;
    @JsonProperty("user_id")
    public String userId;
    @JsonProperty("type")
    public String type;
}
