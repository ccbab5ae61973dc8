/*
 * Match-up fragment variant whose league is fixed to NBA.
 */
package com.dalnolin.app.match.matchup

import com.dalnolin.model.property.League

class FutureNBAMatchUpFragment: FutureMatchUpFragment() {

    override val league: League = League.NBA
}
