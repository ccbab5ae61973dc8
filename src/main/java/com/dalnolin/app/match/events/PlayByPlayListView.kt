/*
 * The contract the presenter drives: a list of play-by-play events and a progress indicator.
 */
package com.dalnolin.app.match.events

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.Event

interface PlayByPlayListView : BaseMvpView {

    fun showEvents(events: List<Event<*>>)

    fun showProgress(visible: Boolean)

}
