/*
 * Shows a team's info screen: a short schedule list plus head coach and venue rows, fed by two
 * presenters built from the same team id and league arguments. The schedule presenter drives the
 * list, its progress bar and opening a match, while the profile presenter reveals the coach and
 * venue rows. A pull-to-refresh asks both presenters to reload. The swipe spinner stops only once
 * every load that reported progress has finished, which is tracked in a shared set of keys.
 */
package com.dalnolin.app.teams.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.profile.history.bets.DividerItemDecoration
import com.dalnolin.app.teams.TeamInfoActivity
import com.dalnolin.databinding.FragmentTeamInfoBinding
import com.dalnolin.model.base.TeamCalendar
import com.dalnolin.model.property.League
import com.dalnolin.util.ViewUtils
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TeamInfoFragment : BaseFragment(),
                         TeamScheduleView,
                         TeamInfoView {

    @InjectPresenter
    lateinit var schedulePresenter: TeamSchedulePresenter

    @InjectPresenter
    lateinit var profilePresenter: TeamInfoPresenter

    @ProvidePresenter
    fun createTeamSchedulePresenter(): TeamSchedulePresenter {
        // A missing team id falls back to an empty string, but the league cast below needs the
        // bundle built by newInstance.
        val id = arguments?.getString(TEAM_ID_KEY) ?: ""
        val league = arguments?.getSerializable(LEAGUE_KEY) as League
        val schedule = ShortSchedule(id, league)
        return TeamSchedulePresenter(schedule)
    }

    @ProvidePresenter
    fun createTeamInfoPresenter(): TeamInfoPresenter {
        val id = arguments?.getString(TEAM_ID_KEY) ?: ""
        val league = arguments?.getSerializable(LEAGUE_KEY) as League
        return TeamInfoPresenter(id, league)
    }

    /**
     * Created on first access in onViewCreated, when the arguments are already attached, and given
     * the same team id as the presenters.
     */
    private val infoAdapter by lazy {
        TeamScheduleAdapter(arguments?.getString(TEAM_ID_KEY) ?: "")
    }

    /**
     * Keys of loads still in progress, shared by both presenters so that one finishing does not
     * stop the spinner while the other is still loading.
     */
    private val subscriptionSet = HashSet<String>()

    lateinit var binding: FragmentTeamInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTeamInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The divider is added only if the drawable resolves; a null drawable leaves the list
        // undecorated.
        val decoration = ResourcesCompat.getDrawable(resources, R.drawable.divider_decoration, null)?.let {
            DividerItemDecoration(infoAdapter, it)
        }
        decoration?.let { binding.scheduleList.addItemDecoration(it) }

        with(binding.swipeLayout) {
            setOnRefreshListener {
                schedulePresenter.onSwipeRefresh()
                profilePresenter.onSwipeRefresh()
            }
        }

        binding.scheduleList.apply {
            layoutManager = LinearLayoutManager(this@TeamInfoFragment.context)
            isNestedScrollingEnabled = false
            adapter = infoAdapter
        }

        // Only plain clicks open a match; other actions from the adapter are ignored.
        infoAdapter.setOnItemClickListener { item, action ->
            if (action == BaseClickAction.CLICK) {
                AnalyticManager.track("match_in_team_info_click")
                schedulePresenter.onEventClicked(item)
            }
        }

        binding.seeAll.setOnClickListener {
            AnalyticManager.track("see_all_in_team_info_click")
            showScheduleFragment()
        }

    }

    private fun showScheduleFragment() {
        // Works only when hosted by TeamInfoActivity; in any other activity the see-all tap does
        // nothing.
        val parentActivity = activity as? TeamInfoActivity
        parentActivity?.let {
            val id = arguments?.getString(TEAM_ID_KEY) ?: ""
            val league = arguments?.getSerializable(LEAGUE_KEY) as League
            val fragment = TeamScheduleFragment.newInstance(id, league)
            it.navigateTo(fragment)
        }
    }

    /**
     * Only records the key and never turns the spinner on.
     */
    override fun showSwipeProgress(keySubscription: String) {
        subscriptionSet.add(keySubscription)
    }

    /**
     * Example: schedule and profile both report progress and profile finishes first; one key
     * remains, so the spinner keeps turning until the schedule key is removed too.
     */
    override fun hideSwipeProgress(keySubscription: String) {
        subscriptionSet.remove(keySubscription)
        if (subscriptionSet.isEmpty()) {
            binding.swipeLayout.isRefreshing = false
        }
    }

    override fun showSchedule(schedule: List<TeamCalendar>) {
        // Set before setData so the adapter knows the list is empty when it rebinds.
        infoAdapter.showEmptyView = schedule.isEmpty()
        infoAdapter.setData(schedule)
    }

    /**
     * Ignored here, so the list stays where it is.
     */
    override fun scrollToPosition(position: Int) = Unit

    override fun showScheduleProgress(visible: Boolean) {
        ViewUtils.changeVisible(binding.scheduleProgress, if (visible) View.VISIBLE else View.GONE)
    }

    override fun showMatchScreen(matchServerId: String) {
        // The league comes from the schedule presenter, built from the same argument, and picks
        // the MatchActivity intent for that league.
        val league = schedulePresenter.league
        val intent = when (league) {
            League.NBA -> MatchActivity.intentNBA(context, matchServerId, null, null, false, false)
            League.MLB -> MatchActivity.intentMLB(context, matchServerId, null, null, false, false)
            League.NFL -> MatchActivity.intentNFL(context, matchServerId, null, null, false, false)
            League.OLYMPIC -> MatchActivity.intentOlympic(context, matchServerId, null, null, false, false)
        }
        startActivity(intent)
    }

    override fun showHeadCoach(coachName: String) {
        // Once revealed, the row is never hidden again, so a later refresh only updates the text.
        binding.coachWrap.visibility = View.VISIBLE
        binding.headCoachName.text = coachName
    }

    override fun showVenue(venueName: String) {
        binding.venueWrap.visibility = View.VISIBLE
        binding.venueName.text = venueName
    }

    companion object {
        private const val TEAM_ID_KEY = "team_key_id"
        private const val LEAGUE_KEY = "league_key"

        @JvmStatic
        fun newInstance(teamId: String, league: League): Fragment {
            val fragment = TeamInfoFragment()
            val bundle = Bundle()
            bundle.putString(TEAM_ID_KEY, teamId)
            bundle.putSerializable(LEAGUE_KEY, league)
            fragment.arguments = bundle
            return fragment
        }
    }
}
