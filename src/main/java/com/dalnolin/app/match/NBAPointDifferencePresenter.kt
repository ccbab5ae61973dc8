/*
 * Builds the point-difference chart for one NBA match. It waits until the match row exists
 * locally, then reloads the match's stored events after each stream update and hands chart data to
 * the view on the main thread. Events are grouped by quarter. Each quarter becomes an array with
 * one slot per elapsed minute, holding the latest score difference of that minute, and empty
 * minutes are filled from the previous one. The quarter arrays are sorted and wrapped with the
 * overall peak, bottom and team colours.
 */
package com.dalnolin.app.match

import android.graphics.Color

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.widget.graph.PointDifferenceChart
import com.dalnolin.app.widget.graph.PointDifferenceChart.Event
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.NBAEvent
import com.dalnolin.model.entities.NBAEventDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.property.EventType
import com.dalnolin.model.property.League
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * matchServerId selects the Firebase streams and the local match row by its SportRadarId, while
 * matchId selects the locally stored events.
 */
@InjectViewState
class NBAPointDifferencePresenter(
    private val matchServerId: String,
    private val matchId: Long
) : BasePresenter<PointDifferenceView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The lookup result is wrapped in an array so a missing match can be filtered out
        val match = FirebaseManager.getDataSource(League.NBA)
            .observeMatchUpdates(matchServerId)
            .map { arrayOf(session.nbaMatchDao.queryBuilder().throwOnMainThread().where(NBAMatchDao.Properties.SportRadarId.eq(matchServerId)).unique()) }
            .first { it.single() != null }
            .map { it.single() }
            .toSingle()

        // Disposed with the presenter through unsubscribeOnDestroy. Updates within 200 ms are
        // collapsed, and switchMap drops an unfinished reload or chart build when a newer update
        // arrives. After an error, the stream is replaced by a single reload, so later stream
        // updates are no longer followed.
        unsubscribeOnDestroy(match
            .flatMapObservable { match -> FirebaseManager.getDataSource(League.NBA)
                .observeStreamUpdates(matchServerId, matchId)
                .debounce(200, TimeUnit.MILLISECONDS)
                .switchMap { Observable.fromCallable { getEvents() } }
                .doOnError { Timber.e(it) }
                .onErrorResumeNext { Observable.fromCallable { getEvents() } }
                .switchMap { generateDifferenceSet(match, it) }
                .doOnNext { Timber.i("Difference event set size = ${it.second.events.size}")}
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (match, eventsSet) ->
                    viewState.showEvents(match, eventsSet) },
                { Timber.e(it) }
            )
        )
    }

    /**
     * Blocking query for a background thread. It returns only rows of type EVENT, ascending by
     * quarter, and the query sets no order within a quarter.
     */
    fun getEvents(): List<NBAEvent> {
        val list = Session.get().nbaEventDao.queryBuilder()
            .throwOnMainThread()
            .where(NBAEventDao.Properties.MatchId.eq(matchId), NBAEventDao.Properties.Type.eq(EventType.EVENT))
            .orderAsc(NBAEventDao.Properties.Quarter)
            .build()
            .list()

        return list
    }

    fun generateDifferenceSet(match: Match, nbaEvents: List<NBAEvent>): Observable<Pair<Match, PointDifferenceChart.DifferenceEventSet>> {
        val awayColor = match.awayTeam?.awayTeamColor ?: Color.WHITE
        val homeColor = match.homeTeam?.homeTeamColor ?: Color.BLACK

        // Each quarter's array is built concurrently on the computation scheduler, so arrays
        // arrive in any order. toSortedList restores quarter order by reading the first slot,
        // which after filling always carries that quarter.
        return groupNbaEventByQuarter(nbaEvents)
            .doOnNext { Timber.i("Quarters group size = ${it.keys.size}")}
            .flatMapIterable { it.entries }
            .flatMap { (quarter, quarterEvents) ->
                createPointDiffEventArray(match, quarter, quarterEvents)
                    .subscribeOn(Schedulers.computation())
            }
            .toSortedList { a, b -> a.first().quarter.compareTo(b.first().quarter) }
            .map { quarterEvents ->
                val eventSet = if(nbaEvents.isEmpty()) {
                    PointDifferenceChart.DifferenceEventSet(
                        0,
                        0,
                        awayColor,
                        homeColor
                    )
                } else {
                    // Both folds start at 0, so peak is never below 0 and bottom never above 0.
                    // For differences 3, -7 and 5, peak is 5 and bottom is -7.
                    val peak = quarterEvents.fold(0) { acc, events -> maxOf(acc, events.fold(0) { posPeak, ev -> maxOf(posPeak, ev.difference) }) }
                    val bottom = quarterEvents.fold(0) { acc, events -> minOf(acc, events.fold(0) { negPeak, ev -> minOf(negPeak, ev.difference) }) }

                    PointDifferenceChart.DifferenceEventSet(
                        peak,
                        bottom,
                        awayColor,
                        homeColor,
                        quarterEvents.toTypedArray()
                    )
                }

                match to eventSet
            }
    }

    // Groups events by quarter; quarters 1..max(count, 4) are always present
    private fun groupNbaEventByQuarter(list: List<NBAEvent>): Observable<Map<Int, List<NBAEvent>>> =
        Observable.fromCallable {
            val quarterSet = linkedMapOf<Int, MutableList<NBAEvent>>()
            for (event in list) {
                quarterSet.getOrPut(event.quarter) { mutableListOf() }.add(event)
            }


            val fixedQuarterSet = hashMapOf<Int, List<NBAEvent>>()
            // With events only in quarters 1 and 2, quarters 3 and 4 still get empty lists and
            // produce their own arrays.
            val size = maxOf(quarterSet.keys.size, 4)

            for (i in 1..size) { fixedQuarterSet[i] = quarterSet[i] ?: emptyList() }
            fixedQuarterSet
        }

    private fun createPointDiffEventArray(
        match: Match,
        quarter: Int,
        quarterEvents: List<NBAEvent>
    ): Observable<Array<PointDifferenceChart.Event>> =
        Observable.fromCallable {
            val quarterTime = getDuration(quarter)
            // One slot per minute: 12 for a regular quarter, 5 for overtime. Every placeholder is
            // replaced by the two loops below.
            val diffEvents = Array(quarterTime) { PointDifferenceChart.Event.create(0, -1) }


            for (event in quarterEvents) {
                val (minute, seconds) = getMinSec(event)

                // An elapsed minute of 12 has no slot in a 12-slot array, and an event at 0:00 is
                // skipped as well.
                if (minute == QUARTER_DURATION || (minute == 0 && seconds == 0)) {
                    continue
                }

                // An index past the array, such as minute 5 of an overtime period, is logged and
                // that event is dropped.
                try {
                    val existEvent = diffEvents[minute]

                    // Within one minute, the event with the most elapsed seconds wins, so each
                    // slot keeps the latest score of that minute. A slot whose quarter is not
                    // positive is always overwritten.
                    if (existEvent.seconds < seconds || existEvent.quarter <= 0) {
                        diffEvents[minute] = createPointDifferenceEvent(
                            event,
                            match
                        )
                    }
                }catch (ex: ArrayIndexOutOfBoundsException) {
                    val home = match.homeTeam?.name
                    val away = match.awayTeam?.name
                    Timber.e("Minute out of bounds: quarterTime = $quarterTime, diffEvents = $diffEvents, minute = $minute for $home - $away")
                }
            }

            // Minutes without an event of this quarter carry over the previous minute
            for ((index, nbaEvent) in diffEvents.withIndex()) {
                // Index 0 starts the quarter at a level score. Each later gap copies the previous
                // slot, which is already final because the loop runs forward. Example: if only
                // slot 2 is set, slots 0 and 1 get difference 0.
                if (nbaEvent.quarter != quarter) {
                    diffEvents[index] = when (index) {
                        0 -> Event(
                            minutes = 0,
                            seconds = 59,
                            quarter = quarter,
                            difference = 0
                        )
                        else -> diffEvents[index - 1].copy(minutes = index, seconds = 0)
                    }
                }
            }

            diffEvents
        }.doOnNext { Timber.i("Quarter = $quarter, events size = ${it.size}")}

    private fun createPointDifferenceEvent(nbaEvent: NBAEvent, match: Match): Event {
        // scores is read as away-home, and a part that is not an integer counts as 0.
        val (awayScore, homeScore) = nbaEvent
            .scores
            .split("-")
            .map { it.toIntOrNull() ?: 0 }
        Timber.i("Current score awayScore = $awayScore, homeScore = $homeScore for time ${nbaEvent.time} ")

        // A positive difference means the away team leads. For example, "55-50" gives 5 and the
        // away alias, and a tie gives an empty alias.
        val diff = (awayScore - homeScore)
        val (minutes, seconds) = getMinSec(nbaEvent)

        val teamAlias = when {
            diff > 0 -> match.awayTeam?.alias ?: ""
            diff < 0 -> match.homeTeam?.alias ?: ""
            else -> ""
        }

        val event = Event(
            teamAlias = teamAlias,
            score = nbaEvent.scores,
            minutes = minutes,
            seconds = seconds,
            quarter = nbaEvent.quarter,
            difference = diff
        )
        Timber.i("Create point diff event $event")

        return event
    }

    // Converts the remaining clock time of an event into elapsed minute and second of the quarter
    private fun getMinSec(nbaEvent: NBAEvent): Pair<Int, Int> {
        // Example: in quarter 1, a clock of 7:45 gives 60-45 = 15 seconds and 12-7-1 = 4 minutes,
        // that is 4:15 elapsed. A clock of 7:00 gives 5:00. Negative minutes are clamped to 0.
        val (time, seconds) = nbaEvent
            .time
            .split(":")
            .let { split -> split.first().toInt() to split.last().toInt() }

        val actualSeconds = if(seconds == 0) seconds else 60 - seconds
        val quarter = nbaEvent.quarter
        val alteredTime = getDuration(quarter) - time - (if (seconds > 0) 1 else 0)


        return maxOf(0, alteredTime) to actualSeconds
    }

    /**
     * Quarters after the fourth are overtime periods of 5 minutes.
     */
    private fun getDuration(quarter: Int) = if (quarter > 4) QUARTER_OT else QUARTER_DURATION

    companion object {
        private const val QUARTER_DURATION = 12
        private const val QUARTER_OT = 5
    }
}
