/*
 * Tells Moxy how to give InstantArticlesPagerFragment its presenter: getPresenterFields returns
 * one field descriptor, whose providePresenter asks the fragment to build an
 * InstantArticlesPagerPresenter and whose bind writes the result into the fragment's presenter
 * property.
 */
package com.dalnolin.app.articles.list

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * The presenter is built by createInstantArticlesPagerPresenter, with the league and A/B manager.
 */
class `InstantArticlesPagerFragment$$PresentersBinder` :
    PresenterBinder<InstantArticlesPagerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in InstantArticlesPagerFragment?>> {
        val presenterFields = ArrayList<PresenterField<in InstantArticlesPagerFragment?>>(1)
        // PresenterBinder here is the inner class below, not the imported Moxy type the outer
        // class extends.
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<InstantArticlesPagerFragment?>(
        "presenter", null, InstantArticlesPagerPresenter::class.java
    ) {
        override fun bind(target: InstantArticlesPagerFragment?, presenter: MvpPresenter<*>) {
            target!!.presenter = presenter as InstantArticlesPagerPresenter
        }

        override fun providePresenter(delegateProvider: InstantArticlesPagerFragment?): MvpPresenter<*> {
            return delegateProvider!!.createInstantArticlesPagerPresenter()
        }
    }
}
