/*
 * Connects the articlePresenter field of InstantArticleActivity to Moxy. The single PresenterField
 * gets the presenter from createInstantArticlePresenter and assigns it back to the activity in
 * bind.
 */
package com.dalnolin.app.articles.detail

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `InstantArticleActivity$$PresentersBinder` : PresenterBinder<InstantArticleActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in InstantArticleActivity>> {
        // A capacity of 1 matches the one presenter field.
        val presenterFields = ArrayList<PresenterField<in InstantArticleActivity>>(1)
        presenterFields.add(ArticlePresenterBinder())
        return presenterFields
    }

    inner class ArticlePresenterBinder :
            PresenterField<InstantArticleActivity>("articlePresenter", null, InstantArticlePresenter::class.java) {
        override fun bind(target: InstantArticleActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter comes from providePresenter below.
            target.articlePresenter = presenter as InstantArticlePresenter
        }

        override fun providePresenter(delegateTarget: InstantArticleActivity): MvpPresenter<*> {
            return delegateTarget.createInstantArticlePresenter()
        }
    }
}
