/*
 * Tells Moxy how to create the single presenter of ConverterActivity and where to store it.
 * providePresenter builds a new ConverterPresenter with no arguments, and bind puts the instance
 * Moxy supplies into the activity's public presenter field.
 */
package com.dalnolin.app.profile.converter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ConverterActivity$$PresentersBinder extends moxy.PresenterBinder<com.dalnolin.app.profile.converter.ConverterActivity> {

    @Override
    public List<PresenterField<? super com.dalnolin.app.profile.converter.ConverterActivity>> getPresenterFields() {
        List<PresenterField<? super com.dalnolin.app.profile.converter.ConverterActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<com.dalnolin.app.profile.converter.ConverterActivity> {
        public PresenterBinder() {
            // The string is the name of the activity field the presenter goes into, and
            // ConverterPresenter.class is the type Moxy creates.
            super(
                    "presenter",
                    null,
                    ConverterPresenter.class
            );
        }

        @Override
        public void bind(com.dalnolin.app.profile.converter.ConverterActivity target, MvpPresenter presenter) {
            // bind receives a plain MvpPresenter, so the cast is needed. The activity field must
            // stay public so this assignment compiles.
            target.presenter = (ConverterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.dalnolin.app.profile.converter.ConverterActivity target) {
            return new ConverterPresenter();
        }

    }

}
