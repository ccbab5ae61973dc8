/*
 * Defines how each kind of social feed reads its cached items and fetches further pages, as a
 * Parcelable sealed hierarchy of which the presenter holds one instance. Each strategy pairs
 * updateList, which reads locally stored entities in display order, with loadMore, which calls a
 * REST endpoint, writes the response into the database and sets paginationEnable from what came
 * back. Mixed strategies map raw JSON through MixedNewsDataMapper and count pages in Prefs, while
 * Articles strategies store InstantArticle rows with per-list order fields. Every load also passes
 * the page ids it saw to the instance's likes pipeline, which stores like records and posts
 * ArticlesLikesLoadEvent.
 */
package com.dalnolin.app.socialfeed

import android.os.Parcelable
import com.dalnolin.app.articles.ArticlesType
import com.dalnolin.mapping.base.MixedNewsDataMapper
import com.dalnolin.model.base.Entity
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.InstantArticleDao
import com.dalnolin.model.entities.InstantArticleLikeDao
import com.dalnolin.model.entities.MixedNewsWrapDao
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.entities.stories.StoryDao
import com.dalnolin.model.property.League
import com.dalnolin.rest.InstantArticleLikesResponse
import com.dalnolin.rest.InstantArticlesResponse
import com.dalnolin.rest.Rest
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.events.ArticlesLikesLoadEvent
import com.dalnolin.util.throwOnMainThread
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus
import rx.Completable
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

/**
 * Page size sent to every Articles endpoint.
 */
private const val LIMIT = 20

sealed class SocialFeedStrategy: Parcelable {
    /**
     * Receives batches of page ids from syncLikes; the pipeline built in init turns each batch
     * into one likes request.
     */
    private val likesSubscription = PublishSubject.create<List<String>>()

    abstract fun updateList(): Single<List<Entity>>

    abstract fun loadMore(offset: Long): Completable

    abstract val league: League

    /**
     * When false, the presenter puts the live-event carousel and the quiz card above the feed.
     */
    open val displayOnlyNews: Boolean = true

    /**
     * Set by each loadMore from its response, and copied by the presenter after a successful load.
     */
    var paginationEnable : Boolean = true

    /**
     * These getters look up the current session and REST client on every access; neither is held
     * by the object or written to the parcel.
     */
    val session: DaoSession
        get() = Session.get()

    val rest: Rest
        get() = RestProvider.getRest()

    /**
     * Built once per instance and kept for its lifetime. flatMap lets several batches run at once,
     * and a failed request becomes an empty response instead of ending the stream.
     */
    init {
        likesSubscription
            .flatMap { pages ->
                if (pages.isEmpty()) {
                    return@flatMap Observable.empty<InstantArticleLikesResponse>()
                }
                return@flatMap rest
                    .getArticleLikes(pages)
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .onErrorReturn { InstantArticleLikesResponse() }
            }
            .subscribe(
                { instantArticleLikesResponse ->
                    session.runInTx {
                        // Upserts each like by PageId inside one transaction. An existing row
                        // lends its id so that update overwrites it; otherwise a new row is
                        // inserted. The article with the same page id, if stored, gets the like
                        // attached and saved.
                        for (likeNew in instantArticleLikesResponse.results) {
                            val likePrevious = session.instantArticleLikeDao.queryBuilder()
                                .throwOnMainThread().where(
                                    InstantArticleLikeDao.Properties.PageId.eq(likeNew.pageId)
                                )
                                .unique()

                            if (likePrevious != null) {
                                likeNew.id = likePrevious.id
                            }

                            if (likePrevious != null) {
                                session.instantArticleLikeDao.update(likeNew)
                            } else {
                                session.instantArticleLikeDao.insert(likeNew)
                            }

                            val instantArticle = session.instantArticleDao.queryBuilder()
                                .throwOnMainThread().where(
                                    InstantArticleDao.Properties.PageId.eq(likeNew.pageId)
                                )
                                .unique()
                            if (instantArticle != null) {
                                instantArticle.likeInfo = likeNew
                                session.instantArticleDao.update(instantArticle)
                            }
                        }
                    }

                    // Posted after the transaction, even for an empty response; the presenter
                    // re-renders on this event.
                    EventBus.getDefault().post(ArticlesLikesLoadEvent())
                }, { throwable ->
                    Timber.d(throwable)
                }
            )
    }

