/*
 * Tells Moxy which presenter fields the activity has: the predictions presenter first, followed by
 * every field reported by the base activity's binder. For that field, Moxy creates the instance
 * through the activity's provider method.
 */
package com.dalnolin.app.comments

import com.dalnolin.app.predictions.PredictionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GameCommentsActivity$$PresentersBinder` : PresenterBinder<GameCommentsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in GameCommentsActivity>> {
        val presenters = java.util.ArrayList<PresenterField<in GameCommentsActivity>>(1)

        presenters.add(PredictionPresenterBinder())
        presenters.addAll(`BaseCommentsActivity$$PresentersBinder`().presenterFields)
        return presenters
    }

    /**
     * bind stores the created presenter into the activity's lateinit predictionPresenter field.
     */
    inner class PredictionPresenterBinder : PresenterField<GameCommentsActivity>(
        "predictionPresenter", null, PredictionsPresenter::class.java) {

        override fun bind(activity: GameCommentsActivity, presenter: MvpPresenter<*>) {
            activity.predictionPresenter = presenter as PredictionsPresenter
        }

        override fun providePresenter(activity: GameCommentsActivity): MvpPresenter<*> = activity.providePredictionPresenter()
    }
}
