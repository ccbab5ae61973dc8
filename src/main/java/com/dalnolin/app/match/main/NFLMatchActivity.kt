/*
 * Binds MatchActivity to the NFL league. It reports League.NFL, creates an NflLiveMatchView that
 * fills the width as the live header, and builds the NFL pager adapter. It also lets callers push
 * the current NFLEvent into that header.
 */
package com.dalnolin.app.match.main

import android.view.ViewGroup
import com.dalnolin.app.match.pager.NFLFragmentAdapter
import com.dalnolin.app.match.widget.live.LiveMatchView
import com.dalnolin.app.match.widget.live.NflLiveMatchView
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.NFLEvent
import com.dalnolin.model.property.League

class NFLMatchActivity : MatchActivity() {

    override fun getLeague() = League.NFL

    override fun createLiveMatchView(): LiveMatchView = NflLiveMatchView(this).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getAdapter(
        state: FragmentAdapter.State,
        match: Match
    ): FragmentAdapter = NFLFragmentAdapter(
        this,
        supportFragmentManager,
        lifecycle,
        match,
        streamElementId,
        state
    )

    /**
     * Does nothing when liveMatchView is absent or is not an NflLiveMatchView, because as? then
     * yields null. A null item is passed on unchanged.
     */
    fun setCurrentEvent(item: NFLEvent?) {
        (liveMatchView as? NflLiveMatchView)?.setCurrentEvent(item)
    }
}
