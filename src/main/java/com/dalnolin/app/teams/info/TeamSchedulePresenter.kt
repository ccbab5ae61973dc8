/*
 * Drives the team schedule screen: on first attach, unless the league is OLYMPIC, it shows the
 * stored schedule and starts a remote refresh, and a swipe starts another refresh. A refresh that
 * reports UpdatedStatus triggers a new read of the stored schedule, which also scrolls to the
 * first upcoming event until showedScroll records that one such scroll was done. Each
 * stored-schedule read is held in subscriptionLoadSchedule, whose setter cancels the previous
 * read, so only the newest result reaches the view.
 */
package com.dalnolin.app.teams.info

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.model.base.Calendar
import com.dalnolin.model.base.TeamCalendar
import com.dalnolin.model.property.League
import moxy.InjectViewState
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The same key is sent when a remote load starts and when it ends.
 */
private const val SCHEDULE_LOAD_SUBSCRIPTION =
    "com.dalnolin.app.teams.info.schedule.subscription"

@InjectViewState
class TeamSchedulePresenter(
    private val scheduleStrategy: ScheduleStrategy,
) : BasePresenter<TeamScheduleView>() {

    /**
     * Stays false until the first refresh-driven scroll is shown; later refreshes redraw the list
     * without moving it.
     */
    private var showedScroll: AtomicBoolean = AtomicBoolean(false)


    override fun onDestroy() {
        // Cancels a pending stored-schedule read; remote loads were handed to unsubscribeOnDestroy
        // instead.
        subscriptionLoadSchedule?.unsubscribe()
        super.onDestroy()
    }

    val league: League
        get() = scheduleStrategy.league

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // No schedule is loaded at all for OLYMPIC.
        if (scheduleStrategy.league == League.OLYMPIC) return

        // Stored data is shown first without scrolling, and the remote result may then replace it.
        loadScheduleFromDb()
        loadScheduleFromRemote()
    }

    fun onEventClicked(item: Calendar?) {
        // A null item is ignored instead of opening a match.
        if (item != null) {
            viewState.showMatchScreen(item.sportRadarId)
        }
    }

    fun onSwipeRefresh() {
        loadScheduleFromRemote()
    }

    private fun loadScheduleFromRemote() {
        val subscription = scheduleStrategy.loadScheduleFromRemote()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showScheduleProgress(true)
                viewState.showSwipeProgress(SCHEDULE_LOAD_SUBSCRIPTION)
            }
            .doAfterTerminate {
                // Runs after both success and error, so both indicators are cleared either way.
                viewState.showScheduleProgress(false)
                viewState.hideSwipeProgress(SCHEDULE_LOAD_SUBSCRIPTION)
            }
            .subscribe(
                { status ->
                    if (status is UpdatedStatus) {
                        // Only an UpdatedStatus rereads the database, and it asks for a scroll
                        // only while showedScroll is still false.
                        loadScheduleFromDb(!showedScroll.get())
                    }
                },
                { }
            )

        unsubscribeOnDestroy(subscription)
    }

    private fun loadScheduleFromDb(showScroll: Boolean = false) {
        // Stops any read still in flight; the setter does the same again when the new one is
        // stored.
        subscriptionLoadSchedule?.unsubscribe()

        // The scroll position is computed lazily, on the thread that receives the result
        val single = getSessionSchedule()
            .map { list ->
                {
                    // Position of the first upcoming event, or -1 if there is none
                    var position = -1
                    try {
                        // first throws when no event lies in the future, leaving -1; indexOf then
                        // finds that event's place, e.g. events yesterday, tomorrow and next week
                        // give 1.
                        position = list.indexOf(list.first { it.dateTime.isAfterNow() })
                    } catch (e: NoSuchElementException) {
                    }
                    list to position
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        subscriptionLoadSchedule = single
            .subscribe(
                {
                    // Calling it() runs the search from the map step and splits the pair into list
                    // and index.
                    val (schedule, scrollPosition) = it()

                    viewState.showSchedule(schedule as List<TeamCalendar>)
                    //scroll
                    if (showScroll) {
                        // When no event is upcoming this passes -1 to the view.
                        viewState.scrollToPosition(scrollPosition)
                        showedScroll.set(true)
                    }
                },
                { error ->
                    error.printStackTrace()
                })
    }


    private fun getSessionSchedule() = scheduleStrategy.getSessionScheduleDb()

    /**
     * Assigning a new read unsubscribes the old one, so at most one stored-schedule read is
     * active.
     */
    private var subscriptionLoadSchedule: Subscription? = null
        set(value) {
            field?.unsubscribe()
            field = value
        }
}
