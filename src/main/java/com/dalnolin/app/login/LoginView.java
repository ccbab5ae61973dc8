/*
 * Declares the two commands a login presenter sends to its view. With AddToEndSingleStrategy, Moxy
 * keeps only the latest call of each command and replays it when a view reattaches.
 */
package com.dalnolin.app.login;

import com.dalnolin.model.entities.User;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface LoginView extends MvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProgress(boolean needShow);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void onUserCreatedOrLoaded(User mUser);
}
