/*
 * Holds one bet, read from JSON by either Jackson or Gson, with both mapping each field to the
 * same snake_case key, and carries it between Android components as a Parcelable. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them. CREATOR is how
 * Android rebuilds instances from a Parcel. No setters exist, so field values come only from JSON
 * mapping or from a Parcel.
 */
package com.dalnolin.model.entities.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * One bet as the server returns it (REST and the bet-result push). betType is "spread",
 * "money_line" or "over_under"; for over/under a negative condition is the under side.
 * createdAt is in seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetEntity implements Parcelable {

    @JsonProperty("team_id")
    @SerializedName("team_id")
    private String teamId;

    @JsonProperty("game_id")
    @SerializedName("game_id")
    private String gameId;

    @JsonProperty("user_id")
    @SerializedName("user_id")
    private String userId;

    @JsonProperty("bet_type")
    @SerializedName("bet_type")
    private String betType;

    /**
     * A primitive, so it is 0.0 when the JSON has no condition key.
     */
    @JsonProperty("condition")
    @SerializedName("condition")
    private double condition;

    @JsonProperty("created_at")
    @SerializedName("created_at")
    private long createdAt;

    @JsonProperty("prize")
    @SerializedName("prize")
    private double prize;

    @JsonProperty("points")
    @SerializedName("points")
    private int points;

    /**
     * Primitive flags and numbers default to false or 0 when their key is absent, but the two
     * scores below are Integer so they can stay null.
     */
    @JsonProperty("is_open")
    @SerializedName("is_open")
    private boolean open;

    @JsonProperty("home_team_id")
    @SerializedName("home_team_id")
    private String homeTeamId;

    @JsonProperty("away_team_id")
    @SerializedName("away_team_id")
    private String awayTeamId;

    @JsonProperty("home_team_score")
    @SerializedName("home_team_score")
    private Integer homeTeamScore;

    @JsonProperty("away_team_score")
    @SerializedName("away_team_score")
    private Integer awayTeamScore;

    /**
     * Used by the JSON libraries, which then set the private fields from their annotations.
     */
    public BetEntity() {
    }

    /**
     * Reading in any order other than the one writeToParcel uses would place values in the wrong
     * fields.
     */
    protected BetEntity(Parcel in) {
        teamId = in.readString();
        gameId = in.readString();
        userId = in.readString();
        betType = in.readString();
        condition = in.readDouble();
        createdAt = in.readLong();
        prize = in.readDouble();
        points = in.readInt();
        // A nonzero byte means true, matching the 1 or 0 written for open.
        open = in.readByte() != 0;
        homeTeamId = in.readString();
        awayTeamId = in.readString();
        // readValue reads the type tag that writeValue wrote, so a null score comes back as null
        // rather than 0.
        homeTeamScore = (Integer) in.readValue(Integer.class.getClassLoader());
        awayTeamScore = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamId);
        dest.writeString(gameId);
        dest.writeString(userId);
        dest.writeString(betType);
        dest.writeDouble(condition);
        dest.writeLong(createdAt);
        dest.writeDouble(prize);
        dest.writeInt(points);
        // A Parcel has no plain boolean writer used here, so open is written as the byte 1 or 0.
        dest.writeByte((byte) (open ? 1 : 0));
        dest.writeString(homeTeamId);
        dest.writeString(awayTeamId);
        dest.writeValue(homeTeamScore);
        dest.writeValue(awayTeamScore);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name when unparceling; newArray only creates an empty
     * array of the requested size.
     */
    public static final Creator<BetEntity> CREATOR = new Creator<BetEntity>() {
        @Override
        public BetEntity createFromParcel(Parcel in) {
            return new BetEntity(in);
        }

        @Override
        public BetEntity[] newArray(int size) {
            return new BetEntity[size];
        }
    };

    public String getTeamId() {
        return teamId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getUserId() {
        return userId;
    }

    public String getBetType() {
        return betType;
    }

    public double getCondition() {
        return condition;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public double getPrize() {
        return prize;
    }

    public int getPoints() {
        return points;
    }

    public boolean isOpen() {
        return open;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public Integer getHomeTeamScore() {
        return homeTeamScore;
    }

    public Integer getAwayTeamScore() {
        return awayTeamScore;
    }
}
