/*
 * Connects ClickerGameActivity to its one ClickerPresenter. getPresenterFields returns a single
 * field descriptor: its providePresenter asks the activity to build the presenter, and its bind
 * writes that presenter into the activity's clickerPresenter field.
 */
package com.dalnolin.app.clicker;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Template generated factory.
 */
@SuppressWarnings("all")
public class ClickerGameActivity$$PresentersBinder extends PresenterBinder<ClickerGameActivity> {

	@Override
	public List<PresenterField<? super ClickerGameActivity>> getPresenterFields() {
		List<PresenterField<? super ClickerGameActivity>> list = new ArrayList<>(1);
		list.add(new ClickerPresenterBinder());
		return list;
	}


	public class ClickerPresenterBinder extends PresenterField<ClickerGameActivity> {
		public ClickerPresenterBinder() {
			super("clickerPresenter", null, ClickerPresenter.class);
		}

		@Override
		public void bind(ClickerGameActivity target, MvpPresenter presenter) {
			// The cast is needed because the base method takes a raw MvpPresenter. The activity
			// field is package-visible, so this nested class can assign it directly.
			target.clickerPresenter = (ClickerPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ClickerGameActivity target) {
			return target.provideClickerPresenter();
		}
	}

}
