/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single
 * binder for the field named presenter. Its providePresenter asks the fragment to build a
 * ScoresPagePresenter, and its bind writes the instance Moxy supplies back into that field.
 */
package com.dalnolin.app.scores.page;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ScoresPageFragment$$PresentersBinder extends moxy.PresenterBinder<ScoresPageFragment> {

    public class PresenterBinder extends PresenterField<ScoresPageFragment> {
        public PresenterBinder() {
            super("presenter", null, ScoresPagePresenter.class);
        }

        @Override
        public void bind(ScoresPageFragment target, MvpPresenter presenter) {
            // The cast holds because the field is declared for ScoresPagePresenter.
            target.presenter = (ScoresPagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScoresPageFragment target) {
            // Builds the presenter from the fragment's league, date and data source, so these must
            // be set before Moxy asks.
            return target.createScoresPagePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ScoresPageFragment>> getPresenterFields() {
        // The list is sized for one entry, since only one presenter field exists.
        List<PresenterField<? super ScoresPageFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

}
