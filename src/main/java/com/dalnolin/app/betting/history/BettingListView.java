/*
 * Lists what the betting screen can show: progress indicators, the match and bet fragments, the
 * balance text and a banner.
 */
package com.dalnolin.app.betting.history;

import com.dalnolin.app.betting.MatchInfo;
import com.dalnolin.model.Banner;
import com.dalnolin.model.entities.Betting;
import com.dalnolin.model.entities.json.BetEntity;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

import org.jetbrains.annotations.NotNull;

interface BettingListView extends MvpView {

    void showInitialProgress(boolean isLoading);

    void showSwipeProgress(boolean b);

    /**
     * Marked one-execution, so a bet update is delivered once and not replayed to a view that
     * attaches again.
     */
    @OneExecution
    void updateFragments(Betting data);

    void successFragments(List<BetEntity> matchService);

    void initFragments(MatchInfo match);

    void showBalance(String value);

    void showBanner(@NotNull Banner banner);
}
