/*
 * Shows a scrollable content feed whose contents are chosen by the `SocialFeedStrategy` passed to
 * `newInstance`, with a Moxy presenter supplying the data. The strategy comes from the fragment
 * arguments, and `onCreate` uses it to build the click listener. The Dagger module needs both the
 * strategy and that listener, so `onCreate` must assign the listener before the component is
 * created. The presenter pushes item lists through `showGroups` and ends a swipe refresh with
 * `hideRefresh`. The fragment asks for more items through `loadNews` when the user scrolls near
 * the end, and starts, pauses and releases the list's player along with its own lifecycle.
 */
package com.dalnolin.app.socialfeed

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.articles.list.InstantArticlesPagerFragment
import com.dalnolin.app.base.ArticleLoginResultObserver
import com.dalnolin.app.base.ScrollableView
import com.dalnolin.app.base.groupie.ClutchPointContentItemClickListener
import com.dalnolin.app.base.groupie.ContentAdapter
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.app.base.groupie.ContentItemClickListener
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.socialfeed.di.DaggerSocialFeedComponent
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.dalnolin.app.socialfeed.di.SocialFeedComponent
import com.dalnolin.app.socialfeed.di.SocialFeedModule
import com.dalnolin.app.socialfeed.liveevents.LiveEventActivity
import com.dalnolin.common.BaseMvpFragment
import com.dalnolin.databinding.FragmentSocialFeedBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.property.FeedPageType
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.BundleExtractorDelegate
import com.xwray.groupie.Item
import com.xwray.groupie.OnAsyncUpdateListener
import moxy.ktx.moxyPresenter
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.max

