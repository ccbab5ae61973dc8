/*
 * Shows one league's scores as a swipeable pager, with a horizontal stories strip and a
 * power-rankings banner above it. Each page covers one day, or one NFL week. onCreate reads the
 * league and an optional start date from the arguments before the presenters need them.
 * onViewCreated restores saved state and wires the stories list, then initAfterViewCreated picks
 * the anchor date and initPager builds an adapter whose pages are dated from startDate and
 * pagesCount. showStories, setPowerRankings and setPowerRankingsVisibility update the strip and
 * banner, while onDateSelected and updatePager rebuild or refresh the pager.
 */
package com.dalnolin.app.scores

import android.animation.ObjectAnimator
import android.database.DataSetObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.PowerRankingsValue
import com.dalnolin.app.articles.detail.InstantArticleActivity
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.ScrollableView
import com.dalnolin.app.scores.page.MLBScoresPageFragment
import com.dalnolin.app.scores.page.NBAScoresPageFragment
import com.dalnolin.app.scores.page.NFLScoresPageFragment
import com.dalnolin.app.scores.page.OlympicScoresPageFragment
import com.dalnolin.app.stories.StoriesActivity
import com.dalnolin.app.stories.StoriesAdapter
import com.dalnolin.app.stories.StoriesListPresenter
import com.dalnolin.app.stories.StoriesListView
import com.dalnolin.content.StoriesDataSource
import com.dalnolin.databinding.FragmentScoresBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.NFLSeasonWeek
import com.dalnolin.model.entities.MLBMatchDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.property.League
import com.dalnolin.system.PowerRankingsDataSource
import com.dalnolin.system.SeasonStartManager
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Session
import com.dalnolin.util.ViewUtils
import com.dalnolin.util.throwOnMainThread
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.json.JSONObject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class ScoresFragment : BaseFragment(), StoriesListView,
    ScrollableView, ScoresView {

    /**
     * Set in onCreateView, and every later access uses !!, so the methods below assume the view
     * exists.
     */
    private var binding: FragmentScoresBinding? = null
    /**
     * Comes from the KEY_LEAGUE argument; the presenter factories and the pager all branch on it.
     */
    private var league: League? = null
    /**
     * Anchor date for day-based leagues, where the middle page shows it; null until arguments,
     * saved state or initAfterViewCreated (today) supply it.
     */
    var startDate: LocalDate? = null

    /**
     * A story click logs the username, then opens StoriesActivity for that story and league; it
     * does nothing if the fragment has no context or no league.
     */
    private val storiesAdapter = StoriesAdapter { story ->
        val ctx = context
        league?.let { league ->
            ctx?.let {
                AnalyticManager.track(
                    "ig_story_click",
                    JSONObject().put("label", story.username)
                )
                startActivity(StoriesActivity.intent(it, story.serverId, league))
            }
        }
    }
    /**
     * 600 pages for day-based leagues; initPager replaces it with the NFL season length for NFL.
     */
    private var pagesCount = 600
    /**
     * Starts in the middle (600 / 2 = 300), so the user can swipe 300 days back or forward from
     * startDate.
     */
    private var currentPosition = pagesCount / 2

    @Inject
    lateinit var powerRankingsDataSource: PowerRankingsDataSource

    @InjectPresenter
    lateinit var storiesPresenter: StoriesListPresenter

    /**
     * Uses league!!, so it throws unless league was read from the arguments before the presenter
     * is created.
     */
    @ProvidePresenter
    fun createStoriesListPresenter(): StoriesListPresenter {
        return StoriesListPresenter(StoriesDataSource(league!!))
    }

    @InjectPresenter
    lateinit var scoresPresenter: ScoresPresenter
    /**
     * Last requested banner state, so the slide animation runs only when the state actually
     * changes.
     */
    private var bannerVisible = true

    /**
     * Also needs the injected powerRankingsDataSource, which onCreate injects before
     * super.onCreate.
     */
    @ProvidePresenter
    fun createScoresPresenter(): ScoresPresenter {
        return ScoresPresenter(league!!, powerRankingsDataSource)
    }

    /**
     * Calendar year in the EST zone; for NFL it may drop by one in initAfterViewCreated to name
     * the current season.
     */
    private var currentYear = DateTime.now(DateTimeZone.forID("EST")).year

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scores, container, false)
        return binding!!.getRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read and injection runs before super.onCreate, so league and
        // powerRankingsDataSource are set if the presenter factories run during it.
        if (arguments != null) {
            startDate = requireArguments().getSerializable(KEY_LOCAL_DATE) as LocalDate?
            league = requireArguments().getSerializable(KEY_LEAGUE) as League?
        }
        Injector.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values saved in onSaveInstanceState replace the argument date after a recreation.
        if (savedInstanceState != null) {
            startDate = savedInstanceState.getSerializable(KEY_LOCAL_DATE) as LocalDate?
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION)
        }
        // Disabled so the horizontal strip does not take part in nested scrolling with its parent.
        binding!!.storiesList.isNestedScrollingEnabled = false
        binding!!.storiesList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.storiesList.adapter = storiesAdapter
        initAfterViewCreated()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_LOCAL_DATE, startDate)
        outState.putInt(KEY_CURRENT_POSITION, currentPosition)
        super.onSaveInstanceState(outState)
    }

    private fun initAfterViewCreated() {
        if (startDate == null) {
            startDate = LocalDate.now()
        }
        // If the NFL season start (month, day) falls later in the year than today, the running
        // season began last year. Example: start 9/5 and today 3/2 gives 9 > 3, so currentYear
        // drops by one. An unknown start gives 0, which is never later, so the year stays.
        if (league === League.NFL) {
            val month = SeasonStartManager.getStartSeasonMonth(League.NFL, currentYear) ?: 0
            val day = SeasonStartManager.getStartSeasonDay(League.NFL, currentYear) ?: 0
            val today = LocalDate.now()
            if (month > today.monthOfYear || month == today.monthOfYear && day > today.dayOfMonth) {
                currentYear--
            }
            // For NFL the anchor is always the start of week 1 of that season.
            startDate = NFLSeasonWeek(currentYear, 1).weekStartDate
        }
        initPager()
    }

    override fun showStories(stories: List<Story>) {
        // The strip is hidden when the stories list is empty.
        ViewUtils.changeVisible(binding!!.storiesList, if (stories.isEmpty()) View.GONE else View.VISIBLE)
        storiesAdapter.setData(stories)
    }

    override fun setPowerRankings(value: PowerRankingsValue) {
        // A link tapped in the banner opens InstantArticleActivity with that URL, but only while
        // the fragment has a context.
        binding!!.powerRankings.update(value) { url ->
            context?.let {
                it.startActivity(InstantArticleActivity.intent(it, null, url))
            }
        }
        binding!!.powerRankings.setVisibility(View.VISIBLE)
    }

    override fun setPowerRankingsVisibility(visible: Boolean) {
        if (bannerVisible == visible) {
            return
        }
        bannerVisible = visible
        // translationY 0 shows the banner in place; 200 px slides it down out of view, over 200
        // ms.
        val ofFloat = ObjectAnimator.ofFloat(binding!!.powerRankings, "translationY", if (visible) 0f else 200f)
        ofFloat.duration = 200
        ofFloat.start()
    }

    /**
     * On the IO dispatcher, checks whether the league has any stored match between from and from
     * plus one day. If so the anchor becomes yesterday, otherwise today; NFL and other leagues
     * always get today.
     */
    private fun startDateCheck(from: DateTime) {
        lifecycleScope.launch(Dispatchers.IO) {
            val isYesterday: Boolean
            when (league) {
                League.NBA -> isYesterday = Session.get().nbaMatchDao.queryBuilder().throwOnMainThread()
                    .where(NBAMatchDao.Properties.DateTime.between(from, from.plusDays(1))).list().size > 0
                League.MLB -> isYesterday = Session.get().mlbMatchDao.queryBuilder().throwOnMainThread()
                    .where(MLBMatchDao.Properties.DateTime.between(from, from.plusDays(1))).list().size > 0
                League.OLYMPIC -> isYesterday = Session.get().olympicMatchDao.queryBuilder().throwOnMainThread()
                    .where(OlympicMatchDao.Properties.DateTime.between(from, from.plusDays(1))).list().size > 0
                else -> {
                    isYesterday = false
                }
            }
            val newDate = if (isYesterday) LocalDate.now().minusDays(1) else LocalDate.now()
            withContext(Dispatchers.Main) {
                // Back on the main thread, the pager changes only while the fragment is attached
                // and the anchor date actually differs.
                if (activity != null && !startDate!!.isEqual(newDate)) {
                    startDate = newDate
                    updatePager()
                }
            }
        }
    }

    /**
     * Builds weeks 1..pagesCount of currentYear, so list index p holds week p + 1. It must run
     * after initPager has set pagesCount to the season length.
     */
    private fun generateNFLSeasonWeeks(): List<NFLSeasonWeek> {
        val weeks = mutableListOf<NFLSeasonWeek>()
        val lastWeek = pagesCount

        for (i in 1..lastWeek) {
            weeks += NFLSeasonWeek(currentYear, i)
        }

        return weeks
    }

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val v = binding!!.viewPager.getChildAt(position)
            if (v != null) {
                Timber.d(v.id.toString())
            }
        }

        // Compares with the previous position to log the swipe direction, then stores the position
        // for the next comparison and for saved state.
        override fun onPageSelected(position: Int) {
            if (position > currentPosition) {
                AnalyticManager.track("scores_right_swipe")
            } else {
                AnalyticManager.track("scores_left_swipe")
            }
            currentPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun initPager() {
        pagesCount = if (league === League.NFL) {
            SeasonStartManager.getCurrentNFLSeasonLength(currentYear)
        } else 600

        val weeks = if (league === League.NFL) {
            generateNFLSeasonWeeks()
        } else listOf()

        // For NFL the page is the last week that started strictly before today, as weekNumber - 1.
        // Example: today inside week 3 gives index 2. Before week 1 starts, or on its first day,
        // the result is index 0.
        currentPosition = if (league === League.NFL) {
            (weeks.findLast { LocalDate.now().isAfter(it.weekStartDate) }?.weekNumber ?: 1) - 1
        } else {
            pagesCount / 2
        }
        // initPager can run again from onDateSelected, so the listener is removed first to avoid a
        // duplicate. It is re-added only after setCurrentItem, so the initial jump is not logged
        // as a swipe.
        binding!!.viewPager.removeOnPageChangeListener(pageListener)
        binding!!.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // For day-based leagues the offset runs from the middle page. With 600 pages, pos 300
            // gives startDate, 301 gives the next day and 0 gives 300 days earlier.
            private fun getLocalDate(pos: Int): LocalDate {
                val currentIndex = pos - pagesCount / 2

                return if (league === League.NFL) {
                    getNFLWeek(pos).weekStartDate!!
                } else {
                    startDate!!.plusDays(currentIndex)
                }
            }

            private fun getNFLWeek(position: Int): NFLSeasonWeek {
                return weeks[position]
            }

            // Leagues other than the four handled here throw, so the adapter works only for NBA,
            // MLB, OLYMPIC and NFL.
            override fun getItem(position: Int): Fragment {
                val localDate = getLocalDate(position)
                Timber.d("Date time for fragment = $localDate pos=$position")

                return when (league) {
                    League.NBA -> NBAScoresPageFragment.newInstance(localDate)
                    League.MLB -> MLBScoresPageFragment.newInstance(localDate)
                    League.OLYMPIC -> OlympicScoresPageFragment.newInstance(localDate)
                    League.NFL -> NFLScoresPageFragment.newInstance(localDate)
                    else -> throw IllegalArgumentException("wrong league")
                }
            }

            override fun getCount(): Int {
                return pagesCount
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (league === League.NFL) {
                    getNFLWeek(position).getTitle(requireContext())
                } else {
                    DalnolinUtils.getScoresTitle(context, getLocalDate(position))
                }
            }
        }
        binding!!.tabLayout.setUpWithViewPager(binding!!.viewPager)
        binding!!.viewPager.setCurrentItem(currentPosition, false)
        val adapter = binding!!.viewPager.adapter
        // When the adapter reports a change, as in updatePager, the tabs are told to refresh their
        // titles.
        adapter!!.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                updateTabs()
            }
        })
        binding!!.viewPager.addOnPageChangeListener(pageListener)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(requireActivity(), "Scores_screen")
        // Refreshes the tab titles when the fragment resumes.
        updateTabs()
    }

    private fun updateTabs() {
        // Guarded because the observer and onResume may fire while binding or the tab adapter is
        // absent.
        if (binding != null && binding!!.tabLayout != null && binding!!.tabLayout.adapter != null) {
            binding!!.tabLayout.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * A null date, or one equal to the current anchor, is ignored; otherwise the whole pager is
     * rebuilt around the new date. It needs startDate to be non-null, so it must run after the
     * view is created.
     */
    fun onDateSelected(date: LocalDate?) {
        if (date == null) {
            return
        }
        if (!startDate!!.isEqual(date)) {
            startDate = date
            initPager()
        }
    }

    /**
     * Keeps the existing adapter, notifies it, and jumps to the middle page, which for day-based
     * leagues is the new startDate. The jump goes through pageListener, so it is logged as a
     * swipe.
     */
    fun updatePager() {
        if (binding!!.viewPager.adapter == null) {
            return
        }
        binding!!.viewPager.adapter!!.notifyDataSetChanged()
        currentPosition = pagesCount / 2
        binding!!.viewPager.setCurrentItem(currentPosition, false)
    }

    /**
     * Forwards the request to every visible child fragment that implements ScrollableView.
     */
    override fun scrollToStart() {
        val pagerId = binding!!.viewPager.id
        val tag = ViewUtils.makeFragmentTagForPager(pagerId, binding!!.viewPager.currentItem.toLong())
        val pagers = childFragmentManager.fragments
        for (fragment in pagers) {
            if (fragment.isVisible && fragment is ScrollableView) {
                fragment.scrollToStart()
            }
        }
    }

    companion object {

        private const val KEY_LEAGUE = "league_key"
        private const val KEY_LOCAL_DATE = "local_date_key"
        private const val KEY_CURRENT_POSITION = "current_position_key"

        @JvmOverloads
        fun newInstance(league: League, date: LocalDate? = null): Fragment {
            val scoreFragment: Fragment = ScoresFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_LEAGUE, league)
            bundle.putSerializable(KEY_LOCAL_DATE, date)
            scoreFragment.arguments = bundle
            return scoreFragment
        }
    }
}
