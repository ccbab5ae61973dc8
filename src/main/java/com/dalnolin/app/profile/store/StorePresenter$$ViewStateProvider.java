/*
 * Supplies a fresh StoreView$$State as the view state that StorePresenter's calls go through.
 */
package com.dalnolin.app.profile.store;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StorePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoreView$$State();
    }

}
