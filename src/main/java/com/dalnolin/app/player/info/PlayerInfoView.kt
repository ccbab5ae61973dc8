/*
 * Adds the presenter's single screen-specific call, delivering the player value list, to the base
 * view contract.
 */
package com.dalnolin.app.player.info

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.app.player.PlayerValue

interface PlayerInfoView : BaseMvpView{
    fun showPlayerValues(values: List<PlayerValue>)
}
