/*
 * Connects Moxy to PlayoffFragment's presenter field through one descriptor tagged "presenter".
 * Moxy asks the fragment to build a PlayOffPresenter, then hands the instance back to be stored on
 * the fragment.
 */
package com.dalnolin.app.standings.playoff;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PlayoffFragment$$PresentersBinder extends moxy.PresenterBinder<PlayoffFragment> {
    @Override
    public List<PresenterField<? super PlayoffFragment>> getPresenterFields() {
        List<PresenterField<? super PlayoffFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<PlayoffFragment> {
        public PresenterBinder() {
            super("presenter", null, PlayOffPresenter.class);
        }

        @Override
        public void bind(PlayoffFragment target, MvpPresenter presenter) {
            target.presenter = (PlayOffPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PlayoffFragment delegated) {
            // Delegates to the fragment's factory, which reads league, so the fragment must
            // already have read its arguments.
            return delegated.createPlayOffPresenter();
        }
    }
}
