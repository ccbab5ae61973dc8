/*
 * Builds shared RxJava streams of Firebase Realtime Database query results for one league, and
 * turns each public observe or load call into a Method plus optional ordering, range, equality and
 * limit values. createQueryObservable derives a key from those values and returns a stream already
 * held in pendingQueries for that key; otherwise it builds a new one. A new stream comes from a
 * one-shot or a listener-based source, passes through the subclass's transformer and is shared
 * with replay and refCount. Listener setup runs on the io scheduler and throws if it is reached on
 * the main looper. When a source is cancelled, its listeners and its pendingQueries entry are
 * removed, so a later call builds a fresh query.
 */
package com.dalnolin.firebase.source

import android.content.Context
import android.os.Looper

import com.dalnolin.firebase.extra.BettingMethod
import com.dalnolin.firebase.extra.BettingsMethod
import com.dalnolin.firebase.extra.BoxScoreByQuarterMethod
import com.dalnolin.firebase.extra.BoxScoreMethod
import com.dalnolin.firebase.extra.CalendarMethod
import com.dalnolin.firebase.extra.DataChangeFirebaseEvent
import com.dalnolin.firebase.extra.FirebaseEvent
import com.dalnolin.firebase.extra.FirebaseEventType
import com.dalnolin.firebase.extra.FirebaseEventType.CHILD_EVENT
import com.dalnolin.firebase.extra.FirebaseEventType.SINGLE_VALUE_EVENT
import com.dalnolin.firebase.extra.FirebaseEventType.VALUE_EVENT
import com.dalnolin.firebase.extra.LeagueStatsMethod
import com.dalnolin.firebase.extra.Limit
import com.dalnolin.firebase.extra.LimitToFirst
import com.dalnolin.firebase.extra.LimitToLast
import com.dalnolin.firebase.extra.LoadStatus
import com.dalnolin.firebase.extra.MatchMethod
import com.dalnolin.firebase.extra.MatchUpMethod
import com.dalnolin.firebase.extra.MatchesMethod
import com.dalnolin.firebase.extra.Method
import com.dalnolin.firebase.extra.PlayerProfileMethod
import com.dalnolin.firebase.extra.PredictionsMethod
import com.dalnolin.firebase.extra.RxEventListener
import com.dalnolin.firebase.extra.SeriesMethod
import com.dalnolin.firebase.extra.Status
import com.dalnolin.firebase.extra.StreamHighlightsMethod
import com.dalnolin.firebase.extra.StreamMethod
import com.dalnolin.firebase.extra.TeamCalendarAllMethod
import com.dalnolin.firebase.extra.TeamCalendarFutureMethod
import com.dalnolin.firebase.extra.TeamCalendarPastMethod
import com.dalnolin.firebase.extra.TeamProfileMethod
import com.dalnolin.firebase.extra.TeamsMethod
import com.dalnolin.mapping.base.BaseDataMapper.MapParentIdSetter
import com.dalnolin.model.base.BoxScore
import com.dalnolin.model.base.Event
import com.dalnolin.model.base.MatchUp
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.base.TeamCalendar
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.property.League
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.LocalDate

import rx.Emitter
import rx.Emitter.BackpressureMode.BUFFER
import rx.Observable
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Subclasses supply the league, the database base URL and the transformer that maps raw
 * FirebaseEvents into Status values.
 */
abstract class FirebaseDataSource constructor(val context: Context, val daoSession: DaoSession) {
    // list of pending queries
    private val pendingQueries = ConcurrentHashMap<String, Observable<Status>>()

    /**
     * Used only as the tag prefix in debug log lines.
     */
    abstract val league: League

    /**
     * Selects the FirebaseDatabase instance and is also the prefix of every query URL, which is
     * baseUrl plus method.url.
     */
    abstract val baseUrl: String

    /**
     * Receives the method, its params and the optional setter that stamps parent ids on mapped
     * objects, and must return the Status stream built from raw events.
     */
    abstract fun createDataTransformer(
        method: Method,
        params: Any?,
        parentIdSetter: MapParentIdSetter<*>?
    ) : Observable.Transformer<in FirebaseEvent, out Status>

    /**
     * Mapped MatchUp objects get the local matchId. CHILD_EVENT plus SINGLE_VALUE_EVENT takes the
     * listener path, so child changes keep arriving after the one full snapshot.
     */
    fun observeMatchUpUpdates(matchServerId: String, matchId: Long): Observable<Status> {
        return createQueryObservable(MatchUpMethod(matchServerId),
            parentIdSetter = MapParentIdSetter<MatchUp> { mappingObject ->
                mappingObject.matchId = matchId
                mappingObject
            }, types = listOf(CHILD_EVENT, SINGLE_VALUE_EVENT))
    }

