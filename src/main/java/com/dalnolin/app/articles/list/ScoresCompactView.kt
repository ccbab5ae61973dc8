/*
 * Declares the compact scores screen contract: the presenter pushes match rows and progress state,
 * and opens the social feed as a one-shot command.
 */
package com.dalnolin.app.articles.list

import com.dalnolin.app.articles.list.item.MatchCompactItem
import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import moxy.viewstate.strategy.alias.OneExecution

interface ScoresCompactView : BaseMvpView {

    fun setScore(list: List<MatchCompactItem>)

    fun showProgress(visible: Boolean)

    @OneExecution
    fun showSocialFeedFragment(strategy: SocialFeedStrategy)

}
