/*
 * Connects the fragment's two presenter fields to Moxy. Each entry names its property and
 * presenter class, creates the presenter through the fragment's matching factory method when
 * needed, and assigns it to the lateinit field.
 */
package com.dalnolin.app.teams.info

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TeamInfoFragment$$PresentersBinder`: PresenterBinder<TeamInfoFragment>() {
    override fun getPresenterFields() =
            listOf<PresenterField<TeamInfoFragment>>(
                    SchedulePresenterBinder(),
                    ProfilePresenterBinder())

    inner class SchedulePresenterBinder
        : PresenterField<TeamInfoFragment>("schedulePresenter", null, TeamSchedulePresenter::class.java) {
        override fun bind(target: TeamInfoFragment, presenter: MvpPresenter<*>) {
            // The cast fails if a presenter of another class is passed in.
            target.schedulePresenter = presenter as TeamSchedulePresenter
        }

        override fun providePresenter(delegateTarget: TeamInfoFragment): MvpPresenter<*> {
            return delegateTarget.createTeamSchedulePresenter()
        }
    }

    inner class ProfilePresenterBinder
        : PresenterField<TeamInfoFragment>("profilePresenter", null, TeamInfoPresenter::class.java) {
        override fun bind(target: TeamInfoFragment, presenter: MvpPresenter<*>?) {
            target.profilePresenter = presenter as TeamInfoPresenter
        }

        override fun providePresenter(delegateTarget: TeamInfoFragment): MvpPresenter<*> {
            return delegateTarget.createTeamInfoPresenter()
        }
    }
}
