/*
 * Tells the Moxy library how to create and attach CheckoutActivity's single presenter: its one
 * field entry names the presenter field and class, gets a new presenter from the activity's
 * provideCheckoutPresenter, and bind casts that presenter and stores it in the activity's public
 * field.
 */
package com.dalnolin.app.profile.checkout;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CheckoutActivity$$PresentersBinder extends moxy.PresenterBinder<CheckoutActivity> {
    @Override
    public List<PresenterField<? super CheckoutActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super CheckoutActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<CheckoutActivity> {
        public PresenterBinder() {
            super("presenter", null, CheckoutPresenter.class);
        }

        @Override
        public void bind(CheckoutActivity target, MvpPresenter presenter) {
            target.presenter = (CheckoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CheckoutActivity delegated) {
            return delegated.provideCheckoutPresenter();
        }
    }
}
