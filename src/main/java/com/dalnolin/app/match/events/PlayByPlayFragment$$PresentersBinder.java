/*
 * Ties PlayByPlayFragment's presenter field into moxy. Its single field binding creates the
 * presenter through the fragment's createPlayByPlayListPresenter and then stores the result in the
 * fragment's presenter field.
 */
package com.dalnolin.app.match.events;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PlayByPlayFragment$$PresentersBinder extends moxy.PresenterBinder<PlayByPlayFragment> {

    public class PresenterBinder extends PresenterField<PlayByPlayFragment> {

        public PresenterBinder() {
            super("presenter", null, PlayByPlayListPresenter.class);
        }

        @Override
        public void bind(PlayByPlayFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter given here is the one providePresenter built.
            target.presenter = (PlayByPlayListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PlayByPlayFragment target) {
            // This reads the fragment's match ids and league, so the ids must already be parsed
            // from the arguments when moxy calls it.
            return target.createPlayByPlayListPresenter();
        }

    }

    @Override
    public List<PresenterField<? super PlayByPlayFragment>> getPresenterFields() {
        List<PresenterField<? super PlayByPlayFragment>> presenterFields = new ArrayList<PresenterField<? super PlayByPlayFragment>>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
