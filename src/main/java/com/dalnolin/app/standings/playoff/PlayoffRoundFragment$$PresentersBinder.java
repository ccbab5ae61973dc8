/*
 * Connects Moxy to PlayoffRoundFragment's presenter field through one descriptor tagged
 * "presenter". The fragment builds a PlayOffRoundPresenter, and Moxy stores the returned instance
 * back on the fragment.
 */
package com.dalnolin.app.standings.playoff;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PlayoffRoundFragment$$PresentersBinder extends moxy.PresenterBinder<PlayoffRoundFragment> {
    @Override
    public List<PresenterField<? super PlayoffRoundFragment>> getPresenterFields() {
        List<PresenterField<? super PlayoffRoundFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<PlayoffRoundFragment> {
        public PresenterBinder() {
            super("presenter", null, PlayOffRoundPresenter.class);
        }

        @Override
        public void bind(PlayoffRoundFragment target, MvpPresenter presenter) {
            target.presenter = (PlayOffRoundPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PlayoffRoundFragment delegated) {
            // The factory reads league and round, so it relies on onCreate having copied both from
            // the arguments first.
            return delegated.createPlayOffRoundPresenter();
        }
    }
}
