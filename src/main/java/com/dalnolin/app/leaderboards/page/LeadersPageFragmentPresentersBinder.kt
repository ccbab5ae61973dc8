/*
 * Connects the fragment to Moxy. It supplies exactly one PresenterField for the presenter
 * property. Moxy calls providePresenter, which uses the fragment's own factory method so that the
 * leader type argument is applied, and bind then writes the instance back into fragment.presenter.
 */
package com.dalnolin.app.leaderboards.page

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LeadersPageFragment$$PresentersBinder` : moxy.PresenterBinder<LeadersPageFragment>() {
    inner class PresenterBinder : PresenterField<LeadersPageFragment>("presenter", null, LeadersPagePresenter::class.java) {
        public override fun bind(fragment: LeadersPageFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as LeadersPagePresenter
        }

        public override fun providePresenter(fragment: LeadersPageFragment): MvpPresenter<*> {
            return fragment.provideLeaderListPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in LeadersPageFragment>> {
        // The capacity of 1 matches the single presenter field that is added.
        val presenterFields: MutableList<PresenterField<in LeadersPageFragment>> = ArrayList<PresenterField<in LeadersPageFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
