/*
 * Lets the presenter library inject the presenter of MLBMatchUpFragment: getPresenterFields
 * returns one field description per call, and its bind casts the supplied presenter into
 * target.presenter.
 */
package com.dalnolin.app.match.matchup;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Binds the injected presenter of MLBMatchUpFragment.
 */
public class MLBMatchUpFragment$$PresentersBinder extends moxy.PresenterBinder<MLBMatchUpFragment> {

    public class PresenterBinder extends PresenterField<MLBMatchUpFragment> {
        public PresenterBinder() {
            super("presenter", null, MLBMatchUpPresenter.class);
        }

        @Override
        public void bind(MLBMatchUpFragment target, MvpPresenter presenter) {
            target.presenter = (MLBMatchUpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MLBMatchUpFragment target) {
            // Creation goes to the fragment's factory method, so the presenter is built from the
            // ids and typeface the fragment holds at that moment.
            return target.createMLBMatchUpPresenter();
        }

    }

    @Override
    public List<PresenterField<? super MLBMatchUpFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super MLBMatchUpFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
