/*
 * Tells Moxy about the fragment's single presenter field. Its providePresenter delegates to the
 * fragment's createTeamSchedulePresenter. Its bind assigns the presenter to the fragment's
 * presenter property.
 */
package com.dalnolin.app.teams.info

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Wrapper for library moxy
class `TeamScheduleFragment$$PresentersBinder` : moxy.PresenterBinder<TeamScheduleFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in TeamScheduleFragment>> {

		return ArrayList<PresenterField<in TeamScheduleFragment>>(1).apply {
			add(PresenterBinder())
		}
	}

	inner class PresenterBinder : PresenterField<TeamScheduleFragment>("presenter", null, TeamSchedulePresenter::class.java) {

		override fun bind(target: TeamScheduleFragment, presenter: MvpPresenter<*>?) {
			// The cast throws if Moxy passes a presenter of another type.
			target.presenter = presenter as TeamSchedulePresenter
		}

		override fun providePresenter(delegateView: TeamScheduleFragment): MvpPresenter<*> {
			return delegateView.createTeamSchedulePresenter()
		}
	}
}
