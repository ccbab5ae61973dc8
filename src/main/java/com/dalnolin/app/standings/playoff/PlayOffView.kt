/*
 * View contract that receives the playoff round number to display.
 */
package com.dalnolin.app.standings.playoff

import com.dalnolin.app.base.mvp.BaseMvpView

interface PlayOffView : BaseMvpView {
    fun showCurrentRound(round: Int)
}
