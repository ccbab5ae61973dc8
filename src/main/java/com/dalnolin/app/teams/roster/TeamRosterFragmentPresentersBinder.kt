/*
 * Tells Moxy how to fill the single presenter field of TeamRosterFragment. providePresenter builds
 * the presenter through createTeamRosterPresenter, and bind stores it into rosterPresenter,
 * registered under that tag for TeamRosterPresenter.
 */
package com.dalnolin.app.teams.roster

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TeamRosterFragment$$PresentersBinder` : PresenterBinder<TeamRosterFragment>() {

    public override fun getPresenterFields(): List<PresenterField<in TeamRosterFragment>> =
        arrayListOf(RosterPresenterBinder())

    inner class RosterPresenterBinder : PresenterField<TeamRosterFragment>(
        "rosterPresenter",
        null,
        TeamRosterPresenter::class.java
    ) {
        override fun bind(fragment: TeamRosterFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared for TeamRosterPresenter.
            fragment.rosterPresenter = presenter as TeamRosterPresenter
        }

        override fun providePresenter(fragment: TeamRosterFragment): MvpPresenter<*> =
            fragment.createTeamRosterPresenter()
    }
}
