/*
 * Connects LeagueStatsPageFragment to its one Moxy presenter. getPresenterFields returns a single
 * field entry. The library asks that entry for a presenter through providePresenter, which
 * delegates to the fragment's createLeagueStatsPagePresenter, then passes the result to bind,
 * which stores it in the fragment's presenter field.
 */
package com.dalnolin.app.leaguestats;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class LeagueStatsPageFragment$$PresentersBinder extends moxy.PresenterBinder<LeagueStatsPageFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<LeagueStatsPageFragment> {
        public PresenterBinder() {
            super("presenter", null, LeagueStatsPagePresenter.class);
        }

        @Override
        public void bind(LeagueStatsPageFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only returns a LeagueStatsPagePresenter.
            target.presenter = (LeagueStatsPagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LeagueStatsPageFragment target) {
            return target.createLeagueStatsPagePresenter();
        }
    }

    public LeagueStatsPageFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<moxy.presenter.PresenterField<? super LeagueStatsPageFragment>> getPresenterFields() {
        ArrayList<moxy.presenter.PresenterField<? super LeagueStatsPageFragment>> presenters = new ArrayList<moxy.presenter.PresenterField<? super LeagueStatsPageFragment>>(1);
        presenters.add(new PresenterBinder());

        return presenters;
    }
}
