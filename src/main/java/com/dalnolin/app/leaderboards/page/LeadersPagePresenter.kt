/*
 * Loads the leaderboard for one leader type and time period from the REST API in pages of LIMIT
 * users. Each page is appended to leaders, and the whole list is then pushed to the view together
 * with the logged-in user's entry. A period change or a swipe refresh clears the list and starts
 * again at START_OFFSET, while the fragment's scroll callbacks request the following pages.
 * currentSubscription doubles as the in-flight guard, and isAllLoad stops paging after a short
 * page.
 */
package com.dalnolin.app.leaderboards.page

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.model.entities.User
import com.dalnolin.model.property.LeaderPeriod
import com.dalnolin.model.property.LeaderType
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.Prefs

import java.util.ArrayList

import moxy.InjectViewState

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@InjectViewState
class LeadersPagePresenter(
        private val typeLeader: LeaderType

) : BasePresenter<LeadersPageView>() {

    private var currentSubscription: Subscription? = null
    /**
     * True once a page returns fewer than LIMIT users. updateLeaders resets it.
     */
    @Volatile var isAllLoad = false

    private var myUser: User? = null
    var timePeriod: LeaderPeriod = LeaderPeriod.MONTH
        set(value) {
            // An equal value returns early, so the same period arriving again does not trigger a
            // reload.
            if (field == value) {
                return
            }
            field = value
            updateLeaders()
        }
    private val leaders = ArrayList<User>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateLeaders()
    }

    override fun onDestroy() {
        super.onDestroy()
        currentSubscription?.unsubscribe()
    }

    private fun updateLeaders() {
        // Cancels any running request so that its page is not appended to the list after the list
        // has been cleared.
        currentSubscription?.unsubscribe()
        currentSubscription = null
        // The refresh spinner is shown only when existing data is being replaced, not on the first
        // load.
        if (leaders.isNotEmpty()) {
            viewState.showRefresh()
        }
        leaders.clear()
        isAllLoad = false
        loadLeaders(START_OFFSET)
    }

    fun onSwipeRefresh() {
        updateLeaders()
    }

    fun loadLeaders(offset: Int) {
        // Blocks the call while a request is in flight or after the final page has arrived.
        if (currentSubscription != null || isAllLoad) {
            return
        }
        val userId = Prefs.get().getLoggedUserObjectId()
        val requestSubscription = RestProvider.getRest().getLeadersBoards(
                userId,
                "com.dalnolin",
                RestProvider.createHash("com.dalnolin"),
                timePeriod.name.lowercase(),
                typeLeader.name.lowercase(),
                offset,
                LIMIT
        ).map {
            // Compares by reference and keeps the latest user object from each response.
            if (myUser !== it.myUser) {
                myUser = it.myUser
            }
            // With LIMIT 20, a page of 20 users allows another request, while a page of 7 users
            // ends paging. If the total is exactly 40, the third request returns an empty page and
            // ends paging.
            isAllLoad = it.leaders.size != LIMIT
            // This runs in map, before the switch to the main thread.
            it.leaders.forEach { leaders.add(it) }
        }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.paginationEnable(true) }.doAfterTerminate {
                    // Clearing the guard lets the next loadLeaders call go through.
                    currentSubscription = null
                    viewState.paginationEnable(false)
                    viewState.hideRefresh()
                }.doOnUnsubscribe {
                    currentSubscription = null
                    viewState.paginationEnable(false)
                    viewState.hideRefresh()
                }.subscribe({
                    myUser?.let { viewState.showMyUser(it) }
                    // The view receives the same accumulated list instance every time.
                    viewState.showListLeaders(leaders)
                }, {
                    // Errors are only printed, and doAfterTerminate still clears the guard and the
                    // spinner.
                    it.printStackTrace()
                })
        currentSubscription = requestSubscription
    }

    fun onScrollList(firstVisiblePosition: Int, lastVisiblePosition: Int, visibleMyUser: Boolean) {
        // The pinned own-user frame is hidden while the user's row is inside the visible range
        myUser?.let {
            // Positions are zero-based, while place is compared as one-based with an exclusive
            // upper bound. For example, rows 0 to 9 give first 1 and last 11, so places 1 to 10
            // hide the frame. When the frame is visible, place 11 also counts as inside the range.
            val first = firstVisiblePosition + 1
            val last = lastVisiblePosition + 1 + (if (visibleMyUser) 1 else 0)
            if (first <= it.place
                    && it.place < last
            ) {
                viewState.showMyFrame(false)
            } else {
                viewState.showMyFrame(true)
            }
        }
    }

    companion object {
        const val START_OFFSET = 0
        /**
         * This is the page size, and a shorter page marks the end of the data.
         */
        const val LIMIT = 20
    }
}
