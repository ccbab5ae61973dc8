/*
 * Connects PlayerPagesFragment to its presenter. getPresenterFields returns a one-element list
 * holding a field named "presenter". The field creates the presenter by calling the fragment's
 * providePlayerPagesPresenter, then assigns the result to the fragment's lateinit presenter
 * property.
 */
package com.dalnolin.app.player

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PlayerPagesFragment$$PresentersBinder` : PresenterBinder<PlayerPagesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PlayerPagesFragment>> {
        val presenters = ArrayList<PresenterField<in PlayerPagesFragment>>(1)

        val presenterField = PresenterBinder()

        // Сохраняем в коллекцию списков нашу связь
        presenters.add(presenterField)

        return presenters
    }


    inner class PresenterBinder : PresenterField<PlayerPagesFragment>("presenter", null, PlayerPagesPresenter::class.java) {

        // Связываем Fragment и Presenter через lateinit поле
        override fun bind(target: PlayerPagesFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any presenter type other than
            // PlayerPagesPresenter arrives here.
            target.presenter = presenter as PlayerPagesPresenter
        }

        override fun providePresenter(delegateTarget: PlayerPagesFragment): MvpPresenter<*> {
            return delegateTarget.providePlayerPagesPresenter()
        }

    }
}
