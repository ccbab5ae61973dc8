/*
 * Tells the presenter framework which presenter fields MatchActivity declares and how to fill
 * them. getPresenterFields lists the predictions and match presenter fields, then appends the
 * fields from the base comments activity binder, so base presenters are bound as well. Each field
 * object creates its presenter through the activity's provider method and stores it in bind.
 */
package com.dalnolin.app.match.main

import com.dalnolin.app.comments.`BaseCommentsActivity$$PresentersBinder`
import com.dalnolin.app.predictions.PredictionsPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MatchActivity$$PresentersBinder` :
    PresenterBinder<MatchActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MatchActivity>> {
        val presenterFields = ArrayList<PresenterField<in MatchActivity>>(2)
        presenterFields.add(PredictionPresenterBinder())
        presenterFields.add(StreamPresenterBinder())
        presenterFields.addAll(`BaseCommentsActivity$$PresentersBinder`().getPresenterFields())
        return presenterFields
    }

    /**
     * bind casts the created presenter and assigns it to predictionPresenter; providePresenter
     * delegates to providePredictionPresenter.
     */
    inner class PredictionPresenterBinder : PresenterField<MatchActivity?>(
        "predictionPresenter", null, PredictionsPresenter::class.java
    ) {
        override fun bind(target: MatchActivity?, presenter: MvpPresenter<*>) {
            target!!.predictionPresenter = presenter as PredictionsPresenter
        }

        override fun providePresenter(delegateProvider: MatchActivity?): MvpPresenter<*> {
            return delegateProvider!!.providePredictionPresenter()
        }
    }

    /**
     * Follows the same pattern for streamPresenter, which is created by createMatchPresenter.
     */
    inner class StreamPresenterBinder : PresenterField<MatchActivity?>(
        "streamPresenter", null, MatchPresenter::class.java
    ) {
        override fun bind(target: MatchActivity?, presenter: MvpPresenter<*>) {
            target!!.streamPresenter = presenter as MatchPresenter
        }

        override fun providePresenter(delegateProvider: MatchActivity?): MvpPresenter<*> {
            return delegateProvider!!.createMatchPresenter()
        }
    }
}
