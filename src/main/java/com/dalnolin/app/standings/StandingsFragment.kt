/*
 * Hosts the standings screen for one league: newInstance stores the league in the arguments,
 * onViewCreated reads it and init wires a three-tab pager whose pages are league-specific
 * standings fragments for division, conference and league-wide tables. The fragment also forwards
 * scroll-to-start requests to the visible page and slides the ads banner in or out.
 */
package com.dalnolin.app.standings

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.ScrollableView
import com.dalnolin.databinding.FragmentStandingsBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ViewUtils
import com.google.android.material.tabs.TabLayout

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

@StabilityInferred(parameters = 0)
class StandingsFragment : BaseFragment(), StandingsView, ScrollableView {

    @InjectPresenter
    lateinit var standingsPresenter: StandingsPresenter

    private lateinit var binding: FragmentStandingsBinding
    lateinit var league: League

    private var bannerVisible = true

    @ProvidePresenter
    fun createStandingsPresenter(): StandingsPresenter {
        return StandingsPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before any work the
        // base class does there.
        Injector.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments exist only when the fragment comes from newInstance; a null league stored
        // inside them falls back to NBA.
        if (arguments == null) {
            throw NullPointerException("Need use newInstance method")
        }
        val league = arguments!!.getSerializable(KEY_LEAGUE) as League?
        this.league = league ?: League.NBA
        init()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(activity!!, "Standings_screen")
    }

    fun init() {
        if (activity != null) {
            requireActivity().title = resources.getString(R.string.standings)
        }
        // With three pages, a limit of two on each side keeps every page alive, so switching tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = createSeasonAdapter()
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
    }

    private fun createSeasonAdapter(): PagerAdapter {
        return object : FragmentPagerAdapter(this.childFragmentManager) {

            override fun getItem(position: Int): Fragment {
                // Positions 0, 1 and 2 map to division, conference and league tables; the else
                // branch only guards, since getCount limits positions to 0 to 2.
                val standingType = when (position) {
                    0 -> StandingsType.DIVISION
                    1 -> StandingsType.CONFERENCE
                    2 -> StandingsType.LEAGUE
                    else -> StandingsType.DIVISION
                }
                // Any league other than NBA, MLB or NFL gets an empty placeholder page.
                return when (league) {
                    League.NBA -> NBAStandingsPageFragment.newInstance(standingType)
                    League.MLB -> MLBStandingsPageFragment.newInstance(standingType)
                    League.NFL -> NFLStandingsPageFragment.newInstance(standingType)
                    else -> Fragment()
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return when (position) {
                    0 -> resources.getString(R.string.division)
                    // The second title depends on the league: MLB shows the league title, NBA and
                    // NFL show conference, others show overall.
                    1 -> when (league) {
                        League.MLB -> resources.getString(R.string.title_league)
                        League.NBA, League.NFL -> resources.getString(R.string.conference)
                        else -> resources.getString(R.string.overall)
                    }
                    2 -> resources.getString(R.string.overall)
                    else -> null
                }
            }

            override fun getCount() = 3

            /**
             * Ids equal positions, and scrollToStart builds its lookup tag from the same value.
             */
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }
        }
    }

    override fun scrollToStart() {
        val viewPagerId = binding.viewPager.id
        val itemPosition = binding.viewPager.currentItem
        // Example: the second tab gives position 1, so the tag is built from the pager id and id
        // 1; if no page has that tag, nothing is scrolled.
        val tag = ViewUtils.makeFragmentTagForPager(viewPagerId, itemPosition.toLong())
        val trendingFragment = childFragmentManager.findFragmentByTag(tag) as ScrollableView?
        trendingFragment?.let { it.scrollToStart() }
    }

    override fun setBannerVisibility(visible: Boolean) {
        // Repeated calls with the current state return early, so the animation is not restarted;
        // the banner starts visible.
        if (bannerVisible == visible) {
            return
        }
        bannerVisible = visible
        // Hiding slides the banner container 150 pixels down over 200 ms, and showing returns it
        // to 0.
        val translation = if (visible) 0.0f else 150.0f
        val animator =
            ObjectAnimator.ofFloat(binding.adsBannerContainer, "translationY", translation)
        animator.duration = 200
        animator.start()
    }

    companion object {
        private const val KEY_LEAGUE = "key_league_standings"
        fun newInstance(league: League?): Fragment {
            val fragment = StandingsFragment()
            val args = Bundle()
            args.putSerializable(KEY_LEAGUE, league)
            fragment.arguments = args
            return fragment
        }
    }
}
