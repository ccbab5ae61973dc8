/*
 * Money-line market: both sides share the key "money_line", and the label is the money_line
 * string. All match data comes from the base constructor.
 */
package com.dalnolin.app.betting.strategy;

import com.dalnolin.R;
import com.dalnolin.app.betting.MatchInfo;

public class MoneyLineBetting extends BettingStrategy {

    /**
     * The home and away getters both return this one key.
     */
    private final String type = "money_line";

    public MoneyLineBetting(MatchInfo info) {
        super(info);
    }

    @Override
    public int getBettingType() {
        return R.string.money_line;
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
