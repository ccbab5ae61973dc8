/*
 * Screen contract that adds the betting item list and banner to BaseMvpView.
 */
package com.dalnolin.app.betting.main

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.Banner

interface BettingMainView : BaseMvpView {

    fun showData(data: List<BettingWrap>)

    fun showBanner(banner: Banner)
}
