/*
 * Supplies the Moxy view state for BettingPresenter by returning a new BettingView$$State on each
 * call.
 */
package com.dalnolin.app.betting;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BettingPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BettingView$$State();
  }
}
