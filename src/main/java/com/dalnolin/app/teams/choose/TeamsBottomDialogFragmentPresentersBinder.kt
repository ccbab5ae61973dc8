/*
 * Lets Moxy bind the fragment's only presenter. getPresenterFields returns one field entry named
 * presenter of type TeamListPresenter. providePresenter has the fragment build it through
 * createTeamListPresenter, and bind stores the result in the lateinit presenter field, which must
 * happen before the fragment reads that field.
 */
package com.dalnolin.app.teams.choose

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TeamsBottomDialogFragment$$PresentersBinder` : moxy.PresenterBinder<TeamsBottomDialogFragment>() {

    public override fun getPresenterFields(): MutableList<PresenterField<in TeamsBottomDialogFragment>> {
        val presenters: MutableList<PresenterField<in TeamsBottomDialogFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<TeamsBottomDialogFragment>("presenter", null, TeamListPresenter::class.java) {

        public override fun bind(target: TeamsBottomDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TeamListPresenter
        }

        public override fun providePresenter(target: TeamsBottomDialogFragment): MvpPresenter<*> {
            return target.createTeamListPresenter()
        }
    }
}
