/*
 * Connects the activity's presenter property to Moxy. getPresenterFields returns a single field
 * binder, registered under the name "presenter" with no tag; its providePresenter builds the
 * presenter through createStoriesPresenter, and its bind stores the result on the activity.
 */
package com.dalnolin.app.stories

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StoriesActivity$$PresentersBinder` : moxy.PresenterBinder<StoriesActivity>() {
    public override fun getPresenterFields(): MutableList<PresenterField<in StoriesActivity>> {
        val presenters = mutableListOf<PresenterField<in StoriesActivity>>()

        presenters += PresenterBinder()

        return presenters
    }

    /**
     * Store for presenter that is associated with specific field
     */
    inner class PresenterBinder : PresenterField<StoriesActivity>(
            "presenter",
            null,
            StoriesPresenter::class.java) {

        override fun bind(target: StoriesActivity, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy hands back the StoriesPresenter type declared for this field.
            target.presenter = presenter as StoriesPresenter
        }

        override fun providePresenter(target: StoriesActivity): MvpPresenter<*> {
            return target.createStoriesPresenter()
        }
    }
}
