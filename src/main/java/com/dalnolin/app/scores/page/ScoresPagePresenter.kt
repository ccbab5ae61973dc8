/*
 * Builds the scores page for one league and one date by re-reading locally stored matches whenever
 * remote team updates, remote match updates, a local refresh signal or the live events stream
 * emit. onFirstViewAttach joins those four streams with combineLatest, and each emission calls
 * getScores. It then splits the matches into a followed-teams section and an other-teams section,
 * starts or cancels per-match highlight subscriptions, and sends a UiState to the view on the main
 * thread. Comment counts are fetched once and written to the local database, then
 * scoresUpdateSubject fires so the page is rebuilt with them. Followed-team preference changes and
 * updateFollowTeam feed that same subject.
 */
package com.dalnolin.app.scores.page

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import com.dalnolin.app.base.UiState
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.comments.CommentsSourceType
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.dalnolin.app.socialfeed.di.LiveEventsDataSource
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.firebase.extra.Status
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.MLBEvent
import com.dalnolin.model.entities.MLBEventDao
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.model.entities.MLBMatchDao
import com.dalnolin.model.entities.MLBScore
import com.dalnolin.model.entities.MLBScoreDao
import com.dalnolin.model.entities.NBAEvent
import com.dalnolin.model.entities.NBAEventDao
import com.dalnolin.model.entities.NBAMatch
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NBAScore
import com.dalnolin.model.entities.NBAScoreDao
import com.dalnolin.model.entities.NFLEvent
import com.dalnolin.model.entities.NFLEventDao
import com.dalnolin.model.entities.NFLMatch
import com.dalnolin.model.entities.NFLMatchDao
import com.dalnolin.model.entities.NFLScore
import com.dalnolin.model.entities.NFLScoreDao
import com.dalnolin.model.entities.OlympicEvent
import com.dalnolin.model.entities.OlympicEventDao
import com.dalnolin.model.entities.OlympicMatch
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.model.entities.OlympicScore
import com.dalnolin.model.entities.OlympicScoreDao
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.rest.CommentsCountResponse
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.throwOnMainThread

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import org.greenrobot.greendao.query.WhereCondition
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Presenter for one page, bound to a single league and date given at construction. View calls go
 * through Moxy's viewState.
 */
