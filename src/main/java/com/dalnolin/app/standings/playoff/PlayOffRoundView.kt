/*
 * View contract for a progress toggle and a list of playoff series.
 */
package com.dalnolin.app.standings.playoff

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.PlayoffSeriesEntity

interface PlayOffRoundView : BaseMvpView {

    fun showProgress(visible: Boolean)

    fun showSeries(data: List<PlayoffSeriesEntity>)
}
