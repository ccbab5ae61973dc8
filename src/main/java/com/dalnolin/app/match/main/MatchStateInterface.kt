/*
 * A callback contract for anything that must react when a match's status changes.
 */
package com.dalnolin.app.match.main

import com.dalnolin.model.property.MatchStatus

interface MatchStateInterface {

    fun onMatchStateChanged(status: MatchStatus)

}
