/*
 * Drives the social feed screen: it rebuilds the shown item list from the database whenever cached
 * data changes, and it pages more content in from the network through the injected
 * SocialFeedStrategy. loadNews asks the strategy to fetch one page, and the strategy writes that
 * page to the database. renderFeed then reads the stored list back, merges it with the quiz and
 * live-event streams, and pushes Groupie items to the view. The two share paginationParam,
 * paginationEnable and firstRequest, so each render sets the offset that the next page load will
 * use.
 */
package com.dalnolin.app.socialfeed

import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.mapToViewItems
import com.dalnolin.app.base.toTimestamp
import com.dalnolin.app.base.groupie.AdPrimisViewItem
import com.dalnolin.app.base.groupie.ContentItemClickListener
import com.dalnolin.app.base.groupie.LiveEventsCarousel
import com.dalnolin.app.base.groupie.ProgressItem
import com.dalnolin.app.base.groupie.QuizViewItem
import com.dalnolin.app.base.groupie.twitter.TwitterContentDividerItem
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.socialfeed.di.LiveEventsDataSource
import com.dalnolin.model.base.Entity
import com.dalnolin.model.base.News
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.system.QuizDataSource
import com.dalnolin.util.Prefs
import com.dalnolin.util.events.ArticlesDataChangeEvent
import com.dalnolin.util.events.ArticlesLikesLoadEvent
import com.dalnolin.util.events.DataChangedEvent
import com.dalnolin.util.events.StoriesDataChangeEvent
import com.xwray.groupie.Item
import javax.inject.Inject
import kotlin.Triple
import moxy.InjectViewState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Item clicks are delegated to the injected listener. The presenter registers on EventBus as soon
 * as it is constructed and unregisters only in onDestroy.
 */
