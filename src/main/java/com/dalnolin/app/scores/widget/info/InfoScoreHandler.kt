/*
 * Two entry points for filling a score view: a bare match, or a wrapped match.
 */
package com.dalnolin.app.scores.widget.info

import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match

interface InfoScoreHandler<T : Match> {

    fun handleMatch(match: T)

    fun handleMatchWrap(matchWrap: MatchWrap<T>)
}
