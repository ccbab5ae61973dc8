/*
 * Fills BettingFragment's presenter field for Moxy. getPresenterFields returns one field entry:
 * providePresenter asks the fragment for a new presenter, and bind casts the result into
 * target.presenter.
 */
package com.dalnolin.app.betting;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BettingFragment$$PresentersBinder extends moxy.PresenterBinder<BettingFragment> {
    @Override
    public List<PresenterField<? super BettingFragment>> getPresenterFields() {
        List<PresenterField<? super BettingFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<BettingFragment> {
        public PresenterBinder() {
            super("presenter", null, BettingPresenter.class);
        }

        @Override
        public void bind(BettingFragment target, MvpPresenter presenter) {
            target.presenter = (BettingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BettingFragment target) {
            // This goes through the fragment's injected presenterProvider, so the fragment must be
            // injected before Moxy asks for a presenter.
            return target.provideBettingPresenter();
        }
    }

}
