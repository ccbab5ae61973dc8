/*
 * Shows one league's screen: a horizontal strip of compact match scores, a radio filter for the
 * feed content, a blurred overlay, a subscription banner, and a child social feed. A Moxy
 * presenter, built from the league argument and the injected A/B test manager, drives the fragment
 * through the ScoresCompactView callbacks. The fragment only renders what it is given and sends
 * clicks outward: a filter choice goes to the global ContentFilterSettings, a tapped match opens
 * MatchActivity, and a banner tap opens PlusActivity. Whether the banner shows is decided by
 * collecting PlusManager's state flow.
 */
package com.dalnolin.app.articles.list

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.articles.list.item.MatchCompactItem
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.ScrollableView
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.plus.PlusActivity
import com.dalnolin.app.plus.PlusManager
import com.dalnolin.app.socialfeed.SocialFeedFragment
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import com.dalnolin.content.ContentFilterSettings
import com.dalnolin.databinding.FragmentArticlesPagerBinding
import com.dalnolin.databinding.ItemMatchCompactBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.base.Match
import com.dalnolin.model.property.FeedContent
import com.dalnolin.model.property.League
import com.dalnolin.system.ABTestManager
import com.dalnolin.util.BundleExtractorDelegate
import com.dalnolin.util.DalnolinUtils
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.json.JSONObject

class InstantArticlesPagerFragment : BaseFragment(), ScoresCompactView, ScrollableView {

