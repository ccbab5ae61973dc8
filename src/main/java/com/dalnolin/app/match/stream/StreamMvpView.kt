/*
 * Declares the calls the stream presenter can make on its view: toggle progress, render the event
 * list and show video ads.
 */
package com.dalnolin.app.match.stream

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.VideoAds
import com.dalnolin.model.base.Event

interface StreamMvpView : BaseMvpView {
    fun showProgress(visible: Boolean)
    fun showEvents(events: List<Event<*>>)
    fun showAds(videoAds: VideoAds?)
}