    fun observeLeagueStatsUpdates(): Observable<Status> {
        return createQueryObservable(LeagueStatsMethod, types = listOf(CHILD_EVENT, SINGLE_VALUE_EVENT))
    }

    /**
     * VALUE_EVENT keeps a value listener attached, so every change to this match's betting node
     * emits a new snapshot.
     */
    fun observeBettingUpdates(matchServerId: String): Observable<Status> {
        return createQueryObservable(BettingMethod(matchServerId), types = listOf(VALUE_EVENT))
    }

    /**
     * Covers all bettings. It combines child and value listeners on one query.
     */
    fun observeBettingUpdates(): Observable<Status> {
        return createQueryObservable(BettingsMethod(), types = listOf(CHILD_EVENT, VALUE_EVENT))
    }

    open fun observeMatchesUpdates(date: LocalDate): Observable<Status> {
        // Moves the date to the start of its day, with dateEnd one millisecond before the next
        // day's start, so the range covers the whole of that day.
        val dateStart = date.toDateTimeAtStartOfDay()
        // Uses the default time zone of Joda-Time. For a day D, dateEnd is 23:59:59.999 of D.
        val dateEnd = date.plusDays(1).toDateTimeAtStartOfDay().minusMillis(1)
        return observeMatchesUpdates(dateStart, dateEnd)
    }

    fun observeBoxScoreUpdates(matchServerId: String, matchId: Long): Observable<Status> {
        return createQueryObservable(BoxScoreMethod(matchServerId), parentIdSetter = MapParentIdSetter<BoxScore> { mappingObject ->
            mappingObject.matchId = matchId
            mappingObject
        }, types = listOf(CHILD_EVENT, SINGLE_VALUE_EVENT))
    }

    fun observeBoxScoreByQuarterUpdates(matchServerId: String, matchId: Long): Observable<Status> {
        return createQueryObservable(BoxScoreByQuarterMethod(matchServerId), parentIdSetter = MapParentIdSetter<BoxScore> { mappingObject ->
            mappingObject.matchId = matchId
            mappingObject
        }, types = listOf(CHILD_EVENT, SINGLE_VALUE_EVENT))
    }

    fun observeTeamUpdates(): Observable<Status> {
        return createQueryObservable(TeamsMethod, types = listOf(CHILD_EVENT, SINGLE_VALUE_EVENT))
    }

    /**
     * Only the start's local date is passed to MatchesMethod. The range bounds are converted to
     * seconds as a Double, so 1500 ms becomes 1.5, and they filter children by date_time.
     */
    fun observeMatchesUpdates(startDateTime: DateTime, endDateTime: DateTime): Observable<Status> {
        val date = startDateTime.toLocalDate()
        return createQueryObservable(
            MatchesMethod(date), orderByChild = "date_time",
            startAt = startDateTime.millis.toDouble() / 1000, endAt = endDateTime.millis.toDouble() / 1000,
            types = listOf(CHILD_EVENT, SINGLE_VALUE_EVENT)
        )
    }

    /**
     * Filters children ordered by sportradar_id to those equal to matchServerId, and emits on
     * every value change.
     */
    fun observeMatchUpdates(matchServerId: String): Observable<Status> {
        return createQueryObservable(MatchMethod(matchServerId),
            equalTo = matchServerId, orderByChild = "sportradar_id",
            types = listOf(VALUE_EVENT))
    }

    /**
     * Stream events are stamped with the local matchId before the transformer stores them.
     */
    fun observeStreamUpdates(matchServerId: String, matchId: Long): Observable<Status> {
        return createQueryObservable(StreamMethod(matchServerId), parentIdSetter = MapParentIdSetter<Event<*>> { event ->
            event.setMatchId(matchId)
            event
        }, types = listOf(CHILD_EVENT, SINGLE_VALUE_EVENT))
    }

    /**
     * Predictions are stamped with the server id, not a local row id.
     */
    fun observePredictionsUpdates(matchServerId: String): Observable<Status> {
        return createQueryObservable(PredictionsMethod(matchServerId), parentIdSetter = MapParentIdSetter<Prediction> { prediction ->
            prediction.setMatchServerId(matchServerId)
            prediction
        }, types = listOf(VALUE_EVENT))
    }

    fun observeSeriesUpdates(): Observable<Status> {
        return createQueryObservable(SeriesMethod, types = listOf(CHILD_EVENT, SINGLE_VALUE_EVENT))
    }

    fun observePlayerProfile(playerServerId: String): Observable<Status> {
        return createQueryObservable(PlayerProfileMethod(playerServerId), types = listOf(VALUE_EVENT))
    }

    fun observeStreamHighlightsUpdates(matchServerId: String, matchId: Long): Observable<Status> {
        return createQueryObservable(StreamHighlightsMethod(matchServerId),
            parentIdSetter = MapParentIdSetter<Event<*>> { event ->
                event.setMatchId(matchId)
                event
            }, types = listOf(VALUE_EVENT))
    }

