/*
 * Connects OlympicMatchUpFragment to Moxy. It declares one presenter field, named "presenter", of
 * type MatchUpPresenter. The presenter is created through the fragment's createMatchUpPresenter
 * and then assigned back to the fragment's field.
 */
package com.dalnolin.app.match.matchup

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `OlympicMatchUpFragment$$PresentersBinder` : moxy.PresenterBinder<OlympicMatchUpFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OlympicMatchUpFragment>> = arrayListOf(
            PresenterBinder()
    )

    open inner class PresenterBinder : PresenterField<OlympicMatchUpFragment>(
            "presenter",
            null,
            MatchUpPresenter::class.java
    ) {

        override fun bind(fragment: OlympicMatchUpFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter below supplies a MatchUpPresenter.
            fragment.presenter = presenter as MatchUpPresenter
        }

        override fun providePresenter(fragment: OlympicMatchUpFragment): MvpPresenter<*> {
            return fragment.createMatchUpPresenter()
        }
    }
}
