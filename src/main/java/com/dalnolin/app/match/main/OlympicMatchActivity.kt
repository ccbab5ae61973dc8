/*
 * Binds MatchActivity to the Olympic league: it reports League.OLYMPIC and builds the Olympic
 * pager adapter from the match, the stream element id and the given state.
 */
package com.dalnolin.app.match.main

import com.dalnolin.app.match.pager.OlympicFragmentAdapter
import com.dalnolin.model.base.Match
import com.dalnolin.model.property.League

class OlympicMatchActivity : MatchActivity() {

    override fun getLeague() = League.OLYMPIC

    override fun getAdapter(
        state: FragmentAdapter.State,
        match: Match
    ): FragmentAdapter = OlympicFragmentAdapter(
        this,
        supportFragmentManager,
        lifecycle,
        match,
        streamElementId,
        state
    )
}
