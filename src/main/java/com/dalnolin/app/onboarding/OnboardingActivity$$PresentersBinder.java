/*
 * Moxy presenter binder for OnboardingActivity that declares one presenter field, loginPresenter.
 * Its presenter is created by the activity's createLoginPresenter and then written back into that
 * field by bind. The list is sized for that single entry.
 */
package com.dalnolin.app.onboarding;

import com.dalnolin.app.login.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OnboardingActivity$$PresentersBinder extends PresenterBinder<OnboardingActivity> {
    @Override
    public List<PresenterField<? super OnboardingActivity>> getPresenterFields() {
        List<PresenterField<? super OnboardingActivity>> list = new ArrayList<PresenterField<? super OnboardingActivity>>(1);
        list.add(new LoginPresenterBinder());
        return list;
    }

    public class LoginPresenterBinder extends PresenterField<OnboardingActivity> {
        @SuppressWarnings("unchecked")
        public LoginPresenterBinder() {
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void bind(OnboardingActivity target, MvpPresenter presenter) {
            // The cast holds for the presenter made by providePresenter, which is a
            // LoginPresenter.
            target.loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OnboardingActivity target) {
            return target.createLoginPresenter();
        }
    }
}
