/*
 * Holds the payload of a push notification as Gson reads it. Each field carries @Expose, so a Gson
 * built to require that annotation still fills it, and @SerializedName supplies the JSON key
 * wherever it differs from the field name. After parsing, callers read the values through getters,
 * and the branch link is the only field with a setter.
 */
package com.dalnolin.app.pushes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {
    @Expose
    private String alert;
    @Expose
    @SerializedName("matchId")
    private String matchSportRadarId;

    @Expose
    private String sport;

    @Expose
    @SerializedName("deep_link")
    private String deepLink;

    @Expose
    @SerializedName("prediction")
    private boolean prediction;

    @Expose
    @SerializedName("branch_link")
    private String branchLink;

    @Expose
    @SerializedName("betting")
    private boolean betting;

    @Expose
    @SerializedName("article_source_link")
    private String articleSourceLink;

    public String getBranchLink() {
        return branchLink;
    }

    public void setBranchLink(String branchLink) {
        this.branchLink = branchLink;
    }

    public String getAlert() {
        return alert;
    }

    public String getMatchSportRadarId() {
        return matchSportRadarId;
    }

    public String getSport() {
        return sport;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public boolean isPrediction() {
        return prediction;
    }

    public boolean isBetting() {
        return betting;
    }

    public String getArticleSourceLink() {
        return articleSourceLink;
    }
}
