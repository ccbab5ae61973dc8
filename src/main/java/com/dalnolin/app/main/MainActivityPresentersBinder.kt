/*
 * Lets Moxy give MainActivity its MainPresenter: the single field descriptor asks the activity to
 * build the presenter and then writes it into the activity's presenter property.
 */
package com.dalnolin.app.main

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * The presenter is built by createMainPresenter, with the video API.
 */
class `MainActivity$$PresentersBinder` :
    PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity?>> {
        val presenterFields = ArrayList<PresenterField<in MainActivity?>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<MainActivity?>(
        "presenter", null, MainPresenter::class.java
    ) {
        override fun bind(target: MainActivity?, presenter: MvpPresenter<*>) {
            // A null activity, or a presenter of another type, throws here.
            target!!.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateProvider: MainActivity?): MvpPresenter<*> {
            return delegateProvider!!.createMainPresenter()
        }
    }
}
