/*
 * Connects ScoresFragment's two presenter fields to Moxy's PresenterBinder. Each inner
 * PresenterField names a field and its presenter class, creates the presenter through the
 * fragment's factory method and assigns the result back with a cast. getPresenterFields lists the
 * stories binder before the scores binder.
 */
package com.dalnolin.app.scores

import com.dalnolin.app.stories.StoriesListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ScoresFragment$$PresentersBinder` : PresenterBinder<ScoresFragment>() {

    inner class ScoresPresenterBinder : PresenterField<ScoresFragment>(
        "scoresPresenter",
        null,
        ScoresPresenter::class.java
    ) {
        override fun bind(target: ScoresFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.scoresPresenter = presenter as ScoresPresenter
        }

        override fun providePresenter(delegateProvider: ScoresFragment): MvpPresenter<*> {
            return delegateProvider.createScoresPresenter()
        }
    }

    inner class StoriesPresenterBinder : PresenterField<ScoresFragment>(
        "storiesPresenter",
        null,
        StoriesListPresenter::class.java
    ) {
        override fun bind(target: ScoresFragment, presenter: MvpPresenter<*>) {
            target.storiesPresenter = presenter as StoriesListPresenter
        }

        override fun providePresenter(delegateProvider: ScoresFragment): MvpPresenter<*> {
            // Depends on the fragment having read its league argument, since the factory uses
            // league!!.
            return delegateProvider.createStoriesListPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in ScoresFragment>> {
        // The capacity of two matches the two binders added below.
        val presenters = ArrayList<PresenterField<in ScoresFragment>>(2)
        presenters.add(StoriesPresenterBinder())
        presenters.add(ScoresPresenterBinder())
        return presenters
    }
}
