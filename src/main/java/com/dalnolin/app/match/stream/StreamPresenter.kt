/*
 * Drives the match stream screen. It watches live stream updates for one match, re-reads that
 * match's events from the local database on each update, groups runs of plain Twitter events, and
 * pushes the result and a progress flag to the view. onFirstViewAttach builds one long-lived
 * pipeline, and onExpandClicked runs the same read-and-group step once more. Both paths share
 * groupingEvents, whose isFirstLoad flag resets expansion only on the first grouping and keeps it
 * afterwards. Screen analytics fire when matchState is first assigned and again on each attach
 * while it is set.
 */
package com.dalnolin.app.match.stream

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.model.VideoAds
import com.dalnolin.model.base.BaseEvent
import com.dalnolin.model.base.Event
import com.dalnolin.model.entities.MLBEventDao
import com.dalnolin.model.entities.NBAEventDao
import com.dalnolin.model.entities.NFLEventDao
import com.dalnolin.model.entities.OlympicEventDao
import com.dalnolin.model.property.ContentType
import com.dalnolin.model.property.EventType
import com.dalnolin.model.property.League
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.util.Prefs
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

@StabilityInferred(parameters = 0)
@InjectViewState
class StreamPresenter(private val matchServerId: String,
                      private val matchId: Long,
                      private val league: League) : BasePresenter<StreamMvpView>() {

    /**
     * The first assignment tracks the screen at once, so a state that arrives after the view has
     * attached is still reported; later assignments only store the value.
     */
    var matchState: MatchStatus? = null
        set(value) {
            field = value
            if (trackOnScreenFirstTime) {
                trackOnScreenFirstTime = false
                trackOnScreen()
            }
        }
    private var trackOnScreenFirstTime = true

    /**
     * The pipeline's first emission comes from startWith, so the view shows progress and an empty
     * list before any data arrives.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // switchMap drops a database read that is still running when a newer update arrives, so
        // only the latest read reaches the view. After an error the stream is replaced by one
        // grouped read, and live updates stop.
        val disposable = FirebaseManager.getDataSource(league)
                .observeStreamUpdates(matchServerId, matchId)
                .switchMap { loadStatus ->
                    Observable.fromCallable { groupingEvents(getEvents(league, matchId)) }
                            .map { events ->
                                    if (loadStatus is LoadStatus) {
                                        // For a LoadStatus emission, an empty result keeps
                                        // progress on and passes null data, so the shown list is
                                        // left as it was; zero events gives UiState(true, null).
                                        UiState(events.isEmpty(), events.takeIf { it.isNotEmpty() })
                                    } else {
                                        // Any other emission ends progress and shows the list even
                                        // when it is empty.
                                        UiState(false, events)
                                    }
                            }
                }
                .doOnError { Timber.d(it) }
                .onErrorResumeNext { groupingEventsObs() }
                .startWith(Observable.just(UiState(true, emptyList<Event<*>>())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Progress follows every emission, but the list is replaced only when data is
                    // non-null.
                    viewState.showProgress(it.progress)
                    it.data?.let { viewState.showEvents(it) }
                }, {
                    Timber.d(it)
                })
        unsubscribeOnDestroy(disposable)
        // Ads are requested only for users without a Plus subscription.
        if (!Prefs.get().isPlusSubscribed) {
            viewState.showAds(VideoAds(1.0, 2.0, ""))
        }
    }

    /**
     * Once matchState is known, tracks the screen on every attach, for example after the view is
     * recreated.
     */
    override fun attachView(view: StreamMvpView?) {
        super.attachView(view)
        matchState?.let {
            trackOnScreen()
        }
    }

    /**
     * Requires matchState to be set when called.
     */
    private fun trackOnScreen() {
        AnalyticManager.trackScreenWithMatchState("Match_stream_screen", matchState!!)
    }

    /**
     * Re-reads and regroups on the io scheduler and only updates the list; progress is not
     * touched. Once a grouping has run, isFirstLoad is false, so expansion flags set earlier are
     * kept.
     */
    fun onExpandClicked() {
        val disposable = groupingEventsObs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.data?.let { viewState.showEvents(it) }
                }, {
                    Timber.d(it)
                })
        unsubscribeOnDestroy(disposable)
    }

    /**
     * Wraps one read-and-group in a finished UiState with progress off; the work runs on whichever
     * scheduler subscribes.
     */
    private fun groupingEventsObs() = Observable.fromCallable { UiState(false, groupingEvents(getEvents(league, matchId))) }

    // Walks from the oldest event to the newest and folds runs of plain Twitter events
    // into the expanded list of the first event of each run.
    private fun groupingEvents(events: List<Event<*>>): List<Event<*>> {
        if (events.isEmpty()) {
            return events
        }

        val resultEvents = mutableListOf<Event<*>>()

        // Head of the current run: following events that qualify are folded into its expendedList.
        var previewEvent: Event<*>? = null
        val twitterType = EventType.TWITTER

        // getEvents returns events newest first, so walking the indices in reverse visits the
        // oldest first, and the result is reversed again at the end. Example: with [T3, T2, P1],
        // where T is plain Twitter and P1 is another type, P1 becomes head; T2 doesn't qualify, so
        // P1 is emitted and T2 becomes head; T3 joins T2's list, and at index 0 T2 is emitted,
        // giving [T2, P1] with T2 holding T3.
        for (index in events.indices.reversed()) {

            if (previewEvent == null) {

                previewEvent = events[index]

                // Only the first grouping collapses run heads; later groupings keep whatever
                // isExpanded value was set since.
                if (previewEvent is BaseEvent && isFirstLoad.get()) {
                    (previewEvent as BaseEvent).isExpanded = false
                }

                // A one-event list ends here, so its only event is emitted directly.
                if (index == 0) {
                    resultEvents.add(events[index])
                }
            } else {
                val curEvent = events[index]
                val lastEvent: Event<*> = previewEvent

                // Folds only when both events are Twitter events with no known content type, the
                // head is not expanded and the current event has no group of its own; an expanded
                // head stops folding, so the events after it stay separate. Every event must be a
                // BaseEvent, or these casts fail.
                if (lastEvent.type == twitterType && (lastEvent.contentType == ContentType.UNKNOWN || lastEvent.contentType == null) &&
                        !(lastEvent as BaseEvent).isExpanded && curEvent.type == twitterType &&
                        (curEvent.contentType == ContentType.UNKNOWN || curEvent.contentType == null) &&
                        (curEvent as BaseEvent).expendedList.isEmpty()) {

                    // Skips an event already in the head's list, so regrouping the same objects
                    // doesn't add it twice; folded events are marked isExpanded.
                    if (isNotGroupingEvent(lastEvent, curEvent)) {
                        curEvent.isExpanded = true
                        lastEvent.expendedList.add(curEvent)
                    }

                    // Index 0 is the last visit, so the open run is flushed here; its list, filled
                    // oldest first, is reversed to newest first.
                    if (index == 0) {
                        lastEvent.expendedList.reverse()
                        resultEvents.add(lastEvent)
                    }

                    // The head stays the same, so the next event can join the same run.
                    continue
                }

                (lastEvent as BaseEvent).expendedList.reverse()
                // A non-qualifying event closes the run, and the head is emitted with its list
                // flipped to newest first.
                resultEvents.add(lastEvent)

                // At index 0 the current event would otherwise never be emitted, unless it already
                // sits in the head's list.
                if (index == 0 && isNotGroupingEvent(lastEvent, curEvent)) {
                    resultEvents.add(curEvent)
                }

                if (curEvent is BaseEvent && isFirstLoad.get()) {
                    curEvent.isExpanded = false
                }

                // The current event starts the next run.
                previewEvent = curEvent
            }
        }

        // Cleared after the first full pass, so only that pass resets expansion.
        isFirstLoad.set(false)
        return resultEvents.reversed()
    }

    /**
     * True when curEvent is not yet in the head's list, using the list's contains check.
     */
    private fun isNotGroupingEvent(previewEvent: BaseEvent,
                                   curEvent: Event<*>) =
            !previewEvent.expendedList.contains(curEvent)

    /**
     * Reads one match's events from the league's table, newest first; Olympic events are sorted by
     * quarter and then by date-time, both descending.
     */
    private fun getEvents(league: League, matchId: Long) = with(session) {

        // The when is an expression without else, so it covers every League value.
        val list = when (league) {
            League.NBA -> {
                nbaEventDao.queryBuilder().throwOnMainThread()
                        .where(NBAEventDao.Properties.MatchId.eq(matchId)).orderDesc(NBAEventDao.Properties.DateTime).list()
            }
            League.MLB -> {
                mlbEventDao.queryBuilder().throwOnMainThread()
                        .where(MLBEventDao.Properties.MatchId.eq(matchId)).orderDesc(MLBEventDao.Properties.DateTime).list()
            }
            League.NFL -> {
                nflEventDao.queryBuilder().throwOnMainThread()
                        .where(NFLEventDao.Properties.MatchId.eq(matchId)).orderDesc(NFLEventDao.Properties.DateTime).list()
            }
            League.OLYMPIC -> {
                olympicEventDao.queryBuilder().throwOnMainThread()
                        .where(OlympicEventDao.Properties.MatchId.eq(matchId)).orderDesc(OlympicEventDao.Properties.Quarter, OlympicEventDao.Properties.DateTime).list()
            }
        }

        // Reads each event's content before returning, which also requires every row to be a
        // BaseEvent.
        list.forEach { (it as BaseEvent).content }
        list as List<Event<*>>
    }

    /**
     * Shared by the stream pipeline and onExpandClicked, which may run groupingEvents on different
     * threads.
     */
    private var isFirstLoad = AtomicBoolean(true)
}
