/*
 * Connects the Moxy presenter field to BettingHistoryFragment. It declares one field, tagged
 * "presenter", whose providePresenter creates a new BettingHistoryPresenter and whose bind assigns
 * the given presenter to the fragment's presenter property.
 */
package com.dalnolin.app.profile.history.bets

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BettingHistoryFragment$$PresentersBinder`: moxy.PresenterBinder<BettingHistoryFragment>() {

    inner class PresenterBinder : PresenterField<BettingHistoryFragment>("presenter", null, BettingHistoryPresenter::class.java) {
        override fun bind(target: BettingHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever builds a BettingHistoryPresenter.
            target.presenter = presenter as BettingHistoryPresenter
        }

        override fun providePresenter(delegateTag: BettingHistoryFragment): MvpPresenter<*> {
            return BettingHistoryPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in BettingHistoryFragment>> {
        // The list is sized 1 because this single field is the only entry.
        val list = ArrayList<PresenterField<in BettingHistoryFragment>>(1)
        list.add(PresenterBinder())
        return list
    }
}
