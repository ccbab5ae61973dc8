/*
 * The calls the standings screen supports besides the base view calls: toggling banner visibility.
 */
package com.dalnolin.app.standings

import com.dalnolin.app.base.mvp.BaseMvpView

interface StandingsView : BaseMvpView {

    fun setBannerVisibility(visible: Boolean)
}
