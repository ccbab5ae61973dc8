/*
 * Connects StandingsFragment to its Moxy presenter: getPresenterFields returns one field binder,
 * whose providePresenter builds the presenter through the fragment's createStandingsPresenter and
 * whose bind assigns it to the fragment's standingsPresenter property.
 */
package com.dalnolin.app.standings

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `StandingsFragment$$PresentersBinder` : PresenterBinder<StandingsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in StandingsFragment>> {
        val presenters = ArrayList<PresenterField<in StandingsFragment>>(1)
        presenters.add(StandingsPresenterBinder())
        return presenters
    }

    inner class StandingsPresenterBinder :
        PresenterField<StandingsFragment>("standingsPresenter", null, StandingsPresenter::class.java) {

        override fun bind(target: StandingsFragment, presenter: MvpPresenter<*>) {
            target.standingsPresenter = presenter as StandingsPresenter
        }

        override fun providePresenter(delegateTagObject: StandingsFragment): MvpPresenter<*> {
            return delegateTagObject.createStandingsPresenter()
        }
    }
}
