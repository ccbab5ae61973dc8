/*
 * Records each CheckoutView call as a command object and forwards it to every attached view, so
 * that a view attaching later can be brought up to date. Each interface method builds its command
 * and passes it to viewCommands.beforeApply, which lets the command's strategy update the stored
 * queue. The method then calls the same method on each view in views and finally calls afterApply.
 * The nested command classes carry the call's arguments and replay them through apply. Commands
 * built with AddToEndSingleStrategy are kept for replay, and those built with SkipStrategy are not
 * stored.
 */
package com.dalnolin.app.profile.checkout;

import com.dalnolin.model.entities.User;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements CheckoutView so that callers can use it in place of a real view; the views set and
 * the viewCommands queue it reads are inherited from MvpViewState.
 */
public class CheckoutView$$State extends MvpViewState<com.dalnolin.app.profile.checkout.CheckoutView> implements com.dalnolin.app.profile.checkout.CheckoutView {
    @Override
    public void showUserInfo(User user) {
        // The command is built before the view check, so the call is recorded even when no view is
        // attached.
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowUserInfoCommand showUserInfoCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowUserInfoCommand(user);

        // Under AddToEndSingleStrategy, beforeApply removes any earlier ShowUserInfoCommand from
        // the queue and appends this one, so only the latest user is replayed.
        viewCommands.beforeApply(showUserInfoCommand);

        // With no view attached the method returns here and skips afterApply; the queued command
        // is what a view receives once it attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly, in the iteration order of views.
        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showUserInfo(user);
        }

