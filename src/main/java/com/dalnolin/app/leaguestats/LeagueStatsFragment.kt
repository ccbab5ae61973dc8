/*
 * Shows league stats in a ViewPager: for MLB, one titled tab per MLBLeague constant, and for any
 * other league a single page with no visible tabs. The league arrives through newInstance
 * arguments, is read in onCreateView, and is then used by onViewCreated and the adapter to build
 * the pager. The adapter is kept in a field, so recreating the view reuses it instead of building
 * a new one. scrollToStart forwards to the child pages.
 */
package com.dalnolin.app.leaguestats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.ScrollableView
import com.dalnolin.databinding.FragmentLeagueStatsBinding
import com.dalnolin.model.property.League
import com.dalnolin.model.property.MLBLeague
import com.dalnolin.util.AnalyticsUtils

class LeagueStatsFragment : BaseFragment(), ScrollableView {
    companion object {
        private const val EXTRA_LEAGUE = "league_extra"

        /**
         * The league is stored as a Serializable under EXTRA_LEAGUE; onCreateView requires this
         * argument to be present.
         */
        @JvmStatic
        fun newInstance(league: League): Fragment {
            val fragment = LeagueStatsFragment()
            val arguments = Bundle()
            arguments.putSerializable(EXTRA_LEAGUE, league)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Null until onCreateView binds the inflated layout.
     */
    private var binding: FragmentLeagueStatsBinding? = null
    /**
     * Outlives the view, so onViewCreated can reattach the same adapter after the view is
     * recreated.
     */
    private var fragmentAdapter: PagerAdapter? = null
    /**
     * Assigned in onCreateView; isMLB and the adapter read it, so neither may run before then.
     */
    private lateinit var league: League

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (arguments == null)
            throw NullPointerException("arguments ${LeagueStatsFragment::class.java.name} not be null")
        // The cast fails if the stored value is not a League.
        league = requireArguments().getSerializable(EXTRA_LEAGUE) as League
        val view = inflater.inflate(R.layout.fragment_league_stats, container, false)
        binding = FragmentLeagueStatsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.league_stats)

        binding?.let { binding ->
            binding.tabLayout.visibility = if (isMLB()) View.VISIBLE else View.GONE
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // Keeps two pages on each side of the current page alive.
            binding.viewPager.offscreenPageLimit = 2
            val adapter = fragmentAdapter ?: createStatsAdapter()
            fragmentAdapter = adapter
            binding.viewPager.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsUtils.screenOnResume(requireActivity(), "League_Leaders_screen")
    }

    private fun createStatsAdapter(): PagerAdapter {
        return object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Position indexes MLBLeague.values(), and getCount keeps it below that array's
                // size.
                if (isMLB()) return LeagueStatsPageFragment.newInstanceMLB(MLBLeague.values()[position])
                return LeagueStatsPageFragment.newInstance(league)
            }

            override fun getCount(): Int {
                return if (isMLB()) MLBLeague.values().size else 1
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Non-MLB pages get an empty title, and the tab strip is hidden for them anyway.
                return if (isMLB()) MLBLeague.values()[position].league else ""
            }
        }
    }

    private fun isMLB(): Boolean = league == League.MLB

    /**
     * Only child fragments that implement ScrollableView are scrolled, and only those the child
     * fragment manager currently holds.
     */
    override fun scrollToStart() {
        for (fragment in childFragmentManager.fragments) {
            (fragment as? ScrollableView)?.scrollToStart()
        }
    }
}
