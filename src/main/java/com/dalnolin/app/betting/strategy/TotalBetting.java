/*
 * Over/under market, whose two sides are not teams. Both team ids are null and both colours are
 * fixed, whatever the MatchInfo holds. Home maps to "total_over" and away maps to "total_under".
 */
package com.dalnolin.app.betting.strategy;

import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.dalnolin.app.betting.MatchInfo;

public class TotalBetting extends BettingStrategy {

    public TotalBetting(MatchInfo info) {
        super(info);
    }

    @Override
    public int getBettingType() {
        return R.string.total;
    }

    @Nullable
    @Override
    public String getAwayTeamId() {
        // Always null here, whatever the MatchInfo held, so callers must handle a missing team id.
        return null;
    }

    @Nullable
    @Override
    public String getHomeTeamId() {
        return null;
    }

    @Override
    public int getHomeTeamColor() {
        // A fixed colour int that replaces the value copied from MatchInfo.
        return -12590470;
    }

    @Override
    public int getAwayTeamColor() {
        return -2293760;
    }

    @Override
    public String getAwayBettingType() {
        return "total_under";
    }

    @Override
    public String getHomeBettingType() {
        return "total_over";
    }
}
