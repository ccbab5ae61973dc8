/*
 * Connects PlayerInfoFragment's presenter field to Moxy. It lists a single presenter field and
 * obtains the instance from the fragment's providePlayerInfoPresenter. The result is then assigned
 * back into the fragment's lateinit presenter.
 */
package com.dalnolin.app.player.info

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PlayerInfoFragment$$PresentersBinder` : moxy.PresenterBinder<PlayerInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PlayerInfoFragment>> {
        val presenterFields = ArrayList<PresenterField<in PlayerInfoFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
    inner class PresenterBinder : PresenterField<PlayerInfoFragment>("presenter", null, PlayerInfoPresenter::class.java) {
        override fun bind(target: PlayerInfoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns a PlayerInfoPresenter.
            target.presenter = presenter as PlayerInfoPresenter
        }
        override fun providePresenter(target: PlayerInfoFragment): MvpPresenter<*> {
            return target.providePlayerInfoPresenter()
        }
    }
}
