/*
 * Connects ProfileFragment's presenter field to Moxy. getPresenterFields returns one
 * PresenterField: its providePresenter gets the instance from the fragment's createPresenter, and
 * its bind writes that instance into the field. The field is identified by the "presenter" tag
 * with a null presenter id.
 */
package com.dalnolin.app.profile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileFragment$$PresentersBinder extends moxy.PresenterBinder<ProfileFragment> {

    public class PresenterBinder extends PresenterField<ProfileFragment> {
        public PresenterBinder() {
            super("presenter", null, ProfilePresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(ProfileFragment profileFragment, MvpPresenter mvpPresenter) {
            // Writes the field directly, which is why ProfileFragment.presenter cannot be private.
            profileFragment.presenter = (ProfilePresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public MvpPresenter<?> providePresenter(ProfileFragment profileFragment) {
            return profileFragment.createPresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super ProfileFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinder());
        return arrayList;
    }
}