    /**
     * Empty-string ids are dropped, and nothing is sent when none remain; for example, ["", "p1"]
     * sends ["p1"].
     */
    fun syncLikes(pagesIds: List<String>) {
        val filteredIds = pagesIds.filter { it.isNotEmpty() }

        if (filteredIds.isNotEmpty()) {
            likesSubscription.onNext(filteredIds)
        }
    }

    /**
     * Feeds that mix news, articles and stories from one social endpoint. They page by a number
     * kept in Prefs, and apart from LiveEvent they use the offset only to tell a first-page load
     * from a later one.
     */
    sealed class Mixed: SocialFeedStrategy() {
        abstract override val league: League

        /**
         * Created on first use and left out of the parcel, so a restored strategy builds a new
         * mapper for the same sourceId and league.
         */
        @IgnoredOnParcel
        val newsTeamMapper by lazy {
            MixedNewsDataMapper(sourceId, league)
        }

        /**
         * Kept in Prefs under sourceId rather than in the object. Every Mixed subtype here builds
         * the same sourceId for a league, so they share this counter and the rows read by
         * updateList.
         */
        var page: Int
            get() = Prefs.get().getLastPageLoaded(sourceId)
            @Synchronized
            set(value) {
                Prefs.get().setLastPageLoaded(sourceId, value)
            }

        abstract val sourceId: String

        abstract val mixedRestEndpoint: Single<*>

