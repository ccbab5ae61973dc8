/*
 * Binds MatchActivity to the NBA league: it reports League.NBA and builds the NBA pager adapter
 * from the match, the stream element id and the given state. It does not override
 * createLiveMatchView.
 */
package com.dalnolin.app.match.main

import com.dalnolin.app.match.pager.NBAFragmentAdapter
import com.dalnolin.model.base.Match
import com.dalnolin.model.property.League

class NBAMatchActivity : MatchActivity() {

    override fun getLeague() = League.NBA

    override fun getAdapter(
        state: FragmentAdapter.State,
        match: Match
    ): FragmentAdapter = NBAFragmentAdapter(
        this,
        supportFragmentManager,
        lifecycle,
        match,
        streamElementId,
        state
    )
}
