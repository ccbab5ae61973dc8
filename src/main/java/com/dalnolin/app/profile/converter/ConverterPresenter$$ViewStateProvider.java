/*
 * Supplies Moxy with a new ConverterView$$State as the view state of ConverterPresenter.
 */
package com.dalnolin.app.profile.converter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ConverterPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.dalnolin.app.profile.converter.ConverterView$$State();
    }

}