        /**
         * Reads the wraps for this league and sourceId in stored order and drops those with no
         * content. Each remaining wrap is unwrapped to its article, news or story, checked in that
         * order. The query runs on the io scheduler, and the list is delivered on the main thread.
         */
        override fun updateList(): Single<List<Entity>> {
            return session.mixedNewsWrapDao.queryBuilder()
                .where(MixedNewsWrapDao.Properties.League.eq(league))
                .where(MixedNewsWrapDao.Properties.MixedId.eq(sourceId))
                .orderAsc(MixedNewsWrapDao.Properties.Order)
                .rxPlain()
                .list()
                .flatMap { Observable.from(it) }
                .filter { it.article != null || it.news != null || it.story != null }
                .map<Entity> {
                    when {
                        it.article != null -> {
                            it.article.apply {
                                // An article with a non-blank storyId gets its Story looked up by
                                // server id and attached before it is emitted.
                                val sId = storyId
                                if (sId != null && !sId.isBlank()) {
                                    story = session.storyDao.queryBuilder()
                                        .throwOnMainThread()
                                        .where(StoryDao.Properties.ServerId.eq(it.article.storyId))
                                        .unique()
                                }
                            }
                        }
                        it.news != null -> it.news
                        else -> it.story
                    }
                }
                .toList()
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * A zero offset means refresh: the page counter restarts at 1, and the mapper is refreshed
         * before mapping. The counter rises only after a successful response, before mapping runs.
         * For example, a refresh requests page 1, the counter becomes 2, and the next non-zero
         * offset requests page 2.
         */
        override fun loadMore(offset: Long): Completable {
            if (offset == 0L) {
                page = 1
            }

            // mixedRestEndpoint is a getter, so the subtypes that pass page read the counter here,
            // after any reset above.
            return mixedRestEndpoint
                .doOnSuccess { page++ }
                .map {
                    if (offset == 0L) {
                        newsTeamMapper.refresh(Session.get())
                    }
                    @Suppress("UNCHECKED_CAST")
                    val list = ((it as Map<*, *>)["results"] as? List<Map<String, Any>>) ?: emptyList()
                    paginationEnable = list.isNotEmpty()
                    // Rows are written before the like sync is queued; only string page_id values
                    // are synced.
                    newsTeamMapper.mapList(Session.get(), list, false)

                    // extract news pageIds from response, and make sync with network
                    list.mapNotNull { it["page_id"] as? String }
                        .let { syncLikes(it) }

                    return@map list
                }
                .toCompletable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Pages by time rather than by page number. The presenter passes the smallest stored news
         * or article timestamp, and 0 means the first page, which is sent as null.
         */
        @Parcelize
        data class LiveEvent(override val league: League, val teamId: String, var dateToOffset: Long = 0L) : Mixed() {
            @IgnoredOnParcel
            override val sourceId = "common_$league"

            /**
             * Built on each access from dateToOffset, which loadMore sets just before reading it.
             */
            override val mixedRestEndpoint: Single<List<*>>
                get() {
                    return rest
                        .getLiveEventFeed(if (dateToOffset == 0L) null else dateToOffset, teamId, league.toString().lowercase())
                }

            /**
             * Replaces the base loadMore: no page counter is touched, and the response is a bare
             * list rather than a results map.
             */
            override fun loadMore(offset: Long): Completable {
                dateToOffset = offset
                return mixedRestEndpoint
                    .map {
                        if (dateToOffset == 0L) {
                            newsTeamMapper.refresh(Session.get())
                        }

                        @Suppress("UNCHECKED_CAST")
                        val list = (it as? List<Map<String, Any>>) ?: emptyList()
                        // A page shorter than 50 entries ends pagination; for example, 49 items
                        // turn it off.
                        paginationEnable = list.size >= 50
                        newsTeamMapper.mapList(Session.get(), list, false)

                        // extract news pageIds from response, and make sync with network
                        list.mapNotNull { it["page_id"] as? String }
                            .filterNotNull()
                            .let { syncLikes(it)  }
                        return@map list
                    }
                    .toCompletable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        /**
         * Social feed limited to the given team ids.
         */
        @Parcelize
        data class Teams(override val league: League, val teamIds: List<String>, val futureMatch: Boolean = false) : Mixed() {

            @IgnoredOnParcel
            private val teamIdsFormatted by lazy {
                StringBuilder().apply {
                    teamIds.forEach {
                        append(it)
                        append(",")
                    }
                }.let { it.substring(0, if (it.length > 1) it.length - 1 else 0) }
            }

            override val sourceId
                get() = "common_$league"

            /**
             * page is read on each access, so every request uses the current stored counter.
             */
            override val mixedRestEndpoint
                get() = rest.getSocialFeed(
                    league.toString().lowercase(),
                    page,
                    teamIdsFormatted
                )

        }

        @Parcelize
        data class MyTeams(override val league: League) : Mixed() {

            @IgnoredOnParcel
            private val favoriteTeams by lazy {
                StringBuilder().apply {
                    session
                        .teamDao
                        .queryBuilder()
                        .where(TeamDao.Properties.League.eq(league))
                        .where(TeamDao.Properties.Following.eq(true))
                        .list()
                        .map { it.serverId }
                        .forEach {
                            append(it)
                            append(",")
                        }
                }.let { it.substring(0, if (it.length > 1) it.length - 1 else 0) }
            }

            override val sourceId
                get() = "common_${league}"

            override val mixedRestEndpoint
                get() = rest.getSocialFeed(
                    league.toString().lowercase(),
                    page,
                    favoriteTeams
                )
        }

        /**
         * League-wide feed with no team filter. It is the only Mixed strategy whose
         * displayOnlyNews is false, so the presenter adds the carousel and quiz above it.
         */
        @Parcelize
        data class LeagueAll(override val league: League) : Mixed() {

            @IgnoredOnParcel
            override val displayOnlyNews: Boolean = false

            override val sourceId
                get() = "common_${league}"

            override val mixedRestEndpoint
                get() = rest.getSocialFeed(
                    league.toString().lowercase(),
                    page,
                    null
                )
        }
    }


    /**
     * Feeds of instant articles only. The presenter's offset is the number of stored articles in
     * the list, which goes to the server and is also the base of the order values written by
     * mappingResponse.
     */
    sealed class Articles : SocialFeedStrategy() {
        abstract override val league: League

        abstract val articlesType: ArticlesType

        /**
         * Selects one list's rows by its membership field and sorts them by that list's order
         * field: All uses IsAll, Trending uses IsPopular, Favorite uses IsFavorite, and Player
         * matches PlayerServerId. The result is cast to a list of Entity for updateList.
         */
        fun getArticles(league: League, articlesType: ArticlesType): Single<List<Entity>> {
            @Suppress("UNCHECKED_CAST")
            return when (articlesType) {
                ArticlesType.All -> {
                    session
                        .instantArticleDao
                        .queryBuilder()
                        .where(
                            InstantArticleDao.Properties.League.eq(league),
                            InstantArticleDao.Properties.IsAll.eq(true)
                        )
                        .orderAsc(InstantArticleDao.Properties.AllCustomOrder)
                }

                is ArticlesType.Trending -> {
                    session
                        .instantArticleDao
                        .queryBuilder()
                        .where(
                            InstantArticleDao.Properties.League.eq(league),
                            InstantArticleDao.Properties.IsPopular.eq(true)
                        )
                        .orderAsc(InstantArticleDao.Properties.PopularCustomOrder)
                }

                is ArticlesType.Favorite -> {
                    session
                        .instantArticleDao
                        .queryBuilder()
                        .where(
                            InstantArticleDao.Properties.League.eq(league),
                            InstantArticleDao.Properties.IsFavorite.eq(true)
                        )
                        .orderAsc(InstantArticleDao.Properties.FavoriteCustomOrder)
                }

                is ArticlesType.Player -> {
                    session
                        .instantArticleDao
                        .queryBuilder()
                        .where(
                            InstantArticleDao.Properties.League.eq(league),
                            InstantArticleDao.Properties.PlayerServerId.eq(articlesType.playerId)
                        )
                        .orderAsc(InstantArticleDao.Properties.PlayerCustomOrder)
                }
            }
                .rxPlain()
                .list()
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) as Single<List<Entity>>
        }

        /**
         * Upserts one response page by ServerId in a single transaction. A null results list
         * writes nothing.
         */
        fun mappingResponse(response: InstantArticlesResponse, articlesType: ArticlesType, league: League, offset: Int) {
            Session.get().runInTx {
                response.results?.forEachIndexed { index, remoteInstantArticle ->
                    val localInstantArticle = session
                        .instantArticleDao
                        .queryBuilder()
                        .throwOnMainThread()
                        .where(InstantArticleDao.Properties.ServerId.eq(remoteInstantArticle.serverId))
                        .unique()

                    // A stored copy lends its id, list flags, order fields, player id and story to
                    // the remote object, so writing it does not drop the article from other lists.
                    if (localInstantArticle != null) {
                        remoteInstantArticle.apply {
                            id = localInstantArticle.id
                            isFavorite = localInstantArticle.isFavorite
                            favoriteCustomOrder = localInstantArticle.favoriteCustomOrder
                            isPopular = localInstantArticle.isPopular
                            popularCustomOrder = localInstantArticle.popularCustomOrder
                            isAll = localInstantArticle.isAll
                            allCustomOrder = localInstantArticle.allCustomOrder
                            playerServerId = localInstantArticle.playerServerId
                            playerCustomOrder = localInstantArticle.playerCustomOrder
                            story = localInstantArticle.story
                        }

                    }

                    remoteInstantArticle.handleCategories()
                    remoteInstantArticle.league = league
                    // An order is set only while it is -1, so an article already placed keeps its
                    // position. A new article gets index plus offset; for example, the third item
                    // of a page requested at offset 20 gets order 22.
                    if (articlesType == ArticlesType.All) {
                        if (remoteInstantArticle.allCustomOrder == -1) {
                            remoteInstantArticle.allCustomOrder = index + offset
                        }
                        remoteInstantArticle.isAll = true
                    } else if (articlesType == ArticlesType.Trending) {
                        if (remoteInstantArticle.popularCustomOrder == -1) {
                            remoteInstantArticle.popularCustomOrder = index + offset
                        }
                        remoteInstantArticle.isPopular = true
                    } else if (articlesType == ArticlesType.Favorite) {
                        if (remoteInstantArticle.favoriteCustomOrder == -1) {
                            remoteInstantArticle.favoriteCustomOrder = index + offset
                        }
                        remoteInstantArticle.isFavorite = true
                    } else if (articlesType is ArticlesType.Player) {
                        if (remoteInstantArticle.playerCustomOrder == -1) {
                            remoteInstantArticle.playerCustomOrder = index + offset
                        }
                        remoteInstantArticle.playerServerId = articlesType.playerId
                    }

                    // Update or insert depends on whether a stored copy was found; that copy's id
                    // was moved onto the remote object above.
                    if (localInstantArticle != null) {
                        session.instantArticleDao.update(remoteInstantArticle)
                    } else {
                        session.instantArticleDao.insert(remoteInstantArticle)
                    }
                }
            }
        }

        /**
         * Articles about one player, fetched LIMIT at a time starting from offset.
         */
        @Parcelize
        data class Player(override val league: League, val playerServerId: String) : Articles() {

            @IgnoredOnParcel
            override val articlesType: ArticlesType = ArticlesType.Player(playerServerId)

            override fun updateList(): Single<List<Entity>> = getArticles(league, articlesType)

            /**
             * Syncs likes for the page, turns pagination off on an empty page, then stores the
             * page under the Player list.
             */
            override fun loadMore(offset: Long): Completable {
                return rest.getPlayerArticles(
                    playerServerId,
                    LIMIT,
                    offset.toInt()
                )
                    .map {
                        val pagesIds = it.results.map { it.pageId }
                        syncLikes(pagesIds)

                        paginationEnable = it.results.isNotEmpty()

                        mappingResponse(it, articlesType, league, offset.toInt())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .toCompletable()

            }
        }

        /**
         * Articles from the teams followed in this league, stored under the Favorite list.
         * displayOnlyNews is false, so the presenter shows the carousel and quiz above them.
         */
        @Parcelize
        data class MyTeams(override val league: League) : Articles() {

            @IgnoredOnParcel
            override val displayOnlyNews: Boolean = false

            @IgnoredOnParcel
            override val articlesType: ArticlesType = ArticlesType.Favorite

            @IgnoredOnParcel
            private val favoriteTeams: String by lazy {
                StringBuilder().apply {
                    session
                        .teamDao
                        .queryBuilder()
                        .where(TeamDao.Properties.League.eq(league))
                        .where(TeamDao.Properties.Following.eq(true))
                        .list()
                        .map { it.serverId }
                        .forEach {
                            append(it)
                            append(",")
                        }
                }.let { it.substring(0, if (it.length > 1) it.length - 1 else 0) }
            }

            private val loggedId: String
                get() {
                    return Prefs.get().loggedUserObjectId ?: "undefined"
                }

            override fun updateList(): Single<List<Entity>> = getArticles(league, articlesType)

            /**
             * Requests LIMIT articles from offset, filtered to the followed teams; the stored rows
             * are marked favorite and ordered by FavoriteCustomOrder.
             */
            override fun loadMore(offset: Long): Completable {
                return rest.getArticles(
                    LIMIT,
                    offset.toInt(),
                    league.toString().lowercase(),
                    favoriteTeams,
                    null
                )
                    .map {
                        val pagesIds = it.results.map { it.pageId }
                        syncLikes(pagesIds)

                        paginationEnable = it.results.isNotEmpty()

                        mappingResponse(it, articlesType, league, offset.toInt())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .toCompletable()

            }
        }

        /**
         * League-wide article list with no team filter, stored under the All list; like MyTeams,
         * it lets the presenter show the header items.
         */
        @Parcelize
        data class All(override val league: League) : Articles() {

            @IgnoredOnParcel
            override val displayOnlyNews: Boolean = false

            @IgnoredOnParcel
            override val articlesType: ArticlesType = ArticlesType.All

            private val loggedId: String
                get() {
                    return Prefs.get().loggedUserObjectId ?: "undefined"
                }

            override fun updateList(): Single<List<Entity>> = getArticles(league, articlesType)

            /**
             * Same flow as MyTeams.loadMore but with no team filter, so pages land in the All list
             * ordered by AllCustomOrder.
             */
            override fun loadMore(offset: Long): Completable {
                return rest.getArticles(
                    LIMIT,
                    offset.toInt(),
                    league.toString().lowercase(),
                    null,
                    null
                )
                    .map {
                        val pagesIds = it.results.map { it.pageId }
                        syncLikes(pagesIds)

                        paginationEnable = it.results.isNotEmpty()

                        mappingResponse(it, articlesType, league, offset.toInt())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .toCompletable()

            }
        }
    }

}
