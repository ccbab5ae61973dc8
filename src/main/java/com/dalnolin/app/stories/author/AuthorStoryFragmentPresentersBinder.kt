/*
 * Tells Moxy that AuthorStoryFragment has one presenter field, named presenter, of type
 * AuthStoryPresenter. Moxy gets new instances through createAuthStoryPresenter and writes the
 * presenter it holds back into that field through bind.
 */
package com.dalnolin.app.stories.author

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AuthorStoryFragment$$PresentersBinder` : moxy.PresenterBinder<AuthorStoryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AuthorStoryFragment>> {
        return mutableListOf<PresenterField<in AuthorStoryFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<AuthorStoryFragment>("presenter", null, AuthStoryPresenter::class.java) {
        override fun bind(target: AuthorStoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AuthStoryPresenter
        }

        override fun providePresenter(delegateProvider: AuthorStoryFragment): MvpPresenter<*> {
            return delegateProvider.createAuthStoryPresenter()
        }
    }
}
