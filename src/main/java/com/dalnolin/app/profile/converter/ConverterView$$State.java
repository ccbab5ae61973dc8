/*
 * Acts as the view the presenter talks to. Each ConverterView method wraps its arguments in a
 * command, records it in Moxy's command queue, and then calls the same method on every attached
 * view. With no view attached it only records the command, so the command is replayed when a view
 * attaches. Every command uses AddToEndSingleStrategy, which keeps only the latest command of each
 * class in the queue.
 */
package com.dalnolin.app.profile.converter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ConverterView$$State extends MvpViewState<com.dalnolin.app.profile.converter.ConverterView> implements com.dalnolin.app.profile.converter.ConverterView {

    /**
     * Keeps the ConvertWrap reference, so a replay shows the balances from the most recent load.
     */
    public class ShowDataCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public final ConverterPresenter.ConvertWrap convertWrap;

        public ShowDataCommand(ConverterPresenter.ConvertWrap convertWrap) {
            super("showData", AddToEndSingleStrategy.class);
            this.convertWrap = convertWrap;
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.showData(convertWrap);
        }
    }

    @Override
    public void showData(ConverterPresenter.ConvertWrap convertWrap) {
        ShowDataCommand showDataCommand = new ShowDataCommand(convertWrap);
        // Recording happens before the no-view check. A showData issued while the activity is away
        // therefore still reaches it on the next attach.
        viewCommands.beforeApply(showDataCommand);

        // With no views, the command stays queued and nothing is drawn now. afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        // Moxy allows several attached views, so each one receives the call.
        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.showData(convertWrap);
        }

        // AddToEndSingleStrategy keeps the command queued after it is applied, so it remains
        // available for replay.
        viewCommands.afterApply(showDataCommand);
    }

    /**
     * Show and hide progress are different command classes, so both can stay queued. After show,
     * hide, show, the first show is removed, leaving hide then show, and a replay ends with the
     * spinner on.
     */
    public class ShowProgressCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Only the newest message stays queued, because a later toast replaces an earlier one.
     */
    public class ToastCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public final String message;

        public ToastCommand(String message) {
            super("toast", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.toast(message);
        }
    }

    @Override
    public void toast(String message) {
        ToastCommand toastCommand = new ToastCommand(message);
        viewCommands.beforeApply(toastCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.toast(message);
        }

        viewCommands.afterApply(toastCommand);
    }

    /**
     * Queued separately from showProgress. Replay applies the two in their queued order, so the
     * last call made decides the final spinner state.
     */
    public class HideProgressCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The view receives the currency. After switchCurrency, the last call in the queue carries the
     * new value.
     */
    public class ShowCurrencyCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public final ConverterPresenter.Currency currentCurrency;

        public ShowCurrencyCommand(ConverterPresenter.Currency currentCurrency) {
            super("showCurrency", AddToEndSingleStrategy.class);
            this.currentCurrency = currentCurrency;
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.showCurrency(currentCurrency);
        }
    }

    @Override
    public void showCurrency(ConverterPresenter.Currency currency) {
        ShowCurrencyCommand showCurrencyCommand = new ShowCurrencyCommand(currency);
        viewCommands.beforeApply(showCurrencyCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.showCurrency(currency);
        }

        viewCommands.afterApply(showCurrencyCommand);
    }

    /**
     * Keeps all four numbers as computed at call time. A replay redraws that exact hint and does
     * not recompute it from the presenter's fields.
     */
    public class ShowHintCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public final ConverterPresenter.Currency currentCurrency;
        public final double actualRate;
        public final long willConvertCP;
        public final double willConvertCC;

        public ShowHintCommand(ConverterPresenter.Currency currentCurrency, double actualRate, long willConvertCP, double willConvertCC) {
            super("showHint", AddToEndSingleStrategy.class);
            this.currentCurrency = currentCurrency;
            this.actualRate = actualRate;
            this.willConvertCP = willConvertCP;
            this.willConvertCC = willConvertCC;
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.showHint(currentCurrency, actualRate, willConvertCP, willConvertCC);
        }
    }

    @Override
    public void showHint(ConverterPresenter.Currency currentCurrency, double actualRate, long willConvertCP, double willConvertCC) {
        ShowHintCommand showHintCommand = new ShowHintCommand(currentCurrency, actualRate, willConvertCP, willConvertCC);
        viewCommands.beforeApply(showHintCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.showHint(currentCurrency, actualRate, willConvertCP, willConvertCC);
        }

        viewCommands.afterApply(showHintCommand);
    }

    /**
     * Only the last flag is kept. Calls with true and then false leave a single queued command
     * with false.
     */
    public class EnableTransferButtonCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public final boolean enable;

        public EnableTransferButtonCommand(boolean enable) {
            super("enableTransferButton", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.enableTransferButton(enable);
        }
    }

    @Override
    public void enableTransferButton(boolean enable) {
        EnableTransferButtonCommand enableTransferButtonCommand = new EnableTransferButtonCommand(enable);
        viewCommands.beforeApply(enableTransferButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.enableTransferButton(enable);
        }

        viewCommands.afterApply(enableTransferButtonCommand);
    }

    /**
     * Has no arguments. It is recorded like the other commands and then applied to each attached
     * view.
     */
    public class FinishCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public FinishCommand() {
            super("finish", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.finish();
        }
    }

    @Override
    public void finish() {
        FinishCommand finishCommand = new FinishCommand();
        viewCommands.beforeApply(finishCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.finish();
        }

        viewCommands.afterApply(finishCommand);
    }

    /**
     * ConverterView does not declare this method, so it comes from BaseMvpView. It is queued under
     * the same strategy.
     */
    public class HideKeyboardCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(hideKeyboardCommand);
    }

    /**
     * Also inherited from BaseMvpView. ConverterPresenter never calls it.
     */
    public class ShowProgressAlertCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public ShowProgressAlertCommand() {
            super("showProgressAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.showProgressAlert();
        }
    }

    @Override
    public void showProgressAlert() {
        ShowProgressAlertCommand showProgressAlertCommand = new ShowProgressAlertCommand();
        viewCommands.beforeApply(showProgressAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.showProgressAlert();
        }

        viewCommands.afterApply(showProgressAlertCommand);
    }

    /**
     * Paired with showProgressAlert. Both are separate classes in the queue, so the order of calls
     * decides the replayed result.
     */
    public class HideProgressAlertCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        public HideProgressAlertCommand() {
            super("hideProgressAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.hideProgressAlert();
        }
    }

    @Override
    public void hideProgressAlert() {
        HideProgressAlertCommand hideProgressAlertCommand = new HideProgressAlertCommand();
        viewCommands.beforeApply(hideProgressAlertCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.hideProgressAlert();
        }

        viewCommands.afterApply(hideProgressAlertCommand);
    }

    public class ShowKeyboardCommand extends ViewCommand<com.dalnolin.app.profile.converter.ConverterView> {
        /**
         * The queued command keeps a reference to this View until a newer showKeyboard replaces
         * it.
         */
        public final android.view.View keyboardView;

        public ShowKeyboardCommand(android.view.View keyboardView) {
            super("showKeyboard", AddToEndSingleStrategy.class);
            this.keyboardView = keyboardView;
        }

        @Override
        public void apply(ConverterView mvpView) {
            mvpView.showKeyboard(keyboardView);
        }
    }

    @Override
    public void showKeyboard(android.view.View keyboardView) {
        ShowKeyboardCommand showKeyboardCommand = new ShowKeyboardCommand(keyboardView);
        viewCommands.beforeApply(showKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.converter.ConverterView view : views) {
            view.showKeyboard(keyboardView);
        }

        viewCommands.afterApply(showKeyboardCommand);
    }
}
