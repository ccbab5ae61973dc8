/*
 * Gives Moxy a new ClickerView$$State whenever a view state is requested for ClickerPresenter.
 */
package com.dalnolin.app.clicker;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Template generated factory.
 */
@SuppressWarnings("all")
public class ClickerPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ClickerView$$State();
	}
}
