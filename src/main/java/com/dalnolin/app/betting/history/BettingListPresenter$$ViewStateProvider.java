/*
 * Supplies view state for the betting list presenter; each getViewState call returns a new
 * BettingListView$$State that buffers its view commands.
 */
package com.dalnolin.app.betting.history;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BettingListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BettingListView$$State();
    }

}