@InjectViewState
class SocialFeedPresenter @Inject constructor(
    internal val quizDataSource: QuizDataSource,
    private val liveEventsDataSource: LiveEventsDataSource,
    private val socialFeedStrategy: SocialFeedStrategy,
    private val itemClickListener: ContentItemClickListener
) : BasePresenter<SocialFeedView>(), ContentItemClickListener by itemClickListener {
    /**
     * The active combined database, quiz and live-events stream; each renderFeed replaces it, so
     * only one stream feeds the view at a time.
     */
    private var dbSubscription: Subscription? = null
    /**
     * Non-null while a page load is running; loadNews treats it as a lock, so a second call during
     * a load does nothing.
     */
    private var newsSubscription: Subscription? = null
    /**
     * Offset handed to the next loadMore, recomputed from the stored list on every render; 0 asks
     * for the first page.
     */
    private var paginationParam = 0L
    /**
     * Copied from the strategy after each successful load. Once false, loadNews stops requesting
     * pages and no progress row is shown, until onRefresh sets it back to true.
     */
    private var paginationEnable = true
    /**
     * Set false by the first renderFeed emission, which shows no entities, or by the end of a page
     * load.
     */
    private var firstRequest = true

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on a background thread; null events and any other DataChangedEvent subtype are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: DataChangedEvent?) {
        event ?: return
        if (event is StoriesDataChangeEvent || event is ArticlesDataChangeEvent || event is ArticlesLikesLoadEvent) {
            renderFeed()
        }
    }

    /**
     * Shows whatever is already stored first, then starts a fresh network load from offset 0.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        renderFeed()
        onRefresh()
    }

    /**
     * Both streams are unsubscribed so neither keeps delivering to the view state after destroy.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        dbSubscription?.unsubscribe()
        newsSubscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Cancels any load in flight before resetting, so the guard in loadNews lets the new
     * first-page request start at once.
     */
    fun onRefresh() {
        paginationParam = 0L
        newsSubscription?.unsubscribe()
        newsSubscription = null
        paginationEnable = true
        loadNews()
    }

    fun loadNews() {
        if (newsSubscription == null && paginationEnable) {
            // The strategy writes the page into the database and only completes, so both the
            // success and the error paths re-render from storage.
            newsSubscription = socialFeedStrategy.loadMore(paginationParam)
                    .doOnTerminate {
                        // Once a page has loaded, the next emission shows it even when the first
                        // emission has not come yet.
                        firstRequest = false
                    }
                    .doAfterTerminate {
                        // Runs after the success or error callback, so the refresh indicator hides
                        // and the lock clears however the load ended.
                        viewState.hideRefresh()
                        newsSubscription = null
                    }.subscribe({
                        renderFeed()
                        paginationEnable = socialFeedStrategy.paginationEnable
                    }, {
                        renderFeed()

                        // A failed load stops pagination until the next onRefresh.
                        paginationEnable = false
                        it.printStackTrace()
                    })
        }
    }

    /**
     * Synchronized because it is called from EventBus background threads as well as from view and
     * load callbacks.
     */
    @Synchronized
    internal fun renderFeed() {
        dbSubscription?.unsubscribe()
        // combineLatest waits for one value from each source, then re-emits whenever the quiz or
        // live-events stream emits, reusing the one database list.
        dbSubscription = Observable.combineLatest(
                socialFeedStrategy.updateList().toObservable(),
                quizDataSource.getQuizStream(),
                liveEventsDataSource.getEventsStream()) { list, quiz, liveEventsResult -> Triple(list, quiz, liveEventsResult) }
                .map { (list, quiz, liveEventsResult) ->
                    val allItems = mutableListOf<Item<*>>()

                    // The carousel and quiz card are added at the top only when displayOnlyNews is
                    // false; an empty or failed live-events result adds no carousel.
                    if (socialFeedStrategy.displayOnlyNews.not()) {
                        liveEventsResult.getOrNull()?.takeIf { it.isNotEmpty() }?.let { liveEvents ->
                            allItems.add(LiveEventsCarousel(liveEvents) { event ->
                                AnalyticManager.track(
                                    "event_banner_tap",
                                    JSONObject()
                                        .put("place", "feed")
                                        .put("event_name", event.name)
                                        .put("event_id", event.id)
                                )
                                viewState.showEventFeed(event)
                            })
                        }
                        // Dismissing the quiz hides it in the data source and renders again so the
                        // card disappears.
                        quiz.getOrNull()?.let {
                            allItems.add(QuizViewItem(
                                it,
                                { viewState.openQuiz(it.url) },
                                { viewState.showCloseQuizDialog { quizDataSource.hideQuiz(it); renderFeed() } }
                            ))
                        }
                    }

                    (if (firstRequest) {
                        firstRequest = false; listOf() // the first emission shows no entities
                    } else list).forEachIndexed { index, it ->
                        allItems += it.mapToViewItems(isSocialFeed = socialFeedStrategy is SocialFeedStrategy.Mixed) ?: listOf()

                        // Users without Plus get an ad row after every Story. For example, [Story,
                        // News, Story] gives Story rows, ad, divider, News rows, Story rows, ad.
                        if (!Prefs.get().isPlusSubscribed && it is Story) {
                            allItems.add(AdPrimisViewItem)
                        }
                        // A divider follows an entity whenever the next entity is not a Story; the
                        // last entity never gets one.
                        if (list.size > index + 1 && list[index + 1] !is Story) {
                            allItems.add(TwitterContentDividerItem)
                        }
                    }

                    if (paginationEnable)
                        allItems.add(ProgressItem)

                    // Computed from the full stored list even on the first emission, when nothing
                    // is shown, so the next request follows what is cached.
                    paginationParam = list.getPaginationParam()
                    allItems
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showGroups(it) }, { it.printStackTrace() })
    }

    /**
     * LiveEvent feeds page by the smallest timestamp among their news and instant articles, or 0
     * if there are none. Every other strategy pages by the count of stored entities; for example,
     * 40 cached entities give offset 40.
     */
    private fun List<Entity>.getPaginationParam() = when {
        isEmpty() -> 0L
        socialFeedStrategy is SocialFeedStrategy.Mixed.LiveEvent -> filter { it is News || it is InstantArticle }.map { it.toTimestamp() }.minOrNull() ?: 0L
        else -> size.toLong()
    }!!
}
