/*
 * Declares the team info screen's calls: venue, head coach and keyed swipe progress, plus
 * BaseMvpView's.
 */
package com.dalnolin.app.teams.info

import com.dalnolin.app.base.mvp.BaseMvpView

interface TeamInfoView : BaseMvpView{
    fun showVenue(venueName: String)
    fun showHeadCoach(coachName: String)
    fun showSwipeProgress(keySubscription:String)
    fun hideSwipeProgress(keySubscription:String)
}