        // afterApply runs only after every attached view has received the call.
        viewCommands.afterApply(showUserInfoCommand);
    }

    @Override
    public void showLoading() {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowLoadingCommand showLoadingCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowLoadingCommand();

        // showLoading and hideLoading use separate classes, so the queue can hold one of each, and
        // replay runs them in the order they were last called. For example, show, hide, then show
        // again leaves the queue as hide then show, so loading ends up visible.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.HideLoadingCommand hideLoadingCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.HideLoadingCommand();

        // Because hideLoading is queued under its own class, it does not remove a queued
        // ShowLoadingCommand; both stay in the queue in call order.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showAdditionalField(String title) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowAdditionalFieldCommand showAdditionalFieldCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowAdditionalFieldCommand(title);

        // The title is forwarded and stored exactly as given, including null.
        viewCommands.beforeApply(showAdditionalFieldCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showAdditionalField(title);
        }

        viewCommands.afterApply(showAdditionalFieldCommand);
    }

    @Override
    public void showPrice(double price) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowPriceCommand showPriceCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowPriceCommand(price);

        // Only the most recent price survives in the queue: calling showPrice(10.0) and then
        // showPrice(12.5) replays just 12.5 to a view that attaches afterwards.
        viewCommands.beforeApply(showPriceCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showPrice(price);
        }

        viewCommands.afterApply(showPriceCommand);
    }

    @Override
    public void showCountryName(String country) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowCountryNameCommand showCountryNameCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowCountryNameCommand(country);

        // Country, state name and dial code each have their own command class, so a view attaching
        // later receives the latest value of each, replayed in the order they were last set.
        viewCommands.beforeApply(showCountryNameCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showCountryName(country);
        }

        viewCommands.afterApply(showCountryNameCommand);
    }

    @Override
    public void showStateName(String state) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowStateNameCommand showStateNameCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowStateNameCommand(state);

        viewCommands.beforeApply(showStateNameCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showStateName(state);
        }

        viewCommands.afterApply(showStateNameCommand);
    }

    @Override
    public void showPhoneDialCode(String dialCode) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowPhoneDialCodeCommand showPhoneDialCodeCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowPhoneDialCodeCommand(dialCode);

        viewCommands.beforeApply(showPhoneDialCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showPhoneDialCode(dialCode);
        }

        viewCommands.afterApply(showPhoneDialCodeCommand);
    }

    @Override
    public void showState(boolean show) {
        // Only the latest flag is replayed: showState(true) followed by showState(false) leaves
        // just false queued.
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowStateCommand showStateCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowStateCommand(show);

        viewCommands.beforeApply(showStateCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showState(show);
        }

        viewCommands.afterApply(showStateCommand);
    }

    @Override
    public void showFieldError(int field) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowFieldErrorCommand showFieldErrorCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowFieldErrorCommand(field);

        // ShowFieldErrorCommand uses SkipStrategy, so beforeApply stores nothing. An error raised
        // while no view is attached is dropped rather than shown later.
        viewCommands.beforeApply(showFieldErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showFieldError(field);
        }

        viewCommands.afterApply(showFieldErrorCommand);
    }

    @Override
    public void showFieldError(String field) {
        // The String overload has its own class, ShowFieldError1Command, because both overloads
        // share the name showFieldError. The two classes also share that tag.
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowFieldError1Command showFieldError1Command = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowFieldError1Command(field);

        viewCommands.beforeApply(showFieldError1Command);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showFieldError(field);
        }

        viewCommands.afterApply(showFieldError1Command);
    }

    @Override
    public void showSuccessDialog(int message) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowSuccessDialogCommand showSuccessDialogCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowSuccessDialogCommand(message);

        // Success dialogs use SkipStrategy as well, so they show once to the views attached now
        // and are not shown again when a view reattaches.
        viewCommands.beforeApply(showSuccessDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showSuccessDialog(message);
        }

        viewCommands.afterApply(showSuccessDialogCommand);
    }

    @Override
    public void showErrorDialog(int stringError) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowErrorDialogCommand showErrorDialogCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowErrorDialogCommand(stringError);

        // Error dialogs behave like success dialogs: with no view attached the call is lost,
        // because SkipStrategy stores nothing.
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showErrorDialog(stringError);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showCountryDialog(List<Country> countries) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowCountryDialogCommand showCountryDialogCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowCountryDialogCommand(countries);

        // The command keeps the same list reference it was given; no copy is made.
        viewCommands.beforeApply(showCountryDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showCountryDialog(countries);
        }

        viewCommands.afterApply(showCountryDialogCommand);
    }

    @Override
    public void showStateDialog(List<State> states) {
        com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowStateDialogCommand showStateDialogCommand = new com.dalnolin.app.profile.checkout.CheckoutView$$State.ShowStateDialogCommand(states);

        // Like the country dialog, the state list reaches only the views attached at the moment of
        // the call.
        viewCommands.beforeApply(showStateDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.dalnolin.app.profile.checkout.CheckoutView view : views) {
            view.showStateDialog(states);
        }

        viewCommands.afterApply(showStateDialogCommand);
    }

    /**
     * Holds the user passed to showUserInfo so that apply can hand it to a view attaching later.
     * The strategy class given to super decides whether the command stays queued.
     */
    public class ShowUserInfoCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final User user;

        public ShowUserInfoCommand(User user) {
            // The first argument is the command's tag, and the second selects the strategy that
            // manages the queue.
            super("showUserInfo", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showUserInfo(user);
        }
    }


    /**
     * Carries no data; replaying it only calls showLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showLoading();
        }
    }


    public class HideLoadingCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.hideLoading();
        }
    }


    public class ShowAdditionalFieldCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final String title;

        public ShowAdditionalFieldCommand(String title) {
            super("showAdditionalField", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showAdditionalField(title);
        }
    }


    /**
     * Holds the price as a primitive double, so the value replayed is exactly the one that was
     * passed in.
     */
    public class ShowPriceCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final double price;

        public ShowPriceCommand(double price) {
            super("showPrice", AddToEndSingleStrategy.class);
            this.price = price;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showPrice(price);
        }
    }


    public class ShowCountryNameCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final String country;

        public ShowCountryNameCommand(String country) {
            super("showCountryName", AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showCountryName(country);
        }
    }


    public class ShowStateNameCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final String state;

        public ShowStateNameCommand(String state) {
            super("showStateName", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showStateName(state);
        }
    }


    public class ShowPhoneDialCodeCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final String dialCode;

        public ShowPhoneDialCodeCommand(String dialCode) {
            super("showPhoneDialCode", AddToEndSingleStrategy.class);
            this.dialCode = dialCode;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showPhoneDialCode(dialCode);
        }
    }


    /**
     * The field is named visible while the interface parameter is named show; both carry the same
     * flag.
     */
    public class ShowStateCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final boolean visible;

        public ShowStateCommand(boolean visible) {
            super("showState", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showState(visible);
        }
    }


    public class ShowFieldErrorCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final int field;

        public ShowFieldErrorCommand(int field) {
            // With SkipStrategy this command exists only so beforeApply and afterApply have
            // something to pass. It is never queued, so it is not replayed to a view that attaches
            // later.
            super("showFieldError", SkipStrategy.class);
            this.field = field;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showFieldError(field);
        }
    }


    public class ShowFieldError1Command extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final String field;

        public ShowFieldError1Command(String field) {
            // This class has the same tag as ShowFieldErrorCommand, but SkipStrategy stores
            // neither command, so the shared tag does not affect what is kept.
            super("showFieldError", SkipStrategy.class);
            this.field = field;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showFieldError(field);
        }
    }


    public class ShowSuccessDialogCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final int message;

        public ShowSuccessDialogCommand(int message) {
            super("showSuccessDialog", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showSuccessDialog(message);
        }
    }


    public class ShowErrorDialogCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final int stringError;

        public ShowErrorDialogCommand(int stringError) {
            super("showErrorDialog", SkipStrategy.class);
            this.stringError = stringError;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showErrorDialog(stringError);
        }
    }


    /**
     * The list is held by reference, not copied.
     */
    public class ShowCountryDialogCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final List<Country> countries;

        public ShowCountryDialogCommand(List<Country> countries) {
            super("showCountryDialog", SkipStrategy.class);
            this.countries = countries;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showCountryDialog(countries);
        }
    }


    public class ShowStateDialogCommand extends ViewCommand<com.dalnolin.app.profile.checkout.CheckoutView> {
        public final List<State> states;

        public ShowStateDialogCommand(List<State> states) {
            super("showStateDialog", SkipStrategy.class);
            this.states = states;
        }

        @Override
        public void apply(com.dalnolin.app.profile.checkout.CheckoutView mvpView) {
            mvpView.showStateDialog(states);
        }
    }

}
