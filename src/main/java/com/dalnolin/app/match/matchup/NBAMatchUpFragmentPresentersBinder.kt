/*
 * Connects the fragment's two presenter fields to the presenter framework. For each field it gives
 * the property name, the presenter class, how to create an instance through the fragment's
 * provider method and how to assign it back. The list puts the match-up presenter first and the
 * point-difference presenter second.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.app.match.NBAPointDifferencePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NBAMatchUpFragment$$PresentersBinder` : moxy.PresenterBinder<NBAMatchUpFragment>() {

    override fun getPresenterFields(): List<PresenterField<in NBAMatchUpFragment>> {
        // Capacity 2 matches the two binders added below.
        val presenters = ArrayList<PresenterField<in NBAMatchUpFragment>>(2)
        presenters.add(PresenterBinder())
        presenters.add(PointDifferencePresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<NBAMatchUpFragment>(
        "presenter",
        null,
        MatchUpPresenter::class.java
    ) {

        override fun bind(target: NBAMatchUpFragment, presenter: MvpPresenter<*>) {
            // The cast holds only for a presenter of the class named in the constructor above.
            target.presenter = presenter as MatchUpPresenter
        }

        override fun providePresenter(target: NBAMatchUpFragment): MvpPresenter<*> {
            // Delegates creation to the fragment, which reads its arguments at that point.
            return target.createMatchUpPresenter()
        }
    }

    inner class PointDifferencePresenterBinder : PresenterField<NBAMatchUpFragment>(
        "pointDifferencePresenter",
        null,
        NBAPointDifferencePresenter::class.java
    ) {

        override fun bind(target: NBAMatchUpFragment, presenter: MvpPresenter<*>) {
            target.pointDifferencePresenter = presenter as NBAPointDifferencePresenter
        }

        override fun providePresenter(target: NBAMatchUpFragment): MvpPresenter<*> {
            return target.createNBAPointDifferencePresenter()
        }
    }
}
