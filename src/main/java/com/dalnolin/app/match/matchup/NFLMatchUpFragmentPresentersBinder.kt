/*
 * Tells Moxy that the fragment has one presenter field, named presenter, which Moxy fills through
 * bind with a presenter made by the fragment's createMatchUpPresenter.
 */
package com.dalnolin.app.match.matchup

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NFLMatchUpFragment$$PresentersBinder` : moxy.PresenterBinder<NFLMatchUpFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NFLMatchUpFragment>> =
        arrayListOf<PresenterField<in NFLMatchUpFragment>>().apply {
            add(PresenterBinder())
        }

    inner class PresenterBinder : PresenterField<NFLMatchUpFragment>(
            "presenter",
            null,
            MatchUpPresenter::class.java
    ) {
        override fun bind(target: NFLMatchUpFragment, presenter: MvpPresenter<*>) {
            // Assigns the presenter; a presenter of another class makes this cast throw.
            target.presenter = presenter as MatchUpPresenter
        }

        override fun providePresenter(delegateTarget: NFLMatchUpFragment): MvpPresenter<*> = delegateTarget.createMatchUpPresenter()
    }
}
