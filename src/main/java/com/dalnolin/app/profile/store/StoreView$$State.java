/*
 * Sits between StorePresenter and any attached StoreView: each view method wraps its arguments in
 * a command, records it in viewCommands, then forwards the call to every attached view. All
 * commands use AddToEndSingleStrategy, so only the latest command of each kind is kept and
 * replayed to a view that attaches later, such as after a configuration change. Besides showItems
 * and hideRefreshing it also relays the keyboard and progress-alert calls that StoreView takes
 * from BaseMvpView.
 */
package com.dalnolin.app.profile.store;

import android.view.View;

import com.dalnolin.rest.StoreItemData;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class StoreView$$State extends MvpViewState<StoreView> implements StoreView {

    @Override
    public void showItems(List<StoreItemData> items) {
        StoreView$$State.ShowItemsCommand showItemsCommand = new StoreView$$State.ShowItemsCommand(items);
        // Recording comes before the view check so the command is queued even when no view is
        // attached.
        viewCommands.beforeApply(showItemsCommand);

        // With no view attached the call ends here, and the recorded command waits to be replayed
        // on the next attach; afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (StoreView view : views)
            view.showItems(items);

        // afterApply runs only once the call has reached the views, letting the strategy decide
        // whether the command stays queued.
        viewCommands.afterApply(showItemsCommand);
    }

    public class ShowItemsCommand extends ViewCommand<StoreView> {

        /**
         * The list is held as given, so later changes the caller makes to it show up on replay.
         */
        public final List<StoreItemData> items;

        public ShowItemsCommand(List<StoreItemData> items) {
            // The strategy keeps one command of this class, so a new showItems replaces the queued
            // one rather than adding to it.
            super("showItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(StoreView mvpView) {
            mvpView.showItems(items);
        }
    }

    @Override
    public void hideRefreshing() {
        StoreView$$State.HideRefreshingCommand hideRefreshingCommand = new StoreView$$State.HideRefreshingCommand();
        viewCommands.beforeApply(hideRefreshingCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views)
            view.hideRefreshing();

        viewCommands.afterApply(hideRefreshingCommand);
    }

    public class HideRefreshingCommand extends ViewCommand<StoreView> {

        public HideRefreshingCommand() {
            super("hideRefreshing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoreView mvpView) {
            mvpView.hideRefreshing();
        }
    }

    @Override
    public void hideKeyboard() {
        // A new instance is built even with no arguments, because the single strategy matches
        // queued commands by class, not by instance.
        StoreView$$State.HideKeyboardCommand hideKeyboardCommand = new StoreView$$State.HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views)
            view.hideKeyboard();

        viewCommands.afterApply(hideKeyboardCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<StoreView> {

        public HideKeyboardCommand() {
            super("hideKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoreView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void showProgressAlert() {
        StoreView$$State.ShowProgressAlertCommand showProgressAlertCommand = new StoreView$$State.ShowProgressAlertCommand();
        viewCommands.beforeApply(showProgressAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views)
            view.showProgressAlert();

        viewCommands.afterApply(showProgressAlertCommand);
    }

    public class ShowProgressAlertCommand extends ViewCommand<StoreView> {

        public ShowProgressAlertCommand() {
            super("showProgressAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoreView mvpView) {
            mvpView.showProgressAlert();
        }
    }

    @Override
    public void hideProgressAlert() {
        StoreView$$State.HideProgressAlertCommand hideProgressAlertCommand = new StoreView$$State.HideProgressAlertCommand();
        viewCommands.beforeApply(hideProgressAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views)
            view.hideProgressAlert();

        viewCommands.afterApply(hideProgressAlertCommand);
    }

    public class HideProgressAlertCommand extends ViewCommand<StoreView> {

        public HideProgressAlertCommand() {
            super("hideProgressAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(StoreView mvpView) {
            mvpView.hideProgressAlert();
        }
    }

    @Override
    public void showKeyboard(View keyboardView) {
        StoreView$$State.ShowKeyboardCommand showKeyboardCommand = new StoreView$$State.ShowKeyboardCommand(keyboardView);
        viewCommands.beforeApply(showKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (StoreView view : views)
            view.showKeyboard(keyboardView);

        viewCommands.afterApply(showKeyboardCommand);
    }

    public class ShowKeyboardCommand extends ViewCommand<StoreView> {

        /**
         * Holds the View reference until a newer showKeyboard command replaces it, so a replay
         * targets that same view object.
         */
        public final View v;

        public ShowKeyboardCommand(View v) {
            super("showKeyboard", AddToEndSingleStrategy.class);
            this.v = v;
        }

        @Override
        public void apply(StoreView mvpView) {
            mvpView.showKeyboard(v);
        }
    }
}
