/*
 * Supplies the Moxy view-state factory for CommentsPresenter, creating a new CommentsView$$State
 * on each request.
 */
package com.dalnolin.app.comments;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CommentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CommentsView$$State();
    }
}
