/*
 * This is the screen contract the presenter drives: it shows a profile and toggles progress.
 */
package com.dalnolin.app.player

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.PlayerProfile

interface PlayerPagesView : BaseMvpView {

    fun showProfile(profile: PlayerProfile)

    fun showProgress(visible: Boolean)

}
