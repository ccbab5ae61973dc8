/*
 * Lets Moxy find and fill BettingListActivity's single presenter field. The field is registered
 * under the name presenter with no tag, new presenters come from the activity's
 * provideBettingListPresenter, and bind writes the resulting instance back into the activity.
 */
package com.dalnolin.app.betting.history;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BettingListActivity$$PresentersBinder extends moxy.PresenterBinder<BettingListActivity> {
    public class PresenterBinder extends PresenterField<BettingListActivity> {
        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    BettingListPresenter.class
            );
        }

        @Override
        public void bind(BettingListActivity target, MvpPresenter presenter) {
            // The cast relies on Moxy handing back the BettingListPresenter that providePresenter
            // created.
            target.presenter = (BettingListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BettingListActivity target) {
            return target.provideBettingListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super BettingListActivity>> getPresenterFields() {
        // Capacity 1 matches the one presenter field registered for the activity.
        List<PresenterField<? super BettingListActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
