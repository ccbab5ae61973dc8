/*
 * Declares what the scores page can ask of its view: progress, the match list, video ads and live
 * events.
 */
package com.dalnolin.app.scores.page

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.VideoAds

interface ScoresPageView : BaseMvpView {
    fun showProgress(visible: Boolean)
    fun setScore(list: List<MatchWrap<*>>)
    fun showAds(videoAds: VideoAds?)
    fun renderLiveEvents(events: MutableList<LiveEvent>)
}