@InjectViewState
class ScoresPagePresenter(
    private val league: League,
    private val localDate: LocalDate,
    private val liveEventsDataSource: LiveEventsDataSource,
) : BasePresenter<ScoresPageView>() {

    /**
     * The preference is read again on every access, so each getScores run uses the current value.
     * A toggle takes effect on the next recompute without recreating the presenter.
     */
    private val onlyMyFavoriteTeam: Boolean
        get() = Prefs.get().myScores
    /**
     * Pairs a match's sportRadarId with its local numeric id, because the highlights data source
     * is queried with both.
     */
    data class MatchIds(val matchServerId: String, val matchId: Long)
    /**
     * Guards the comment-count request so it is sent at most once per successful load. It is set
     * before the request starts and cleared only on failure.
     */
    private var commentsCountLoaded = false
    /**
     * Live highlight subscriptions keyed by sportRadarId. The combiner adds an entry for each
     * match newly in the list and removes and unsubscribes entries for matches that have left it.
     */
    private val highlightMap = hashMapOf<String, Subscription>()
    /**
     * The initial LoadStatus gives combineLatest a value from this source at startup. Each later
     * onNext makes the combiner run again and rebuild the page from the database.
     */
    private val scoresUpdateSubject: BehaviorSubject<Status> = BehaviorSubject.create(LoadStatus)
    /**
     * Posted by the preference listener; it triggers the same rebuild as updateFollowTeam.
     */
    private val updateRunnable = Runnable { scoresUpdateSubject.onNext(UpdatedStatus) }
    /**
     * Only the follow key for this presenter's league counts. For example, a League whose toString
     * is "NBA" matches "follow_nba_teams". The lambda reads mainHandler only when it is invoked,
     * after construction, so mainHandler being declared below it is not a problem.
     */
    private val sharedPrefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == String.format("follow_%s_teams", league.toString().lowercase())) {
            // Each matching change posts its own runnable one second later. Runnables that fire
            // within 100 ms of each other are merged by the debounce on scoresUpdateSubject.
            mainHandler.postDelayed(updateRunnable, 1000L)
        }
    }
    /**
     * Bound to the looper of the thread that constructs the presenter. The `!!` throws if that
     * thread has no looper.
     */
    private val mainHandler = Handler(Looper.myLooper()!!)



    /**
     * The pending refresh and the preference listener are removed first, so neither can push into
     * the subject after teardown.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacks(updateRunnable)
        Prefs.get().unregisterOnChangeListener(sharedPrefListener)
        super.onDestroy()
        // The values are copied to a list before iterating, so the map is not walked while
        // subscriptions are being cancelled.
        highlightMap.values.toList().forEach { it.unsubscribe() }
        highlightMap.clear()
    }

    @SuppressLint("LogNotTimber")
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // presenter's lifetime.
        Prefs.get().registerOnChangeListener(sharedPrefListener)
        // startWith(LoadStatus) lets combineLatest emit before Firebase answers, so cached rows
        // can render at once. The LoadStatus value also marks the stream as still loading for the
        // progress flag.
        val teamsUpdatesStream = FirebaseManager.getDataSource(league).observeTeamUpdates()
            .startWith(LoadStatus)
            .doOnNext { }
        val matchesUpdatesStream = FirebaseManager.getDataSource(league).observeMatchesUpdates(localDate)
            .startWith(LoadStatus)
            .doOnNext { }

        // Bursts of refresh signals less than 100 ms apart produce a single rebuild.
        val onUpdateScores = scoresUpdateSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .doOnNext { }

        // combineLatest emits only after each of the four sources has produced a value. After
        // that, any new value from one source re-runs the whole combiner with the latest values of
        // the others.
        val stream = Observable.combineLatest(
            teamsUpdatesStream,
            matchesUpdatesStream,
            onUpdateScores,
            liveEventsDataSource.getEventsStream(),
            ) { teamsStatus: Status, matchesStatus: Status, _: Status, eventsResult: Result<List<LiveEvent>> ->
            val scores = getScores()
            // Collects this round's match ids so that highlight subscriptions for vanished matches
            // can be found below.
            val newMatchesIdsSet = mutableSetOf<String>()
            val mySection = arrayListOf<MatchWrap<*>>()
            val otherTeams = arrayListOf<MatchWrap<*>>()
            // Only wraps that carry a match are handled here. Date header wraps enter a section
            // only through the match that follows them.
            scores.forEachIndexed { index, matchWrap ->
                val match = matchWrap.match
                if (match != null) {
                    newMatchesIdsSet.add(match.sportRadarId)
                    // A match keeps its existing subscription across rebuilds; a new one is
                    // created only the first time its id appears.
                    if (!highlightMap.containsKey(match.sportRadarId)) {
                        highlightMap[match.sportRadarId] = createHighlightSub(
                            MatchIds(
                                match.sportRadarId,
                                match.id.toLong()
                            )
                        )
                    }
                    // A match goes to the followed section when either its away team or its home
                    // team is followed.
                    val section =
                        if (match.awayTeam?.following == true || match.homeTeam?.following == true) {
                            mySection
                        } else {
                            otherTeams
                        }
                    // A preceding date header goes into the same section as its match
                    if (index > 0) {
                        // With the NFL layout from getScores, the item at index - 1 is the header
                        // for this match. Wraps whose time is null are not copied.
                        val lastInSection = scores[index - 1]
                        if (lastInSection.time != null) {
                            section.add(lastInSection)
                        }
                    }
                    section.add(matchWrap)
                }
            }
            // Final list layout: a section header wrap, then that section's date headers and
            // matches, followed-teams section first.
            val result = arrayListOf<MatchWrap<*>>()
            // This list is reset for each section, and a header is dropped only when it repeats
            // the day of the header placed just before it in the same section.
            val footballTimesInSection = arrayListOf<String>()
            listOf(mySection, otherTeams).forEach { section ->
                if (section.isNotEmpty()) {
                    footballTimesInSection.clear()
                    // Empty sections get no header wrap at all.
                    val sectionWrap = MatchWrap<Match>()
                    sectionWrap.sectionType =
                        if (section == mySection) MatchWrap.SectionType.MY_TEAMS else MatchWrap.SectionType.ALL_TEAMS
                    result.add(sectionWrap)
                    section.forEach { matchWrap ->
                        val time = matchWrap.time
                        if (time == null) {
                            result.add(matchWrap)
                        } else {
                            // Consecutive matches on the same day share one date header
                            val fbT = time.withTimeAtStartOfDay()
                                .toString(DateTimeFormat.forPattern("MMMM d"))
                            // For example, three matches on September 8, September 8 and September
                            // 9 in one section produce the headers "September 8" and "September
                            // 9". The second September 8 header is skipped.
                            if (footballTimesInSection.lastOrNull() != fbT) {
                                footballTimesInSection.add(fbT)
                                result.add(matchWrap)
                            }
                        }
                    }
                }
            }
            // For example, with previous keys {a, b} and new ids {b, c}: c was added above, and a
            // is collected here and unsubscribed below.
            val difference = hashSetOf<String>()
            for (matchServerId in highlightMap.keys) {
                if (!newMatchesIdsSet.contains(matchServerId)) {
                    difference.add(matchServerId)
                }
            }
            difference.forEach { serverId ->
                highlightMap.remove(serverId)?.unsubscribe()
            }
            // Runs on every rebuild, but only the first one with a non-empty list starts the
            // request.
            checkCommentCount(scores)

            // Progress is shown only while a remote stream is still at LoadStatus and the local
            // list is empty. Cached matches are shown right away even while Firebase is loading.
            UiState(
                progress = (teamsStatus == LoadStatus || matchesStatus == LoadStatus) && scores.isEmpty(),
                data = mutableMapOf<String, Any?>().apply {
                    // The value keys "scores" and "events" must match the casts in the subscriber
                    // below.
                    put("scores", result)
                    // Live events are only shown when there are no scores
                    put("events", if(result.isNotEmpty()) emptyList<LiveEvent>() else eventsResult.getOrNull())
                }
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiState ->
                viewState.showProgress(uiState.progress)
                // While progress is true, the current list and events are left on screen
                // unchanged.
                if (!uiState.progress) {
                    // A missing or null value falls back to an empty list. This covers a failed
                    // live events Result, whose getOrNull gives null.
                    @Suppress("UNCHECKED_CAST")
                    val result = uiState.data?.get("scores") as? List<MatchWrap<*>> ?: emptyList()
                    viewState.setScore(result)

                    @Suppress("UNCHECKED_CAST")
                    val events = uiState.data?.get("events") as? List<LiveEvent> ?: emptyList()
                    // An error from any source ends the combined subscription, so after it is
                    // logged the page gets no further updates.
                    viewState.renderLiveEvents(events.toMutableList())
                }
            }, { throwable: Throwable? -> Timber.e(throwable) })


        // Registered with the base presenter's unsubscribeOnDestroy.
        unsubscribeOnDestroy(stream)
    }

    /**
     * Emitted values are ignored here. The subscription is kept only so it can be cancelled when
     * the match leaves the list, and errors are logged at debug level.
     */
    private fun createHighlightSub(matchIds: MatchIds): Subscription {
        val sub = FirebaseManager.getDataSource(league)
            .observeStreamHighlightsUpdates(matchIds.matchServerId, matchIds.matchId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { throwable: Throwable? ->
                Timber.d(throwable)
            })
        return sub
    }

    /**
     * If the request fails, the flag is cleared, so the next rebuild with a non-empty list tries
     * again. On success the flag stays set, so the rebuild fired on success does not start another
     * request.
     */
    private fun checkCommentCount(scores: List<MatchWrap<*>>) {
        if(!commentsCountLoaded && scores.isNotEmpty()) {
            commentsCountLoaded = true
            val sub = createLoadCommentCountSingle(scores)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Triggers a rebuild that reads back the counts stored by saveComments.
                    scoresUpdateSubject.onNext(UpdatedStatus)
                }, { throwable: Throwable? ->
                    commentsCountLoaded = false
                    Timber.d(throwable)
                })
            unsubscribeOnDestroy(sub)
        }
    }

    /**
     * Requires at least one wrap with a match, or the `!!` throws. A non-empty list from getScores
     * has one for every league, since NFL headers always come paired with their match. The request
     * body is {"threads": [{"type": GAME value, "sourceId": sportRadarId}, ...]}, with one entry
     * per match.
     */
    private fun createLoadCommentCountSingle(scores: List<MatchWrap<*>>): Single<Boolean> {
        val threads: MutableList<MutableMap<String, Any>> = ArrayList()
        val firstMatchWrap = scores.firstOrNull { arrayList -> arrayList.match != null }
        // All matches in one list share a league, so this first match's runtime class picks the
        // DAO used to store every returned count.
        val match = firstMatchWrap!!.match
        scores.forEach { matchWrap ->
            if (matchWrap.match != null) {
                val currentMap = mutableMapOf<String, Any>().apply {
                    put("type", CommentsSourceType.GAME.value)
                    put("sourceId", matchWrap.sportRadarId)
                }
                threads.add(currentMap)
            }
        }

        val body = mapOf(
            "threads" to threads
        )
        // doOnSuccess stores the counts before map turns the response into true. The rebuild in
        // checkCommentCount therefore sees the saved values.
        @Suppress("RedundantSamConstructor", "UNCHECKED_CAST")
        return RestProvider.getRest()
            .getCommentsCounts(body)
            .doOnSuccess(Action1<CommentsCountResponse?> { t: CommentsCountResponse? -> saveComments(t!!, match!!::class.java as Class<Match>) })
            .map<Boolean>(Func1<CommentsCountResponse?, Boolean> { _: CommentsCountResponse? -> true })
    }

    /**
     * Threads of any type other than GAME are skipped. Each GAME thread updates the one row whose
     * SPORT_RADAR_ID equals its sourceId, and session.update persists the new count.
     */
    private fun saveComments(response: CommentsCountResponse, clazz: Class<Match>) {
        response.threads.forEach { thread ->
            if(thread.type == CommentsSourceType.GAME.value) {
                val match = session.getDao(clazz).queryBuilder()
                    .where(WhereCondition.StringCondition("SPORT_RADAR_ID=?", thread.sourceId))
                    .unique() as Match
                match.commentsCount = thread.comments_count
                session.update(match)
            }
        }
    }

    /**
     * Returns the wraps for this league and date: match wraps with their scores and highlight
     * events attached. For NFL, each match wrap is preceded by a date header wrap.
     */
    private fun getScores(): List<MatchWrap<*>> {

        // Both bounds use Joda's default time zone and are inclusive, since greenDAO's between is
        // inclusive.
        val startDayMillis = localDate.toDateTimeAtStartOfDay()
            .millis
        // For non-NFL leagues the window runs from 00:00:00.000 through 23:59:59.999 of localDate.
        // For NFL it covers seven days from that start and ends one millisecond before the eighth
        // day.
        val endDayMillis = localDate.toDateTimeAtStartOfDay()
            .let {
                if(league == League.NFL) {
                    it.plusWeeks(1)
                } else {
                    it.plusDays(1)
                }
            }
            .minusMillis(1)
            .millis

        return when (league) {
            League.NBA -> {
                val sectionWraps = arrayListOf<MatchWrap<*>>()
                val qb = session.nbaMatchDao.queryBuilder().throwOnMainThread()
                if (onlyMyFavoriteTeam) {
                    // greenDAO names joins J1 and J2 in the order they are added. So J1 is the
                    // away team and J2 is the home team in the raw condition below.
                    qb.join(NBAMatchDao.Properties.AwayTeamId, Team::class.java)
                    qb.join(NBAMatchDao.Properties.HomeTeamId, Team::class.java)
                    qb.where(WhereCondition.StringCondition("(J1.FOLLOWING=1 OR J2.FOLLOWING=1)"))
                }
                // Match order comes from DalnolinUtils.sortMatchesByStatus, and the section
                // building keeps that order.
                val leagueMatches = qb.where(NBAMatchDao.Properties.DateTime.between(startDayMillis, endDayMillis))
                    .list()
                    .let { matches -> DalnolinUtils.sortMatchesByStatus(matches) }
                val matchIds: MutableSet<Any?> = HashSet()
                for (match in leagueMatches) {
                    val matchWrap = MatchWrap<NBAMatch>()
                    matchWrap.match = match
                    sectionWraps.add(matchWrap)
                    matchIds.add(match.id)
                }
                // Scores are ordered by Quarter and highlight events newest first. The per-match
                // filtering below keeps both orders.
                val scores = session.nbaScoreDao.queryBuilder().throwOnMainThread()
                    .where(NBAScoreDao.Properties.MatchId.`in`(matchIds))
                    .orderAsc(NBAScoreDao.Properties.Quarter)
                    .list()
                val highlights = session.nbaEventDao.queryBuilder().throwOnMainThread()
                    .where(
                        NBAEventDao.Properties.MatchId.`in`(matchIds),
                        NBAEventDao.Properties.Highlight.eq(1)
                    )
                    .orderDesc(NBAEventDao.Properties.DateTime)
                    .list()
                // Each wrap is linked to its own rows by comparing the wrap's id with matchId.
                // This scans every score and highlight once per match.
                for (matchWrap in sectionWraps) {
                    val matchScores = arrayListOf<NBAScore>()
                    for (NBAScore in scores) {
                        if (NBAScore.matchId == matchWrap.id) matchScores.add(NBAScore)
                    }
                    matchWrap.scores = matchScores
                    val matchHighlights = arrayListOf<NBAEvent>()
                    for (highlight in highlights) {
                        if (highlight.matchId == matchWrap.id) matchHighlights.add(highlight)
                    }
                    matchWrap.highlights = matchHighlights
                }
                return sectionWraps
            }
            League.NFL -> {
                val sectionWraps = arrayListOf<MatchWrap<*>>()
                val qb = session.nflMatchDao.queryBuilder().throwOnMainThread()
                if (onlyMyFavoriteTeam) {
                    qb.join(NFLMatchDao.Properties.AwayTeamId, Team::class.java)
                    qb.join(NFLMatchDao.Properties.HomeTeamId, Team::class.java)
                    qb.where(WhereCondition.StringCondition("(J1.FOLLOWING=1 OR J2.FOLLOWING=1)"))
                }
                val leagueMatches = qb.where(NFLMatchDao.Properties.DateTime.between(startDayMillis, endDayMillis))
                    .list()
                    .let { matches -> DalnolinUtils.sortMatchesByStatus(matches) }
                val matchIds: MutableSet<Any?> = HashSet()
                for (match in leagueMatches) {
                    val matchWrap = MatchWrap<NFLMatch>()
                    matchWrap.match = match
                    // Each match is preceded by a date header wrap
                    sectionWraps.add(MatchWrap<NFLMatch>(match.dateTime))
                    sectionWraps.add(matchWrap)
                    matchIds.add(match.id)
                }
                val scores = session.nflScoreDao.queryBuilder().throwOnMainThread()
                    .where(NFLScoreDao.Properties.MatchId.`in`(matchIds))
                    .orderAsc(NFLScoreDao.Properties.Quarter)
                    .list()
                val highlights = session.nflEventDao.queryBuilder().throwOnMainThread()
                    .where(
                        NFLEventDao.Properties.MatchId.`in`(matchIds),
                        NFLEventDao.Properties.Highlight.eq(1)
                    )
                    .orderDesc(NFLEventDao.Properties.DateTime)
                    .list()
                for (matchWrap in sectionWraps) {
                    // Header wraps have no scores or highlights to attach.
                    if(matchWrap.time != null) continue
                    val matchScores = arrayListOf<NFLScore>()
                    for (NFLScore in scores) {
                        if (NFLScore.matchId == matchWrap.id) matchScores.add(NFLScore)
                    }
                    matchWrap.scores = matchScores
                    val matchHighlights = arrayListOf<NFLEvent>()
                    for (highlight in highlights) {
                        if (highlight.matchId == matchWrap.id) matchHighlights.add(highlight)
                    }
                    matchWrap.highlights = matchHighlights
                }
                return sectionWraps
            }
            League.MLB -> {
                val sectionWraps = arrayListOf<MatchWrap<*>>()
                // Same query and attach steps as the NBA branch, using the MLB DAOs.
                val qb = session.mlbMatchDao.queryBuilder().throwOnMainThread()
                if (onlyMyFavoriteTeam) {
                    qb.join(MLBMatchDao.Properties.AwayTeamId, Team::class.java)
                    qb.join(MLBMatchDao.Properties.HomeTeamId, Team::class.java)
                    qb.where(WhereCondition.StringCondition("(J1.FOLLOWING=1 OR J2.FOLLOWING=1)"))
                }
                val leagueMatches = qb.where(MLBMatchDao.Properties.DateTime.between(startDayMillis, endDayMillis))
                    .list()
                    .let { matches -> DalnolinUtils.sortMatchesByStatus(matches) }
                val matchIds: MutableSet<Any?> = HashSet()
                for (match in leagueMatches) {
                    val matchWrap = MatchWrap<MLBMatch>()
                    matchWrap.match = match
                    sectionWraps.add(matchWrap)
                    matchIds.add(match.id)
                }
                val scores = session.mlbScoreDao.queryBuilder().throwOnMainThread()
                    .where(MLBScoreDao.Properties.MatchId.`in`(matchIds))
                    .orderAsc(MLBScoreDao.Properties.Quarter)
                    .list()
                val highlights = session.mlbEventDao.queryBuilder().throwOnMainThread()
                    .where(
                        MLBEventDao.Properties.MatchId.`in`(matchIds),
                        MLBEventDao.Properties.Highlight.eq(1)
                    )
                    .orderDesc(MLBEventDao.Properties.DateTime)
                    .list()
                for (matchWrap in sectionWraps) {
                    val matchScores = arrayListOf<MLBScore>()
                    for (MLBScore in scores) {
                        if (MLBScore.matchId == matchWrap.id) matchScores.add(MLBScore)
                    }
                    matchWrap.scores = matchScores
                    val matchHighlights = arrayListOf<MLBEvent>()
                    for (highlight in highlights) {
                        if (highlight.matchId == matchWrap.id) matchHighlights.add(highlight)
                    }
                    matchWrap.highlights = matchHighlights
                }
                return sectionWraps
            }
            League.OLYMPIC -> {
                val sectionWraps = arrayListOf<MatchWrap<*>>()
                // Same query and attach steps as the NBA branch, using the Olympic DAOs.
                val qb = session.olympicMatchDao.queryBuilder().throwOnMainThread()
                if (onlyMyFavoriteTeam) {
                    qb.join(OlympicMatchDao.Properties.AwayTeamId, Team::class.java)
                    qb.join(OlympicMatchDao.Properties.HomeTeamId, Team::class.java)
                    qb.where(WhereCondition.StringCondition("(J1.FOLLOWING=1 OR J2.FOLLOWING=1)"))
                }
                val leagueMatches = qb.where(OlympicMatchDao.Properties.DateTime.between(startDayMillis, endDayMillis))
                    .list()
                    .let { matches -> DalnolinUtils.sortMatchesByStatus(matches) }
                val matchIds: MutableSet<Any?> = HashSet()
                for (match in leagueMatches) {
                    val matchWrap = MatchWrap<OlympicMatch>()
                    matchWrap.match = match
                    sectionWraps.add(matchWrap)
                    matchIds.add(match.id)
                }
                val scores = session.olympicScoreDao.queryBuilder().throwOnMainThread()
                    .where(OlympicScoreDao.Properties.MatchId.`in`(matchIds))
                    .orderAsc(OlympicScoreDao.Properties.Quarter)
                    .list()
                val highlights = session.olympicEventDao.queryBuilder().throwOnMainThread()
                    .where(
                        OlympicEventDao.Properties.MatchId.`in`(matchIds),
                        OlympicEventDao.Properties.Highlight.eq(1)
                    )
                    .orderDesc(OlympicEventDao.Properties.DateTime)
                    .list()
                for (matchWrap in sectionWraps) {
                    val matchScores = arrayListOf<OlympicScore>()
                    for (OlympicScore in scores) {
                        if (OlympicScore.matchId == matchWrap.id) matchScores.add(OlympicScore)
                    }
                    matchWrap.scores = matchScores
                    val matchHighlights = arrayListOf<OlympicEvent>()
                    for (highlight in highlights) {
                        if (highlight.matchId == matchWrap.id) matchHighlights.add(highlight)
                    }
                    matchWrap.highlights = matchHighlights
                }
                return sectionWraps
            }
        }
    }

    /**
     * Lets the view force a rebuild after a follow change. Calls within 100 ms collapse into one.
     */
    fun updateFollowTeam() {
        scoresUpdateSubject.onNext(UpdatedStatus)
    }
}
