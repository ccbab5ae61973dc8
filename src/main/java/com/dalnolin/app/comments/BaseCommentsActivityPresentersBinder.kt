/*
 * Moxy binder for BaseCommentsActivity with one presenter field, commentsPresenter.
 * providePresenter delegates to createCommentsPresenter, and bind casts the presenter Moxy
 * supplies and assigns it to that field.
 */
package com.dalnolin.app.comments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BaseCommentsActivity$$PresentersBinder` : PresenterBinder<BaseCommentsActivity>() {

    override fun getPresenterFields(): List<PresenterField<in BaseCommentsActivity>> =
        arrayListOf(CommentsPresenterBinder())

    inner class CommentsPresenterBinder :
        PresenterField<BaseCommentsActivity>("commentsPresenter", null, CommentsPresenter::class.java) {
        override fun bind(activity: BaseCommentsActivity, presenter: MvpPresenter<*>) {
            activity.commentsPresenter = presenter as CommentsPresenter

        }

        override fun providePresenter(activity: BaseCommentsActivity) = activity.createCommentsPresenter()
    }
}
