/*
 * Spread market: both sides share the key "spread", and the label is the spread string. All match
 * data comes from the base constructor.
 */
package com.dalnolin.app.betting.strategy;

import com.dalnolin.R;
import com.dalnolin.app.betting.MatchInfo;

public class SpreadBetting extends BettingStrategy {

    /**
     * The home and away getters both return this one key.
     */
    private final String type = "spread";

    public SpreadBetting(MatchInfo info) {
        super(info);
    }

    @Override
    public int getBettingType() {
        return R.string.spread;
    }

    @Override
    public String getAwayBettingType() {
        return type;
    }

    @Override
    public String getHomeBettingType() {
        return type;
    }
}