    /**
     * time is the given date at the current time of day, in seconds. The query reads the first 21
     * entries from that time onward, ordered by date_time, once.
     */
    fun loadCalendar(date: LocalDate): Observable<Status> {
        val time = date.toDateTimeAtCurrentTime().millis.toDouble() / 1000
        return createQueryObservable(CalendarMethod, orderByChild = "date_time",
            startAt = time, limit = LimitToFirst(21), types = listOf(SINGLE_VALUE_EVENT))
    }

    /**
     * Has no range or limit, so this reads the team's whole calendar node, ordered by date_time,
     * in one snapshot.
     */
    fun loadTeamCalendarAll(teamServerId: String): Observable<Status> {
        return createQueryObservable(TeamCalendarAllMethod(teamServerId), orderByChild = "date_time",
            parentIdSetter = MapParentIdSetter<TeamCalendar> { calendar ->
                calendar.setTeamServerId(teamServerId)
                calendar
            }, types = listOf(SINGLE_VALUE_EVENT)
        )
    }

    /**
     * The returned PlayerProfile objects are stamped with the team's server id.
     */
    fun loadTeamProfile(teamServerId: String): Observable<Status> {
        return createQueryObservable(TeamProfileMethod(teamServerId),
            parentIdSetter = MapParentIdSetter<PlayerProfile> { profile ->
                profile.setServerTeamId(teamServerId)
                profile
            }, types = listOf(SINGLE_VALUE_EVENT)
        )
    }

    /**
     * Reads the next 5 entries whose date_time is at or after the given date at the current time
     * of day.
     */
    fun loadTeamCalendarFuture(teamServerId: String, date: LocalDate): Observable<Status> {
        val time = date.toDateTimeAtCurrentTime().millis.toDouble() / 1000
        return createQueryObservable(TeamCalendarFutureMethod(teamServerId), orderByChild = "date_time",
            startAt = time, limit = LimitToFirst(5),
            parentIdSetter = MapParentIdSetter<TeamCalendar> { calendar ->
                calendar.setTeamServerId(teamServerId)
                calendar
            }, types = listOf(SINGLE_VALUE_EVENT))
    }

    /**
     * endAt plus LimitToLast gives the last limit entries, default 2, at or before the given date
     * at the current time of day. The limit is part of the key, so each limit value gets its own
     * stream.
     */
    fun loadTeamCalendarPast(teamServerId: String, date: LocalDate, limit: Int = 2): Observable<Status> {
        val time = date.toDateTimeAtCurrentTime().millis.toDouble() / 1000
        return createQueryObservable(TeamCalendarPastMethod(teamServerId), orderByChild = "date_time",
            endAt = time, limit = LimitToLast(limit),
            parentIdSetter = MapParentIdSetter<TeamCalendar> { calendar ->
                calendar.setTeamServerId(teamServerId)
                calendar
            }, types = listOf(SINGLE_VALUE_EVENT))
    }

    /**
     * Only the query values enter the key. A second call with the same query but a different
     * parentIdSetter or types list gets the first call's stream.
     */
    private fun createQueryObservable(
        method: Method, orderByChild: String? = null,
        startAt: Double? = null, endAt: Double? = null, equalTo: String? = null,
        limit: Limit? = null, parentIdSetter: MapParentIdSetter<*>? = null,
        types: List<FirebaseEventType>
    ) : Observable<Status> {
        // check if query already exist
        val queryData = QueryData(
            method, orderByChild, startAt, endAt, equalTo, limit
        )
        val configKey: String = configKey(queryData)
        val existingQuery = pendingQueries[configKey]
        if (existingQuery != null) {
            // return existing query without creating new one
            // ref count will protect us that query will stay alive as long as there are subscribers
            return existingQuery
        }

        // otherwise create a new query
        // The one-shot path is taken only when SINGLE_VALUE_EVENT is the only type. Any mix, such
        // as CHILD_EVENT plus SINGLE_VALUE_EVENT, goes to the listener path.
        val pendingCall = if ((types.size == 1 && types[0] == SINGLE_VALUE_EVENT)) {
            createSingleObservable(configKey, queryData)
        } else {
            createChildObservable(configKey, queryData, types)
        }
        // The transformer is created once per new stream and shared by all of its subscribers.
        val transformer = createDataTransformer(method, method.params, parentIdSetter)
        // The order of operators matters. The transformer maps raw events into Status values, and
        // replay(1).refCount shares one upstream subscription and replays the latest Status to
        // late subscribers. After that, each subscriber gets its own throttle and an immediate
        // LoadStatus. subscribeOn(io) moves the create block, including throwOnMainThread, off the
        // caller's thread.
        val newQuery = pendingCall
            .compose(transformer)
            .replay(1)
            .refCount()
            .throttleLast(1, TimeUnit.SECONDS) // optimization for fast callbacks, emits last callback in interval
            .startWith(LoadStatus)
            .subscribeOn(Schedulers.io())

        // add query to pending calls list
        pendingQueries[configKey] = newQuery

        return newQuery
    }

