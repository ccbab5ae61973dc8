/*
 * Binds the shared MatchActivity screen to the MLB league. It reports League.MLB, supplies an
 * MLBLiveMatchView as the live header, and builds the MLB pager adapter from the match and the
 * adapter state the base activity passes in.
 */
package com.dalnolin.app.match.main

import android.view.ViewGroup
import com.dalnolin.app.match.pager.MLBFragmentAdapter
import com.dalnolin.app.match.widget.live.LiveMatchView
import com.dalnolin.app.match.widget.live.MLBLiveMatchView
import com.dalnolin.model.base.Match
import com.dalnolin.model.property.League

class MLBMatchActivity : MatchActivity() {

    override fun getLeague() = League.MLB

    /**
     * Layout params are set explicitly because a view built in code has none until it is added to
     * a parent.
     */
    override fun createLiveMatchView(): LiveMatchView = MLBLiveMatchView(this).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getAdapter(
        state: FragmentAdapter.State,
        match: Match
    ): FragmentAdapter = MLBFragmentAdapter(
        this,
        supportFragmentManager,
        lifecycle,
        match,
        streamElementId,
        state
    )
}
