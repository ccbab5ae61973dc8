/*
 * Tells the Moxy presenter machinery which presenters a StreamFragment holds: getPresenterFields
 * hands back one field descriptor per presenter, and each descriptor obtains a new presenter from
 * the fragment's factory method and then writes the presenter it is given into the fragment's
 * field.
 */
package com.dalnolin.app.match.stream;

import com.dalnolin.app.clicker.ClickerPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class StreamFragment$$PresentersBinder extends PresenterBinder<StreamFragment> {

	@Override
	public List<PresenterField<? super StreamFragment>> getPresenterFields() {
		// The list is sized for the two descriptors added below, clicker first and then stream.
		List<PresenterField<? super StreamFragment>> presenters = new ArrayList<>(2);
		presenters.add(new ClickerPresenterBinder());
		presenters.add(new StreamPresenterBinder());
		return presenters;
	}

	// com.dalnolin.app.clicker.ClickerPresenter
	@SuppressWarnings("unchecked")
	public class ClickerPresenterBinder extends PresenterField<StreamFragment> {
		public ClickerPresenterBinder() {
			super("clickerPresenter", null, ClickerPresenter.class);
		}

		@Override
		public void bind(StreamFragment target, MvpPresenter presenter) {
			// Assigns straight into the fragment's field, which works because clickerPresenter has
			// package access and this class is in the same package.
			target.clickerPresenter = (ClickerPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(StreamFragment target) {
			// Creation goes through the fragment, so the presenter receives the league and match
			// server id that the fragment read from its arguments.
			return target.createClickerPresenter();
		}
	}

	// com.dalnolin.app.match.stream.StreamPresenter
	@SuppressWarnings("unchecked")
	public class StreamPresenterBinder extends PresenterField<StreamFragment> {
		public StreamPresenterBinder() {
			super("streamPresenter", null, StreamPresenter.class);
		}

		@Override
		public void bind(StreamFragment target, MvpPresenter presenter) {
			target.streamPresenter = (StreamPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(StreamFragment target) {
			return target.createStreamPresenter();
		}
	}

}
