/*
 * Stands between the presenter and its views. Each view method wraps its arguments in a command
 * object, registers it with the viewCommands queue, forwards the call to every attached view, then
 * tells the queue that the command was applied. Commands left in the queue are replayed on views
 * that attach later, so a view added after a call still gets its state. The strategy named in each
 * command decides what is kept: AddToEndSingleStrategy keeps only the latest command of a kind,
 * while OneExecutionStateStrategy lets a command run once.
 */
package com.dalnolin.app.betting.history;

import com.dalnolin.app.betting.MatchInfo;
import com.dalnolin.model.Banner;
import com.dalnolin.model.entities.Betting;
import com.dalnolin.model.entities.json.BetEntity;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BettingListView$$State extends MvpViewState<BettingListView> implements BettingListView {

    /**
     * Holds the argument so that apply can replay the call later; the tag string passed to super
     * names the view method.
     */
    public  class ShowInitialProgressCommand extends ViewCommand<BettingListView> {
        public final boolean isLoading;

        public ShowInitialProgressCommand(boolean isLoading) {
            super("showInitialProgress", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(BettingListView mvpView) {
            mvpView.showInitialProgress(this.isLoading);
        }
    }

    public  class ShowSwipeProgressCommand extends ViewCommand<BettingListView> {
        public final boolean isShow;

        public ShowSwipeProgressCommand(boolean isShow) {
            super("showSwipeProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(BettingListView mvpView) {
            mvpView.showSwipeProgress(this.isShow);
        }
    }

    public  class InitFragmentsCommand extends ViewCommand<BettingListView> {
        public final MatchInfo matchInfo;

        public InitFragmentsCommand(MatchInfo matchInfo) {
            super("initFragments", AddToEndSingleStrategy.class);
            this.matchInfo = matchInfo;
        }

        @Override
        public void apply(BettingListView mvpView) {
            mvpView.initFragments(this.matchInfo);
        }
    }

    public  class ShowBalanceCommand extends ViewCommand<BettingListView> {
        public final String balance;

        public ShowBalanceCommand(String balance) {
            super("showBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(BettingListView mvpView) {
            mvpView.showBalance(this.balance);
        }
    }

    public  class ShowBannerCommand extends ViewCommand<BettingListView> {
        public final Banner banner;

        public ShowBannerCommand(Banner banner) {
            super("showBanner", AddToEndSingleStrategy.class);
            this.banner = banner;
        }

        @Override
        public void apply(BettingListView mvpView) {
            mvpView.showBanner(this.banner);
        }
    }

    public  class UpdateFragmentsCommand extends ViewCommand<BettingListView> {
        public final Betting betting;

        public UpdateFragmentsCommand(Betting betting) {
            // OneExecutionStateStrategy matches the @OneExecution on the view method, so once a
            // bet update has been applied it is not replayed when a view attaches again.
            super("updateFragments", OneExecutionStateStrategy.class);
            this.betting = betting;
        }

        @Override
        public void apply(BettingListView mvpView) {
            mvpView.updateFragments(this.betting);
        }
    }

    public  class SuccessFragmentsCommand extends ViewCommand<BettingListView> {
        public final List<BetEntity> entity;

        public SuccessFragmentsCommand(List<BetEntity> entity) {
            super("successFragments", AddToEndSingleStrategy.class);
            this.entity = entity;
        }

        @Override
        public void apply(BettingListView mvpView) {
            mvpView.successFragments(this.entity);
        }
    }

    @Override
    public void showInitialProgress(boolean isLoading) {
        ShowInitialProgressCommand command = new ShowInitialProgressCommand(isLoading);
        // beforeApply runs first, so the command is queued even when no view is attached.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) return;

        // Every attached view gets the same call.
        for (BettingListView mvpView : views) {
            mvpView.showInitialProgress(isLoading);
        }

        // afterApply lets the strategy drop commands that must not be replayed, such as
        // one-execution ones.
        viewCommands.afterApply(command);
    }

    @Override
    public void showSwipeProgress(boolean isShow) {
        ShowSwipeProgressCommand command = new ShowSwipeProgressCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BettingListView mvpView : views) {
            mvpView.showSwipeProgress(isShow);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void initFragments(MatchInfo matchInfo) {
        InitFragmentsCommand command = new InitFragmentsCommand(matchInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BettingListView mvpView : views) {
            mvpView.initFragments(matchInfo);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBalance(String balance) {
        ShowBalanceCommand command = new ShowBalanceCommand(balance);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BettingListView mvpView : views) {
            mvpView.showBalance(balance);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showBanner(Banner banner) {
        ShowBannerCommand command = new ShowBannerCommand(banner);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BettingListView mvpView : views) {
            mvpView.showBanner(banner);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFragments(Betting data) {
        // Same pattern as above; with OneExecutionStateStrategy the command is removed once it has
        // reached the views.
        UpdateFragmentsCommand command = new UpdateFragmentsCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BettingListView mvpView : views) {
            mvpView.updateFragments(data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void successFragments(List<BetEntity> matchService) {
        // matchService is the list of bets from refreshMyBetting; the latest list replaces any
        // earlier queued one.
        SuccessFragmentsCommand command = new SuccessFragmentsCommand(matchService);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BettingListView mvpView : views) {
            mvpView.successFragments(matchService);
        }

        viewCommands.afterApply(command);
    }
}
