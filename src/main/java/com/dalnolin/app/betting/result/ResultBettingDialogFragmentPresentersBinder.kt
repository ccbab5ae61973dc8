/*
 * Connects the fragment's presenter field to Moxy. It reports one presenter field and builds the
 * presenter through the fragment's createResultBettingPresenter, so the bet from the arguments is
 * used. It then writes the presenter back into the fragment's presenter property.
 */
package com.dalnolin.app.betting.result

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ResultBettingDialogFragment$$PresentersBinder` :
    moxy.PresenterBinder<ResultBettingDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ResultBettingDialogFragment>> {
        val presenters = ArrayList<PresenterField<in ResultBettingDialogFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<ResultBettingDialogFragment>(
        "presenter", null, ResultBettingPresenter::class.java
    ) {
        override fun bind(target: ResultBettingDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with ResultBettingPresenter's class.
            target.presenter = presenter as ResultBettingPresenter
        }

        override fun providePresenter(target: ResultBettingDialogFragment): MvpPresenter<*> {
            return target.createResultBettingPresenter()
        }
    }
}
