/*
 * Supplies a new CheckoutView$$State as CheckoutPresenter's view state whenever Moxy requests one.
 */
package com.dalnolin.app.profile.checkout;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CheckoutPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CheckoutView$$State();
    }
}
