/*
 * Declares what the betting screen can be told to display. Each call passes through the generated
 * view state, which stores or drops it according to its strategy. Methods without an annotation
 * are stored there with AddToEndSingleStrategy, so the latest call of each is replayed to a
 * reattached view.
 */
package com.dalnolin.app.betting;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.dalnolin.app.base.mvp.BaseMvpView;
import com.dalnolin.model.entities.Team;

import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;

interface BettingView extends BaseMvpView {

    void showBettingType(@StringRes int text);

    void showBettingStatus(@StringRes int text, @ColorRes int bg);

    void visibleBettingStatus(boolean visibility);

    void showAwayTeamPoints(String points);

    void showTeamTitle(BettingFragment.Team team, String title);

    void showTeamAlias(BettingFragment.Team team, String alias);

    void showHomeTeamPoints(String points);

    void showAwayTeamLogo(Team team);

    void showHomeTeamLogo(Team team);

    void showHomeButtonBackground(int color, boolean stroke);

    void showAwayButtonBackground(int color, boolean stroke);

    void showInputCps(String team);

    void showProgress();
    void hideProgress();

    void hideInputCps();

    void showTotalMode();

    void showWillWonPrize(int cps);
    void showWon(int amount);
    void showLose();

    @Skip
    void showMessage(String message);

    @Skip
    void showMessage(@StringRes int message);

    @Skip
    void showAlertDialog(@StringRes int title, @StringRes int message);

    void sendUpdateBalance();

    void showSuccess(BettingFragment.Team team, int cps, String points);

    @OneExecution
    void showLoginActivity();
}
