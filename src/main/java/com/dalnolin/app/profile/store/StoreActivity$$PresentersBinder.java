/*
 * Tells Moxy how to fill StoreActivity's presenter field: it lists one field, creates a
 * StorePresenter with the no-argument constructor, so promoted stays null, and hands the presenter
 * back through bind.
 */
package com.dalnolin.app.profile.store;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StoreActivity$$PresentersBinder extends moxy.PresenterBinder<StoreActivity> {

    @Override
    public List<PresenterField<? super StoreActivity>> getPresenterFields() {
        List<PresenterField<? super StoreActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<StoreActivity> {

        public PresenterBinder() {
            super("presenter", null, StorePresenter.class);
        }

        @Override
        public void bind(StoreActivity target, MvpPresenter presenter) {
            // Writes straight into the activity's public field, so that field must stay
            // non-private and typed StorePresenter for this cast and assignment to work.
            target.presenter = (StorePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StoreActivity target) {
            return new StorePresenter();
        }
    }

}
