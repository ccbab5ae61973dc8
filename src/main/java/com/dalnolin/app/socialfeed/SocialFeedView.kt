/*
 * Declares what the presenter can tell the social feed screen to do; only hideRefresh carries a
 * strategy annotation, OneExecution.
 */
package com.dalnolin.app.socialfeed

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.xwray.groupie.Item
import moxy.viewstate.strategy.alias.OneExecution

interface SocialFeedView : BaseMvpView {

    fun showGroups(list: List<Item<*>>)

    fun openQuiz(url: String)

    fun showCloseQuizDialog(positiveHandler: () -> Unit)

    fun showEventFeed(event : LiveEvent)

    @OneExecution
    fun hideRefresh()
}
