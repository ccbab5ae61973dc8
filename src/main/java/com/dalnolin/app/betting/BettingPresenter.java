/*
 * Presents one betting screen in which a BettingStrategy supplies the match, teams and bet types,
 * and BettingRepository submits the bet. On first attach it shows the bet type, the points line,
 * the status and either total mode or team titles, with team logos loaded on an IO thread.
 * updatePoints stores the latest lines, and these drive the button state, the status and the prize
 * preview. A button click records the chosen side in team, and onClickedSubmit later reads it.
 * Both a submitted bet and a matching existing bet from updateSuccess go through handleBetEntity,
 * which locks the buttons and shows the success, win or loss.
 */
package com.dalnolin.app.betting;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.mvp.BasePresenter;
import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.app.betting.domain.SubmitBettingException;
import com.dalnolin.app.betting.strategy.BettingStrategy;
import com.dalnolin.app.betting.strategy.MoneyLineBetting;
import com.dalnolin.app.betting.strategy.TotalBetting;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.TeamDao;
import com.dalnolin.model.entities.json.BetEntity;
import com.dalnolin.rest.body.BetRequestBody;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.Prefs;

import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@InjectViewState public class BettingPresenter extends BasePresenter<BettingView> {
    private final BettingRepository bettingRepository;
    private final BettingStrategy strategy;
    /**
     * NaN means no line is known yet; it shows as empty text and keeps both buttons disabled.
     */
    private double awayPoints = Double.NaN;
    private double homePoints = Double.NaN;
    /**
     * The chosen side, set by onClickedBettingButton or showSuccessButton, and read by
     * onClickedSubmit and calculatePrizeCps.
     */
    private BettingFragment.Team team;

    @Inject
    public BettingPresenter(BettingRepository bettingRepository, BettingStrategy strategy) {
        this.bettingRepository = bettingRepository;
        this.strategy = strategy;
    }

    @Override public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // These calls run before any updatePoints, so points show empty, buttons are disabled and
        // status is worked out from the NaN lines.
        getViewState().showBettingType(strategy.getBettingType());
        showPoints();
        checkPoints();
        checkStatus();

        if (isTotalMode()) {
            getViewState().showTotalMode();
        } else {
            getViewState().showTeamTitle(BettingFragment.Team.AWAY, strategy.getAwayTeamTitle());
            getViewState().showTeamTitle(BettingFragment.Team.HOME, strategy.getHomeTeamTitle());

            // Both team rows are queried by server id off the main thread, and the pair is then
            // delivered on the main thread to set the logos. Errors are only logged.
            unsubscribeOnDestroy(Observable.fromCallable(() -> {
                Team awayTeam = ExtentionsKt.throwOnMainThread(getSession().getTeamDao()
                        .queryBuilder())
                        .where(TeamDao.Properties.ServerId.eq(strategy.getAwayTeamId()))
                        .unique();
                Team homeTeam = ExtentionsKt.throwOnMainThread(getSession().getTeamDao()
                        .queryBuilder())
                        .where(TeamDao.Properties.ServerId.eq(strategy.getHomeTeamId())).unique();
                return new Pair<>(awayTeam, homeTeam);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> {
                        getViewState().showAwayTeamLogo(pair.first);
                        getViewState().showHomeTeamLogo(pair.second);
                    }, Timber::e));
        }
    }

    /**
     * Login is checked before the betting window, so a logged-out user is sent to login even when
     * betting is closed. Only the final branch stores the side and opens the amount input.
     */
    public void onClickedBettingButton(BettingFragment.Team team, String time) {
        if (!Prefs.get().isLogged()) {
            AnalyticManager.track("not_logged_in_place_bet_clicked");
            getViewState().showLoginActivity();
        } else if (!strategy.isCanBetting()) {
            getViewState().showAlertDialog(R.string.title_betting_close,
                    R.string.description_betting_close);
        } else {
            AnalyticManager.track("place_bet_clicked");
            this.team = team;
            getViewState().showInputCps(time);
        }
    }

    /**
     * A missing user id sends the user to login. An empty amount does nothing. Otherwise the
     * switch needs team already set by an earlier button click.
     */
    public void onClickedSubmit(String time) {
        AnalyticManager.track("submit_bet_clicked");
        String userId = Prefs.get().getLoggedUserObjectId();
        if (userId == null) {
            getViewState().showLoginActivity();
        } else if (!TextUtils.isEmpty(time)) {
            String teamId = null;
            String bettingTeam = null;
            switch (team) {
                case AWAY:
                    bettingTeam = strategy.getAwayBettingType();
                    teamId = strategy.getAwayTeamId();
                    break;
                case HOME:
                    bettingTeam = strategy.getHomeBettingType();
                    teamId = strategy.getHomeTeamId();
                    break;
            }
            // The progress indicator shows on subscribe, and doAfterTerminate hides it after both
            // success and error. A SubmitBettingException shows its own message, and any other
            // error shows the generic text.
            unsubscribeOnDestroy(bettingRepository.submitBet(new BetRequestBody(userId, teamId,
                    bettingTeam, strategy.getMatchServerId(), time))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> getViewState().showProgress())
                    .doAfterTerminate(() -> getViewState().hideProgress())
                    .subscribe(betEntity -> {
                        getViewState().sendUpdateBalance();
                        handleBetEntity(betEntity);
                    }, throwable -> {
                        if (throwable instanceof SubmitBettingException) {
                            getViewState().showMessage(throwable.getMessage());
                        } else {
                            getViewState().showMessage(R.string.unknown_error);
                        }
                    }));
        }
    }

    /**
     * An empty input shows a prize of 0. Text that Integer.valueOf rejects, such as non-digits or
     * values past int range, returns early and leaves the last prize shown.
     */
    public void onInputTextChange(CharSequence time) {
        if (TextUtils.isEmpty(time)) {
            getViewState().showWillWonPrize(0);
        } else {
            int cps;
            try {
                cps = Integer.valueOf(time.toString());
            } catch (Exception e) {
                return;
            }
            getViewState().showWillWonPrize(calculatePrizeCps(cps));
        }
    }

    private boolean isTotalMode() {
        return strategy instanceof TotalBetting;
    }

    private void enableButtons(boolean enable) {
        getViewState().showHomeButtonBackground(strategy.getHomeTeamColor(), enable);
        getViewState().showAwayButtonBackground(strategy.getAwayTeamColor(), enable);
    }

    /**
     * NaN gives empty text and exactly 0 gives "PCK". Every other value is formatted with the
     * total-mode flag.
     */
    private String getFormatPoints(@NonNull Double points) {
        if (points.isNaN()) {
            return "";
        } else if (points == 0) {
            return "PCK";
        } else {
            return com.dalnolin.util.TextUtils.getFormatBettingCondition(points, isTotalMode());
        }
    }

    private void showPoints() {
        getViewState().showAwayTeamPoints(getFormatPoints(awayPoints));
        getViewState().showHomeTeamPoints(getFormatPoints(homePoints));
    }

    private void checkPoints() {
        // Buttons are enabled only when both lines are known.
        enableButtons(!Double.isNaN(awayPoints) && !Double.isNaN(homePoints));
    }

    /**
     * The status defaults to frozen in gray. When betting is open it becomes live in green if both
     * lines are known, or upcoming, still gray, if the match status is in the future.
     */
    private void checkStatus() {
        getViewState().visibleBettingStatus(strategy.isCanBetting());
        int statusRes = R.string.frozen;
        int color = R.color.gray;

        if (strategy.isCanBetting()) {
            if (!Double.isNaN(awayPoints) && !Double.isNaN(homePoints)) {
                statusRes = R.string.live;
                color = R.color.green;
            } else {
                if (DalnolinUtils.isFuture(strategy.getMatchStatus())) {
                    statusRes = R.string.status_upcoming;
                }
            }
        }
        getViewState().showBettingStatus(statusRes, color);
    }

    /**
     * A null argument clears that side back to NaN. The display, the buttons and the status are
     * then refreshed in that order.
     */
    public void updatePoints(@Nullable Double awayPoint, @Nullable Double homePoint) {
        awayPoints = awayPoint == null ? Double.NaN : awayPoint;
        homePoints = homePoint == null ? Double.NaN : homePoint;
        showPoints();
        checkPoints();
        checkStatus();
    }

    /**
     * The entities are filtered on a computation thread. toSingle signals an error unless exactly
     * one entity passes, and the empty error handler ignores that case, so nothing is shown.
     */
    public void updateSuccess(List<BetEntity> betEntities) {
        unsubscribeOnDestroy(Observable.from(betEntities).subscribeOn(Schedulers.computation())
                .filter(betEntity -> {
                    if (isTotalMode()) {
                        return betEntity.getBetType().equals("over_under");
                    }
                    return betEntity.getBetType().equals(strategy.getHomeBettingType())
                            && betEntity.getBetType().equals(strategy.getAwayBettingType());
                })
                .toSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBetEntity, throwable -> {
                }));
    }

    /**
     * In total mode a condition of 0 or more counts as the home side. Otherwise the side is home
     * only when the bet's team id equals the home team id.
     */
    private void handleBetEntity(BetEntity betEntity) {
        showSuccessButton(isTotalMode() ? betEntity.getCondition() >= 0
                : betEntity.getTeamId().equals(strategy.getHomeTeamId()), betEntity);
    }

    /**
     * The side is stored, both buttons are disabled and input is hidden. A closed bet then shows a
     * win when the prize is above 0, with the prize cut to int, and a loss otherwise.
     */
    private void showSuccessButton(boolean isHome, BetEntity betEntity) {
        if (isHome) {
            team = BettingFragment.Team.HOME;
        } else {
            team = BettingFragment.Team.AWAY;
        }
        enableButtons(false);

        getViewState().hideInputCps();
        getViewState().showSuccess(team, betEntity.getPoints(),
                getFormatPoints(betEntity.getCondition()));
        if (!betEntity.isOpen()) {
            if (betEntity.getPrize() > 0) {
                getViewState().showWon((int) betEntity.getPrize());
            } else {
                getViewState().showLose();
            }
        }
    }

    /**
     * Uses the line for the stored side. For money line, a positive line pays points/100 per unit,
     * so 150 with 100 cps gives 150. A negative line pays 100/|points|, so -200 with 100 cps gives
     * 50. The result is ceil(win*0.9 + cps): 150 gives 235 and 50 gives 145. Other strategies use
     * win = cps, so 100 gives 190.
     */
    public int calculatePrizeCps(int cps) {
        double points = team == BettingFragment.Team.HOME ? homePoints : awayPoints;
        double win = cps;
        if (strategy instanceof MoneyLineBetting) {
            if (points > 0) {
                win = points / 100 * win;
            } else {
                win *= 100 / points * -1;
            }
        }
        //90%
        return (int) Math.ceil(win * 0.9 + cps);
    }

    public void onClickedBack(boolean shouldHideInputText) {
        if (shouldHideInputText) {
            getViewState().hideInputCps();
        }
    }

    /**
     * Any value other than HOME shows the away alias.
     */
    public void ellipsizeTitle(BettingFragment.Team team) {
        if (team == BettingFragment.Team.HOME) {
            getViewState().showTeamAlias(team, strategy.getHomeTeamAlias());
        } else {
            getViewState().showTeamAlias(team, strategy.getAwayTeamAlias());
        }
    }
}