    /**
     * Applies each non-null option in a fixed order: order, start, end, equality, limit. A null
     * from Limit.execute leaves the query unlimited.
     */
    private fun createQuery(queryData: QueryData): Query {
        val method = queryData.method
        var query: Query = FirebaseDatabase.getInstance(baseUrl)
            .getReferenceFromUrl(baseUrl + method.url)
        if (queryData.orderByChild != null) {
            query = query.orderByChild(queryData.orderByChild)
        }
        if (queryData.startAt != null) {
            query = query.startAt(queryData.startAt)
        }
        if (queryData.endAt != null) {
            query = query.endAt(queryData.endAt)
        }
        if (queryData.equalTo != null) {
            query = query.equalTo(queryData.equalTo)
        }
        if (queryData.limit != null) {
            val liquidQuery = queryData.limit.execute(query)
            if (liquidQuery != null) {
                query = liquidQuery
            }
        }
        return query
    }

    /**
     * Delivers one snapshot and then completes. A DatabaseError becomes onError carrying only the
     * error's message.
     */
    private fun createSingleObservable(key: String, queryData: QueryData): Observable<FirebaseEvent> {
        return Observable.create({ e: Emitter<FirebaseEvent> ->
            // abort in case of main thread
            throwOnMainThread()
            val query = createQuery(queryData)
            // create single value event listener
            debug("${queryData.method::class.simpleName} create single query, with key = $key")
            val valueEventListener: ValueEventListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val event: FirebaseEvent = DataChangeFirebaseEvent(dataSnapshot)
                    e.onNext(event)
                    e.onCompleted()
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    e.onError(Throwable(databaseError.message))
                }
            }
            // A persistent value listener is attached. It is detached only through the
            // cancellation below, which also frees the key for a new query.
            query.addValueEventListener(valueEventListener)
            e.setCancellation({
                query.removeEventListener(valueEventListener)
                // clear query for further reuse
                pendingQueries.remove(key)
                // info message
                debug("${queryData.method::class.simpleName} remove single query, with key = $key")
            })
        }, BUFFER)
    }

    /**
     * Registers one RxEventListener for each requested type, so RxEventListener must implement
     * both listener interfaces or the casts throw.
     */
    private fun createChildObservable(
        key: String,
        queryData: QueryData,
        types: List<FirebaseEventType>
    ): Observable<FirebaseEvent> {
        return Observable.create({ e: Emitter<FirebaseEvent> ->

            // abort in case of main thread
            throwOnMainThread()

            val query = createQuery(queryData)
            debug("${queryData.method::class.simpleName} create observe query, with key = $key")

            val observer = RxEventListener(e)
            for (type in types) {
                when (type) {
                    CHILD_EVENT -> query.addChildEventListener(observer as ChildEventListener)
                    VALUE_EVENT -> query.addValueEventListener(observer as ValueEventListener)
                    // Inside a mixed list, this listener fires once, while the child or value
                    // listeners added beside it keep emitting.
                    SINGLE_VALUE_EVENT -> query.addListenerForSingleValueEvent(observer as ValueEventListener)
                    else -> {}
                }
            }
            // remove listener from the list on cancellation
            e.setCancellation({
                // Both removals run whatever types were registered, so the listener is detached in
                // every role it could hold.
                query.removeEventListener(observer as ValueEventListener)
                query.removeEventListener(observer as ChildEventListener)
                pendingQueries.remove(key)
                debug("${queryData.method::class.simpleName} remove observe query, with key = $key")
            })
        }, BUFFER)
    }

    /**
     * The method's key with the query's order, range, equality and limit, so a call with other
     * query values gets its own stream.
     */
    private fun configKey(queryData: QueryData): String = with(queryData) {
        // For example, method key K with date_time, startAt 100.0 and LimitToFirst(21) gives
        // "K[date_time, 100.0, null, null, LimitToFirst, 21]".
        method.key + listOf(orderByChild, startAt, endAt, equalTo, limit?.javaClass?.simpleName, limit?.limit)
    }

    /**
     * Abort in case of main thread
     */
    private fun throwOnMainThread() {
        // myLooper is null on threads without a looper, such as io scheduler threads, so the check
        // fails only on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw IllegalStateException("Data mapping is not allowed on the main thread")
        }
    }

    private fun debug(message: String?) {
        // Prefixes each message with the league so that logs from several sources can be told
        // apart.
        Timber.d("[${league}] $message")
    }
}
