/*
 * Buffers and forwards every profile screen view call for Moxy. Each public method wraps its
 * arguments in a command object, has the command queue record it, then makes the same call on each
 * attached view. Every command uses AddToEndSingleStrategy, so the queue keeps at most one command
 * of each class, the newest, at the end. A view that attaches later, or reattaches after being
 * recreated, therefore receives the last call of each kind in the order those calls were last
 * made. While no view is attached, calls are only recorded and are delivered later.
 */
package com.dalnolin.app.profile;

import android.view.View;

import com.dalnolin.model.entities.Achievement;
import com.dalnolin.model.entities.CPUserValue;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.User;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Stands in for the view on the presenter side: the presenter calls this object, and the views
 * collection inherited from MvpViewState holds the views attached right now.
 */
public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
    /**
     * Every forwarding method below uses these same four steps. The command must be queued before
     * the early return, or a view that was detached at call time would never receive it.
     */
    public void showUser(User cUser) {
        ProfileView$$State.ShowUserCommand showUserCommand = new ProfileView$$State.ShowUserCommand(cUser);
        // beforeApply applies the strategy: it drops any earlier ShowUserCommand and appends this
        // one, so only the newest user is kept for replay.
        this.viewCommands.beforeApply(showUserCommand);
        // With no attached view the call ends here, but the command is already queued and is
        // replayed when a view attaches.
        if (this.hasNotView()) {
            return;
        }

        // Attached views are called directly, so they get the update at once rather than through
        // the queue.
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.showUser(cUser);
        }

        // For AddToEndSingleStrategy the command stays queued after this call, so a view attaching
        // later still receives it.
        this.viewCommands.afterApply(showUserCommand);
    }

    /**
     * The list reference is stored in the command unchanged, so a replay hands the view the same
     * list object the presenter passed.
     */
    public void updateAchievements(List<Achievement> achievements) {
        ProfileView$$State.UpdateAchievementsCommand updateAchievementsCommand = new ProfileView$$State.UpdateAchievementsCommand(achievements);
        this.viewCommands.beforeApply(updateAchievementsCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.updateAchievements(achievements);
        }
        this.viewCommands.afterApply(updateAchievementsCommand);
    }

    public void showFavorites(List<Team> favorites) {
        ProfileView$$State.ShowFavoritesCommand showFavoritesCommand = new ProfileView$$State.ShowFavoritesCommand(favorites);
        this.viewCommands.beforeApply(showFavoritesCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.showFavorites(favorites);
        }
        this.viewCommands.afterApply(showFavoritesCommand);
    }

    /**
     * Refresh state collapses to its last value. setRefreshing(true) followed by
     * setRefreshing(false) leaves only the false command queued, so a view attaching afterwards is
     * not shown as refreshing.
     */
    public void setRefreshing(boolean enable) {
        ProfileView$$State.SetRefreshingCommand setRefreshingCommand = new ProfileView$$State.SetRefreshingCommand(enable);
        this.viewCommands.beforeApply(setRefreshingCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.setRefreshing(enable);
        }

        this.viewCommands.afterApply(setRefreshingCommand);
    }

    public void showChartInfo(List<CPUserValue> CPValueData) {
        ProfileView$$State.ShowChartInfoCommand showChartInfoCommand = new ProfileView$$State.ShowChartInfoCommand(CPValueData);
        this.viewCommands.beforeApply(showChartInfoCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.showChartInfo(CPValueData);
        }

        this.viewCommands.afterApply(showChartInfoCommand);
    }

    /**
     * The long is copied into the command, so a replay delivers the number as it was at call time.
     */
    public void updateDalnolinValue(long dalnolin) {
        ProfileView$$State.UpdateDalnolinValueCommand updateDalnolinValueCommand = new ProfileView$$State.UpdateDalnolinValueCommand(dalnolin);
        this.viewCommands.beforeApply(updateDalnolinValueCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.updateDalnolinValue(dalnolin);
        }

        this.viewCommands.afterApply(updateDalnolinValueCommand);
    }

    /**
     * This command takes no arguments, so repeated calls still leave a single queued instance and
     * replay one bare call.
     */
    public void showAuthorizedUser() {
        ProfileView$$State.ShowAuthorizedUserCommand showAuthorizedUserCommand = new ProfileView$$State.ShowAuthorizedUserCommand();
        this.viewCommands.beforeApply(showAuthorizedUserCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.showAuthorizedUser();
        }

        this.viewCommands.afterApply(showAuthorizedUserCommand);
    }

    public void hideKeyboard() {
        ProfileView$$State.HideKeyboardCommand hideKeyboardCommand = new ProfileView$$State.HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.hideKeyboard();
        }
        this.viewCommands.afterApply(hideKeyboardCommand);
    }

    /**
     * Show and hide progress alert are separate command classes, so both can sit in the queue, and
     * their order decides the replayed outcome. Show then hide replays as hidden. A further show
     * removes the old show and appends it after hide, so the replay ends with the alert shown.
     */
    public void showProgressAlert() {
        ProfileView$$State.ShowProgressAlertCommand showProgressAlertCommand = new ProfileView$$State.ShowProgressAlertCommand();
        this.viewCommands.beforeApply(showProgressAlertCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.showProgressAlert();
        }
        this.viewCommands.afterApply(showProgressAlertCommand);
    }

    public void hideProgressAlert() {
        ProfileView$$State.HideProgressAlertCommand hideProgressAlertCommand = new ProfileView$$State.HideProgressAlertCommand();
        this.viewCommands.beforeApply(hideProgressAlertCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.hideProgressAlert();
        }
        this.viewCommands.afterApply(hideProgressAlertCommand);
    }

    /**
     * The command keeps a reference to the passed View so it can be handed again to a view that
     * attaches later.
     */
    public void showKeyboard(View keyboardView) {
        ProfileView$$State.ShowKeyboardCommand showKeyboardCommand = new ProfileView$$State.ShowKeyboardCommand(keyboardView);
        this.viewCommands.beforeApply(showKeyboardCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while(iterator.hasNext()) {
            ProfileView view = (ProfileView)iterator.next();
            view.showKeyboard(keyboardView);
        }
        this.viewCommands.afterApply(showKeyboardCommand);
    }

    /**
     * Each command records one call's arguments and repeats that call through apply when the queue
     * replays it to a newly attached view.
     */
    public class ShowUserCommand extends ViewCommand<ProfileView> {
        public final User user;

        public ShowUserCommand(User user) {
            // The string names the call, and the class argument selects AddToEndSingleStrategy as
            // the rule the queue applies when this command arrives.
            super("showUser", AddToEndSingleStrategy.class);
            this.user = user;
        }

        public void apply(ProfileView mvpView) {
            mvpView.showUser(this.user);
        }
    }

    public class UpdateAchievementsCommand extends ViewCommand<ProfileView> {
        public final List<Achievement> achievements;

        public UpdateAchievementsCommand(List<Achievement> achievements) {
            super("updateAchievements", AddToEndSingleStrategy.class);
            this.achievements = achievements;
        }


        public void apply(ProfileView mvpView) {
            mvpView.updateAchievements(this.achievements);

        }
    }

    public class ShowFavoritesCommand extends ViewCommand<ProfileView> {
        public final List<Team> teams;

        public ShowFavoritesCommand(List<Team> teams) {
            super("showFavorites", AddToEndSingleStrategy.class);
            this.teams = teams;

        }

        public void apply(ProfileView mvpView) {
            mvpView.showFavorites(this.teams);

        }
    }

    /**
     * Holds only the flag, and apply passes it back unchanged, so a replay repeats exactly the
     * last refresh state.
     */
    public class SetRefreshingCommand extends ViewCommand<ProfileView> {
        public final boolean enable;

        public SetRefreshingCommand(boolean enable) {
            super("setRefreshing", AddToEndSingleStrategy.class);
            this.enable = enable;

        }

        public void apply(ProfileView mvpView) {
            mvpView.setRefreshing(this.enable);

        }
    }

    public class ShowChartInfoCommand extends ViewCommand<ProfileView> {
        public final List<CPUserValue> CPValueData;

        public ShowChartInfoCommand(List<CPUserValue> CPValueData) {
            super("showChartInfo", AddToEndSingleStrategy.class);
            this.CPValueData = CPValueData;

        }

        public void apply(ProfileView mvpView) {
            mvpView.showChartInfo(this.CPValueData);

        }
    }

    public class UpdateDalnolinValueCommand extends ViewCommand<ProfileView> {
        public final long dalnolin;

        public UpdateDalnolinValueCommand(long dalnolin) {
            super("updateDalnolinValue", AddToEndSingleStrategy.class);
            this.dalnolin = dalnolin;

        }

        public void apply(ProfileView mvpView) {
            mvpView.updateDalnolinValue(this.dalnolin);

        }
    }

    /**
     * Because only one instance of this class is kept, calling showAuthorizedUser several times
     * replays it once.
     */
    public class ShowAuthorizedUserCommand extends ViewCommand<ProfileView> {
        public ShowAuthorizedUserCommand() {
            super("showAuthorizedUser", AddToEndSingleStrategy.class);

        }

        public void apply(ProfileView mvpView) {
            mvpView.showAuthorizedUser();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<ProfileView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", AddToEndSingleStrategy.class);
        }

        public void apply(ProfileView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class ShowProgressAlertCommand extends ViewCommand<ProfileView> {
        public ShowProgressAlertCommand() {
            super("showProgressAlert", AddToEndSingleStrategy.class);
        }

        public void apply(ProfileView mvpView) {
            mvpView.showProgressAlert();
        }
    }

    public class HideProgressAlertCommand extends ViewCommand<ProfileView> {
        public HideProgressAlertCommand() {
            super("hideProgressAlert", AddToEndSingleStrategy.class);
        }

        public void apply(ProfileView mvpView) {
            mvpView.hideProgressAlert();
        }
    }

    public class ShowKeyboardCommand extends ViewCommand<ProfileView> {
        public final View keyboardView;
        public ShowKeyboardCommand(View keyboardView) {
            super("showKeyboard", AddToEndSingleStrategy.class);
            this.keyboardView = keyboardView;
        }

        public void apply(ProfileView mvpView) {
            mvpView.showKeyboard(this.keyboardView);
        }
    }
}