class SocialFeedFragment :
    BaseMvpFragment<SocialFeedComponent>(R.layout.fragment_social_feed),
    SocialFeedView,
    ScrollableView {

    companion object {
        /**
         * Bundle key that `newInstance` writes the strategy under and the `strategy` delegate
         * reads it back from.
         */
        private const val STRATEGY_KEY = "strategy_key"

        fun newInstance(
            strategy: SocialFeedStrategy,
        ): Fragment {
            return SocialFeedFragment().apply {
                arguments = bundleOf(
                    STRATEGY_KEY to strategy,
                )
            }
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<SocialFeedPresenter>

    /**
     * Both module arguments are read here; `contentItemClickListener` is lateinit, so building the
     * component before `onCreate` assigns it throws `UninitializedPropertyAccessException`.
     */
    override fun createDaggerComponent(): SocialFeedComponent = DaggerSocialFeedComponent.builder()
        .appComponent(Injector.appComponent)
        .socialFeedModule(SocialFeedModule(strategy, contentItemClickListener))
        .build()

    override fun inject(component: SocialFeedComponent) {
        component.inject(this)
    }

    /**
     * A non-null argument of another type fails with a `ClassCastException` naming the key, and a
     * missing argument fails at the final cast to the non-null type.
     */
    private val strategy: SocialFeedStrategy by BundleExtractorDelegate { thisRef: Fragment ->
        val key = STRATEGY_KEY
        val result: Any? = thisRef.arguments?.get(key)
        if (result != null && result !is SocialFeedStrategy) {
            throw ClassCastException("Property $key has different class type")
        }
        result as SocialFeedStrategy
    }
    /**
     * Evaluated once, on first use, to give the click listener a page type; strategies not listed
     * map to null. For example, `Mixed.Teams` with `futureMatch` true gives `FutureMatchNews`, and
     * with it false gives `Team`.
     */
    private val strategyType: FeedPageType? by lazy {
        when (strategy) {
            is SocialFeedStrategy.Mixed.LeagueAll -> FeedPageType.Trending
            is SocialFeedStrategy.Articles.MyTeams,
            is SocialFeedStrategy.Mixed.MyTeams,
            -> FeedPageType.MyTeam
            is SocialFeedStrategy.Articles.All -> FeedPageType.Articles
            is SocialFeedStrategy.Mixed.Teams -> {
                // Kotlin cannot smart-cast a delegated property, so the explicit cast is needed
                // even inside the `is` branch.
                if ((strategy as SocialFeedStrategy.Mixed.Teams).futureMatch)
                    FeedPageType.FutureMatchNews
                else
                    FeedPageType.Team
            }
            is SocialFeedStrategy.Articles.Player -> FeedPageType.Player
            else -> null
        }
    }

    private lateinit var loginResultObserver: ArticleLoginResultObserver
    private lateinit var contentItemClickListener: ContentItemClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are set before `super.onCreate`, because `createDaggerComponent` passes the
        // listener into the module.
        loginResultObserver = ArticleLoginResultObserver(requireActivity().activityResultRegistry)
        contentItemClickListener = ClutchPointContentItemClickListener(loginResultObserver, strategy.league, strategyType)
        super.onCreate(savedInstanceState)
    }

    /**
     * The presenter comes from the injected provider, so `presenterProvider` must already be
     * injected when the presenter is first accessed.
     */
    private val presenter: SocialFeedPresenter by moxyPresenter { presenterProvider.get() }

    private val groupieAdapter: ContentAdapter by lazy {
        ContentAdapter().apply {
            // Only clicks on `ContentItem` instances reach the presenter; clicks on any other
            // groupie item are ignored.
            setOnItemClickListener { item, view ->
                if (item is ContentItem<*>) {
                    presenter.onItemClick(item, view)
                }
            }
        }
    }

    lateinit var binding: FragmentSocialFeedBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSocialFeedBinding.bind(view)

        // Adds bottom space equal to `liveMatchViewHeight` when hosted in `MatchActivity`. If the
        // next condition also holds, its padding replaces this value.
        if (activity is MatchActivity)
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                resources.getDimensionPixelSize(R.dimen.liveMatchViewHeight)
            )

        if (parentFragment is InstantArticlesPagerFragment)
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                resources.getDimensionPixelSize(R.dimen.adsBannerHeight)
            )

        binding.swipeLayout.setOnRefreshListener { presenter.onRefresh() }

        with(binding.recyclerView) {
            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = groupieAdapter
            setHasFixedSize(true)

        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Request the next page once the list is scrolled close to its end
                val extraItemsThreshold = 5
                // Example: with 20 items the trigger position is 15, so `loadNews` fires once row
                // 15 or later is visible. With 3 items the trigger stays at 5, so scrolling alone
                // cannot fire it.
                val loadMoreCount: Int = max(
                    groupieAdapter.itemCount - extraItemsThreshold,
                    extraItemsThreshold
                )
                // This check runs on every scroll callback, so `loadNews` can be called many times
                // while the user stays near the end.
                if (loadMoreCount <= (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
                    presenter.loadNews()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The two branches differ only in the analytics screen name and parameter; both resume the
        // list's player.
        if (strategy is SocialFeedStrategy.Mixed.Teams && (strategy as SocialFeedStrategy.Mixed.Teams).futureMatch) {
            AnalyticsUtils.screenOnResume(requireActivity(),
                screenName = "Future_match_news_screen",
                param = Pair("type", "future")
            )
            binding.recyclerView.play()
        } else {
            AnalyticsUtils.screenOnResume(requireActivity(),
                screenName = "Socialfeed_screen",
            )
            binding.recyclerView.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Counterpart to the `play()` calls in `onResume`.
        binding.recyclerView.pause()
    }

    override fun onDestroyView() {
        // The adapter is a lazy field that outlives the view. Releasing the player and clearing
        // the layout manager and adapter here stops the destroyed view from keeping them.
        binding.recyclerView.releasePlayer()
        binding.recyclerView.layoutManager = null
        binding.recyclerView.adapter = null
        contentItemClickListener.onViewDestroyed()
        super.onDestroyView()
    }

    override fun hideRefresh() {
        binding.swipeLayout.isRefreshing = false
    }

    override fun showGroups(list: List<Item<*>>) {
        // When the adapter holds fewer than two items, as on a first load, the fall-down layout
        // animation is scheduled and the list scrolls to the top once the async diff is applied.
        // Otherwise the listener is null and the scroll position is kept.
        val triggerScroll = (groupieAdapter.itemCount < 2)
            .let {
                if (!it) return@let null
                binding.recyclerView.scheduleLayoutAnimation()
                OnAsyncUpdateListener {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        groupieAdapter.updateAsync(list, triggerScroll)
    }

    override fun scrollToStart() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun openQuiz(url: String) {
        // Adds `source`, `platform` and `userid` query parameters to the quiz URL, plus `country`
        // when the locale provides one.
        val link = Uri.parse(url).buildUpon()
            .appendQueryParameter("source", "mobile")
            .appendQueryParameter("platform", "android")
            .let { uri ->
                val userId = AnalyticManager.getUserId().orEmpty().let {
                    // An empty or null user id falls back to the device id.
                    if (TextUtils.isEmpty(it)) AnalyticManager.getDeviceId() else it
                }
                uri.appendQueryParameter("userid", userId)
            }
            .also { uri ->
                context?.resources?.configuration?.locale?.country?.let { country ->
                    uri.appendQueryParameter("country", country)
                }
            }
            .build()

        // `ACTION_VIEW` hands the built link to whatever app on the device handles that URI.
        requireContext().startActivity(Intent(Intent.ACTION_VIEW, link))
    }

    override fun showCloseQuizDialog(handler: () -> Unit) {
        // Both buttons record their choice under the same analytics event; only "yes" runs
        // `handler` after dismissing the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle("Are you sure you want to hide this quiz?")
            .setPositiveButton(R.string.yes) { dialog, _ ->
                AnalyticManager.track("quizz_banner_close", JSONObject().put("status", "yes"))
                dialog.dismiss()
                handler()
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                AnalyticManager.track("quizz_banner_close", JSONObject().put("status", "no"))
                dialog.dismiss()
            }
            .show()
    }

    override fun showEventFeed(event: LiveEvent) {
        // Does nothing while the fragment is detached and `context` is null.
        context?.let { it.startActivity(LiveEventActivity.intent(it, event)) }
    }

}
