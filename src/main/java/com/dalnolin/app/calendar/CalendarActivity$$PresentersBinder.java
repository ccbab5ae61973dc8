/*
 * Tells Moxy how to fill CalendarActivity's presenter field. It exposes one PresenterField tagged
 * "presenter". That field creates the presenter through createCalendarPresenter and writes it back
 * through bind.
 */
package com.dalnolin.app.calendar;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Class that binds presenters with Activity
 */
public class CalendarActivity$$PresentersBinder extends moxy.PresenterBinder<CalendarActivity> {
    
    public class PresenterBinder extends moxy.presenter.PresenterField<CalendarActivity> {
        public PresenterBinder() {
            super("presenter", null, CalendarPresenter.class);
        }
        
        @Override
        public void bind(CalendarActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a CalendarPresenter.
            target.presenter = ((CalendarPresenter) presenter);
        }
        
        @Override
        public MvpPresenter<?> providePresenter(CalendarActivity target) {
            // Delegates to the activity, so the league chosen by getLeague determines the
            // presenter.
            return target.createCalendarPresenter();
        }
    }
    
    @Override
    public List<moxy.presenter.PresenterField<? super CalendarActivity>> getPresenterFields() {
        // Capacity 1 because the activity has exactly one injected presenter.
        List<PresenterField<? super CalendarActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
