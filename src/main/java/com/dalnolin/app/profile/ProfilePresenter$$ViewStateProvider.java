/*
 * Gives Moxy a new ProfileView$$State each time ProfilePresenter asks for its view state.
 */
package com.dalnolin.app.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }
}
