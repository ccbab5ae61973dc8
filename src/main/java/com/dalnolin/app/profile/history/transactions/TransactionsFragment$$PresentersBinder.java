/*
 * Tells Moxy how to supply TransactionsFragment's presenter. getPresenterFields returns one field
 * description: its providePresenter builds a new TransactionsPresenter, and its bind casts the
 * presenter Moxy hands back and stores it in the fragment's package-private presenter field.
 */
package com.dalnolin.app.profile.history.transactions;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TransactionsFragment$$PresentersBinder extends moxy.PresenterBinder<TransactionsFragment> {
    public TransactionsFragment$$PresentersBinder() {
    }

    @NonNull
    public List<PresenterField<? super TransactionsFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        presenters.add(new TransactionsFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<TransactionsFragment> {
        public PresenterBinder() {
            super("presenter", null, TransactionsPresenter.class);
        }

        public void bind(@NonNull TransactionsFragment target, @NonNull MvpPresenter presenter) {
            // The cast relies on the presenter being one produced for this field, which
            // providePresenter creates as a TransactionsPresenter.
            target.presenter = (TransactionsPresenter)presenter;
        }

        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull TransactionsFragment delegated) {
            return new TransactionsPresenter();
        }
    }
}