    companion object {

        /**
         * The league is serialized under LEAGUE_KEY, and the league property reads it back from
         * there, so an instance created without these arguments fails on first access to league.
         */
        @JvmStatic
        fun newInstance(league: League): Fragment {
            return InstantArticlesPagerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(LEAGUE_KEY, league)
                }
            }
        }

        private const val LEAGUE_KEY = "league_key"
    }

    @InjectPresenter
    lateinit var presenter: InstantArticlesPagerPresenter

    @ProvidePresenter
    fun createInstantArticlesPagerPresenter(): InstantArticlesPagerPresenter {
        // Moxy calls this to build the presenter. It reads the league from the arguments, and it
        // relies on abTestManager having been injected in init.
        return InstantArticlesPagerPresenter(league, abTestManager)
    }

    // Reads the league from the fragment arguments; it must be present and of type League
    private val league: League by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(LEAGUE_KEY)
        // A missing key leaves value null, so the cast below throws instead of returning null. A
        // value of another type fails here with a message naming the key.
        if (value != null && value !is League) {
            throw ClassCastException("Property $LEAGUE_KEY has different class type")
        }
        value as League
    }

    @Inject
    lateinit var abTestManager: ABTestManager

    @Inject
    lateinit var plusManager: PlusManager

    /**
     * Built lazily on first use, which is onViewCreated. Taps on any item that is not a
     * MatchCompactItem are ignored.
     */
    private val scoresAdapter by lazy {
        GroupAdapter<GroupieViewHolder<ItemMatchCompactBinding>>().apply {
            setOnItemClickListener { item, view ->
                if (item is MatchCompactItem) {
                    showMatch(item.match)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. Every view access goes through binding?., so a call made while it
     * is null does nothing.
     */
    private var binding: FragmentArticlesPagerBinding? = null

    init {
        // Injection runs at construction, so plusManager and abTestManager are set before the
        // presenter is created and before onViewCreated.
        Injector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_articles_pager, container, false)
            .also { binding = FragmentArticlesPagerBinding.bind(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the list keeps a SimpleItemAnimator. Turning off change animations
        // stops the crossfade flicker when update() rebinds a changed score in place.
        binding?.scoreList?.run {
            (this.itemAnimator as SimpleItemAnimator).apply {
                this.supportsChangeAnimations = false
            }

            this.layoutManager = LinearLayoutManager(
                this@InstantArticlesPagerFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            this.adapter = scoresAdapter
        }

        // Each checked button writes its FeedContent to the shared ContentFilterSettings. An id
        // not listed here is ignored.
        binding?.newsContentFilter?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.articlesContent -> ContentFilterSettings.selectFeedContent(FeedContent.Article)
                R.id.myTeamsContent -> ContentFilterSettings.selectFeedContent(FeedContent.MyTeams)
                R.id.trendingContent -> ContentFilterSettings.selectFeedContent(FeedContent.Trending)
            }
        }

        val activityView = requireActivity().window.decorView

        val rootView = activityView.findViewById<ViewGroup>(android.R.id.content)
        // The view clips to its background's outline and blurs the activity's content root at
        // radius 20. The window background is used as the clear drawable, and auto-update keeps
        // the blur following changes underneath.
        binding?.blurView?.run {
            this.outlineProvider = ViewOutlineProvider.BACKGROUND
            this.clipToOutline = true

            this.setupWith(rootView)
                .setFrameClearDrawable(activityView.background)
                .setBlurAutoUpdate(true)
                .setBlurRadius(20f)
        }

        binding?.banner?.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    PlusActivity::class.java
                )
            )
        }

        // Runs after the listener is set, so checking the stored filter's button can fire that
        // listener, which writes the same value back.
        updateNewsFilterLayout()

        // Each emission decides the banner. Subscribers and an empty or null URL hide it.
        // TextUtils.isEmpty is true for null, so url is non-null in the else branch.
        plusManager.state.onEach {
            val url = it.model?.paywallBannerImage
            if (it.isSubscribed || TextUtils.isEmpty(url)) {
                hideBanner()
            } else {
                showBanner(url!!)
            }
        }.launchIn(lifecycleScope)
    }

    private fun updateNewsFilterLayout() {
        val filter = ContentFilterSettings.getFeedContent().value

        // Any value other than the three listed, including null, falls back to Trending.
        val button = when (filter) {
            is FeedContent.Trending -> binding?.trendingContent
            is FeedContent.MyTeams -> binding?.myTeamsContent
            is FeedContent.Article -> binding?.articlesContent
            else -> binding?.trendingContent
        }

        button?.isChecked = true
    }

    override fun showSocialFeedFragment(strategy: SocialFeedStrategy) {
        // A detached fragment has no usable child manager, so the call returns early.
        // commitAllowingStateLoss lets the replace go through after state is saved without
        // throwing, at the cost of that transaction not being restored.
        if (!isAdded) return

        childFragmentManager.beginTransaction()
            .replace(R.id.container, SocialFeedFragment.newInstance(strategy))
            .commitAllowingStateLoss()
    }

    /**
     * After the diffed update, the strip jumps to the first live match. For example, if index 2 is
     * the first live item, position 2 is placed padding_offset pixels from the start. With no live
     * match, the scroll position is left as it was.
     */
    override fun setScore(list: List<MatchCompactItem>) {
        scoresAdapter.update(list)

        val item = list.firstOrNull { DalnolinUtils.isLive(it.match) }

        if (item != null) {
            val layoutManager = binding?.scoreList?.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(
                list.indexOf(item),
                resources.getDimensionPixelOffset(R.dimen.padding_offset)
            )
        }
    }

    override fun showProgress(visible: Boolean) {
        binding?.progressScore?.isVisible = visible
    }

    private fun showMatch(match: Match) {
        val id = match.sportRadarId

        // The checks run in order: future, then past, then live. A match matching none of them is
        // tracked as rescheduled.
        AnalyticManager.track(
            "match_grid_click_with_status", JSONObject()
                .put(
                    "type",
                    when {
                        DalnolinUtils.isFuture(match) -> "future"
                        DalnolinUtils.isPast(match) -> "past"
                        DalnolinUtils.isLive(match) -> "live"
                        else -> "rescheduled"
                    }
                )
        )

        // Every League case is handled, each building its own intent from the match's
        // sportRadarId.
        val intent = when (league) {
            League.NBA -> MatchActivity.intentNBA(context, id, null, null, false, false)
            League.NFL -> MatchActivity.intentNFL(context, id, null, null, false, false)
            League.MLB -> MatchActivity.intentMLB(context, id, null, null, false, false)
            League.OLYMPIC -> MatchActivity.intentOlympic(context, id, null, null, false, false)
        }

        startActivity(intent)
    }

    /**
     * Forwards the request to the child in R.id.container, but only if that child implements
     * ScrollableView. Otherwise nothing happens.
     */
    override fun scrollToStart() {
        (childFragmentManager.findFragmentById(R.id.container) as? ScrollableView)?.scrollToStart()
    }

    private fun showBanner(url: String) {
        binding?.banner?.run {
            isVisible = true
            // Picasso loads the image asynchronously, so the banner becomes visible before its
            // image arrives.
            Picasso
                .get()
                .load(url)
                .into(this)
        }
    }

    private fun hideBanner() {
        binding?.banner?.isVisible = false
    }
}
