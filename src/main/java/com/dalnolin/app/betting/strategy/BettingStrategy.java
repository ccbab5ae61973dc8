/*
 * Holds a snapshot of one match: team ids, titles, aliases, colours, status and whether betting is
 * open, all read from a MatchInfo. Subclasses supply the market's display-name string resource and
 * the per-side type keys. Subclasses may also override the getters, as TotalBetting does for team
 * ids and colours. The class is Serializable, so any field added to it or to a subclass has to be
 * serializable too.
 */
package com.dalnolin.app.betting.strategy;

import androidx.annotation.StringRes;

import com.dalnolin.app.betting.MatchInfo;
import com.dalnolin.model.property.MatchStatus;

import java.io.Serializable;

public abstract class BettingStrategy implements Serializable {

    /**
     * Protected while the other fields are private, so subclasses can read or set the match id
     * directly.
     */
    protected String matchServerId;
    private String awayTeamId;
    private String homeTeamId;
    private String homeTeamTitle;
    private String awayTeamTitle;
    private String homeTeamAlias;
    private String awayTeamAlias;
    private int homeTeamColor;
    private int awayTeamColor;
    private boolean canBetting;
    private MatchStatus matchStatus;

    /**
     * Reads each value from info once; info must be non-null, and later changes to it are not seen
     * here.
     */
    public BettingStrategy(MatchInfo info) {
        this.matchServerId = info.getMatchServerId();
        this.awayTeamId = info.getAwayTeamId();
        this.homeTeamId = info.getHomeTeamId();
        this.homeTeamColor = info.getHomeTeamColor();
        this.homeTeamTitle = info.getHomeTeamTitle();
        this.awayTeamColor = info.getAwayTeamColor();
        this.awayTeamTitle = info.getAwayTeamTitle();
        this.homeTeamAlias = info.getHomeTeamAlias();
        this.awayTeamAlias = info.getAwayTeamAlias();
        this.canBetting = info.isCanBetting();
        this.matchStatus = info.getMatchStatus();
    }

    /**
     * Leaves the strings and matchStatus null, the colours 0 and canBetting false.
     */
    public BettingStrategy() {
    }

    public int getHomeTeamColor() {
        return homeTeamColor;
    }

    public int getAwayTeamColor() {
        return awayTeamColor;
    }

    public String getHomeTeamTitle() {
        return homeTeamTitle;
    }

    public String getAwayTeamTitle() {
        return awayTeamTitle;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamAlias() {
        return homeTeamAlias;
    }

    public String getAwayTeamAlias() {
        return awayTeamAlias;
    }

    public String getMatchServerId() {
        return matchServerId;
    }

    public boolean isCanBetting() {
        return canBetting;
    }

    public MatchStatus getMatchStatus() {
        return matchStatus;
    }

    /**
     * Returns a string resource id naming the market, not display text.
     */
    @StringRes
    public abstract int getBettingType();

    /**
     * Betting type key for the away side
     */
    public abstract String getAwayBettingType();

    /**
     * Betting type key for the home side
     */
    public abstract String getHomeBettingType();
}
