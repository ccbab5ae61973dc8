/*
 * Captures the parts of a Match that the betting screens need as a flat Parcelable value: ids,
 * team colors, names, aliases, whether betting is open, and the status. Instances come from the
 * Match constructor, either directly through createForNBA or through createOtherLeague, which also
 * blanks both aliases. The test-only constructor sets every field verbatim. writeToParcel and the
 * Parcel constructor are a pair that must handle the same twelve fields in the same order and with
 * the same types. CREATOR connects the reading side to Android's Parcelable machinery, and the
 * alias clearing is the only change made after construction.
 */
package com.dalnolin.app.betting;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.util.DalnolinUtils;

import org.jetbrains.annotations.TestOnly;

public class MatchInfo implements Parcelable {

    private String matchServerId;
    private long matchId;
    private String awayTeamId;
    private String homeTeamId;
    private int awayTeamColor;
    private int homeTeamColor;
    private String homeTeamTitle;
    private String awayTeamTitle;
    private String awayTeamAlias;
    private String homeTeamAlias;
    private boolean canBetting;
    private MatchStatus matchStatus;

    public static MatchInfo createForNBA(Match match) {
        return new MatchInfo(match);
    }

    /**
     * Both aliases end up as empty strings, so for these matches getAwayTeamAlias and
     * getHomeTeamAlias return "" instead of the aliases read from the Match.
     */
    public static MatchInfo createOtherLeague(Match match) {
        MatchInfo info = new MatchInfo(match);
        info.setAwayTeamLogoUrl();
        info.setHomeTeamLogoUrl();
        return info;
    }

    /**
     * Takes every value verbatim, so canBetting is whatever the caller passes rather than being
     * derived from DalnolinUtils.isLive/isFuture as in the Match constructor.
     */
    @TestOnly
    public MatchInfo(String matchServerId, long matchId, String awayTeamId, String homeTeamId, int awayTeamColor,
                     int homeTeamColor, String homeTeamTitle, String awayTeamTitle, String awayTeamAlias, String homeTeamAlias,
                     boolean canBetting, MatchStatus matchStatus) {
        this.matchServerId = matchServerId;
        this.matchId = matchId;
        this.awayTeamId = awayTeamId;
        this.homeTeamId = homeTeamId;
        this.awayTeamColor = awayTeamColor;
        this.homeTeamColor = homeTeamColor;
        this.homeTeamTitle = homeTeamTitle;
        this.awayTeamTitle = awayTeamTitle;
        this.awayTeamAlias = awayTeamAlias;
        this.homeTeamAlias = homeTeamAlias;
        this.canBetting = canBetting;
        this.matchStatus = matchStatus;
    }

    public MatchInfo(Match match) {
        this.matchServerId = match.getSportRadarId();
        this.matchId = match.getId();
        this.awayTeamId = match.getAwayTeam().getServerId();
        this.homeTeamId = match.getHomeTeam().getServerId();
        this.homeTeamColor = match.getHomeTeam().getAwayTeamColor();
        this.awayTeamColor = match.getAwayTeam().getAwayTeamColor();
        this.homeTeamTitle = match.getHomeTeam().getName();
        this.awayTeamTitle = match.getAwayTeam().getName();
        this.awayTeamAlias = match.getAwayTeam().getAlias();
        this.homeTeamAlias = match.getHomeTeam().getAlias();
        // Betting is open while the match is live or still upcoming; the flag is computed once
        // here and is not recomputed later on this object.
        this.canBetting = DalnolinUtils.isLive(match) || DalnolinUtils.isFuture(match);
        this.matchStatus = match.getStatus();
    }


    public MatchInfo(Parcel parcel) {
        this.matchServerId = parcel.readString();
        this.matchId = parcel.readLong();
        this.awayTeamId = parcel.readString();
        this.homeTeamId = parcel.readString();
        this.awayTeamColor = parcel.readInt();
        this.homeTeamColor = parcel.readInt();
        this.homeTeamTitle = parcel.readString();
        this.awayTeamTitle = parcel.readString();
        this.awayTeamAlias = parcel.readString();
        this.homeTeamAlias = parcel.readString();
        // Booleans travel as a byte: 1 for true and 0 for false on write, and any non-zero byte
        // reads back as true.
        this.canBetting = parcel.readByte() != 0;
        // The status travels as its enum constant name; valueOf throws IllegalArgumentException
        // for a name MatchStatus does not define and NullPointerException if the string read is
        // null.
        this.matchStatus = MatchStatus.valueOf(parcel.readString());

    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order and types must mirror the Parcel constructor exactly; swapping two writes of
        // the same type would silently swap the values on read, and a type mismatch would misalign
        // every later field.
        dest.writeString(this.matchServerId);
        dest.writeLong(this.matchId);
        dest.writeString(this.awayTeamId);
        dest.writeString(this.homeTeamId);
        dest.writeInt(this.awayTeamColor);
        dest.writeInt(this.homeTeamColor);
        dest.writeString(this.homeTeamTitle);
        dest.writeString(this.awayTeamTitle);
        dest.writeString(this.awayTeamAlias);
        dest.writeString(this.homeTeamAlias);
        dest.writeByte(this.canBetting ? (byte) 1 : (byte) 0);
        // matchStatus must be non-null here, since name() is called on it.
        dest.writeString(this.matchStatus.name());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MatchInfo> CREATOR = new Parcelable.Creator<MatchInfo>() {
        @Override
        public MatchInfo createFromParcel(Parcel source) {
            return new MatchInfo(source);
        }

        @Override
        public MatchInfo[] newArray(int size) {
            return new MatchInfo[size];
        }
    };

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public int getAwayTeamColor() {
        return awayTeamColor;
    }

    public int getHomeTeamColor() {
        return homeTeamColor;
    }

    public String getHomeTeamTitle() {
        return homeTeamTitle;
    }

    public String getAwayTeamTitle() {
        return awayTeamTitle;
    }

    public String getAwayTeamAlias() {
        return awayTeamAlias;
    }

    public String getHomeTeamAlias() {
        return homeTeamAlias;
    }

    public String getMatchServerId() {
        return matchServerId;
    }

    public long getMatchId() {
        return matchId;
    }

    private void setAwayTeamLogoUrl() {
        awayTeamAlias = "";
    }

    private void setHomeTeamLogoUrl() {
        homeTeamAlias = "";
    }

    public boolean isCanBetting() {
        return canBetting;
    }

    public MatchStatus getMatchStatus() {
        return matchStatus;
    }
}
