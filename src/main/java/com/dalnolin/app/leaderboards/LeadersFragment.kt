/*
 * Hosts the leaderboards screen: it inflates the layout, keeps its binding and fills a view pager
 * with one LeadersPageFragment per LeaderType, with a tab layout showing each page's title. The
 * pager is built in onViewCreated, after onCreateView has set the binding, and onResume reports
 * the screen to analytics each time the fragment returns to the foreground.
 */
package com.dalnolin.app.leaderboards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.leaderboards.page.LeadersPageFragment
import com.dalnolin.databinding.FragmentLeadersBinding
import com.dalnolin.model.property.LeaderType
import com.dalnolin.util.AnalyticsUtils

class LeadersFragment : BaseFragment() {

    /**
     * Set in onCreateView; the pager setup reaches it through safe calls, so nothing is wired if
     * it is absent.
     */
    private var binding: FragmentLeadersBinding? = null


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_leaders, container, false)
        binding = FragmentLeadersBinding.bind(view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPager()
    }


    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(requireActivity(), "Leaderboards_screen")
    }

    private fun initPager() {
        binding?.viewPager?.offscreenPageLimit = 2
        // Pages map to LeaderType.values() by position, so position 0 is the first enum entry; the
        // title when below has no else, so every new LeaderType also needs a title branch there.
        binding?.viewPager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return LeadersPageFragment.newInstance(LeaderType.values()[position])
            }

            override fun getCount(): Int = LeaderType.values().size

            override fun getPageTitle(position: Int): CharSequence =
                    when (LeaderType.values()[position]) {
                        LeaderType.ALL -> resources.getString(R.string.total)
                        LeaderType.BETTING -> resources.getString(R.string.betting)
                    }
        }

        // Linked after the adapter is set, so the tabs take their labels from getPageTitle.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

    }


    companion object {

        @JvmStatic
        fun newInstance(): LeadersFragment = LeadersFragment()
    }
}
