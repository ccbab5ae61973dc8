/*
 * Registers the fragment's single presenter field with Moxy. The list holds one PresenterField:
 * its providePresenter() asks the fragment to build the presenter, and its bind() writes the
 * resulting instance back into the fragment's package-visible presenter field.
 */
package com.dalnolin.app.standings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StandingsPageFragment$$PresentersBinder extends moxy.PresenterBinder<StandingsPageFragment> {
    @Override
    public List<PresenterField<? super StandingsPageFragment>> getPresenterFields() {
        List<PresenterField<? super StandingsPageFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<StandingsPageFragment> {

        public PresenterBinder() {
            super("presenter", null, StandingsPagePresenter.class);
        }

        @Override
        public void bind(StandingsPageFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter having produced a StandingsPagePresenter.
            target.presenter = (StandingsPagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StandingsPageFragment target) {
            return target.createStandingsPagePresenter();
        }
    }
}
