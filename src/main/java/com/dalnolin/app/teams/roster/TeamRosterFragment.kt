/*
 * Shows a team's roster in a swipe-refreshable list and acts as the Moxy view of
 * TeamRosterPresenter. The presenter is built from the team id and league that newInstance stores
 * in the arguments. The presenter then drives the screen through showTeamRoster, showTeamColor and
 * showProgress, which push data into the lazily created RosterAdapter. Tapping a player opens the
 * player pages inside TeamInfoActivity.
 */
package com.dalnolin.app.teams.roster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.player.PlayerPagesFragment
import com.dalnolin.app.profile.history.bets.DividerItemDecoration
import com.dalnolin.app.teams.TeamInfoActivity
import com.dalnolin.databinding.FragmentTeamRosterBinding
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.property.League
import com.dalnolin.util.Prefs
import com.dalnolin.util.ViewUtils
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TeamRosterFragment : BaseFragment(), TeamRosterView {

    lateinit var binding: FragmentTeamRosterBinding

    @InjectPresenter
    lateinit var rosterPresenter: TeamRosterPresenter

    /**
     * Lazy, so that onViewCreated and the presenter callbacks share one adapter instance.
     */
    private val rosterAdapter: RosterAdapter by lazy {
        RosterAdapter({ showPlayerActivity(it) }, { shareTeam() })
    }

    private fun showPlayerActivity(player: PlayerProfile) {
        // Only NBA players open player pages, and taps on other players do nothing.
        if (player.team.league != League.NBA) return
        // The event is tracked even when the host is not a TeamInfoActivity, in which case nothing
        // opens.
        AnalyticManager.track("player_in_roster_click")
        (activity as? TeamInfoActivity)?.navigateTo(
            PlayerPagesFragment.newInstance(
                player.serverId,
                player.serverTeamId,
                player.team.league
            )
        )
    }

    @ProvidePresenter
    fun createTeamRosterPresenter(): TeamRosterPresenter {
        val teamId = arguments?.getString(TEAM_ID_KEY) ?: ""
        // The league must be present, which newInstance ensures, because a missing value fails the
        // cast.
        val league = arguments?.getSerializable(LEAGUE_KEY) as League
        return TeamRosterPresenter(teamId, league)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTeamRosterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon follows the stored current league: MLB and NFL have their own icons, and any
        // other league shows the NBA icon.
        binding.emptyViewLayout.leagueIcon.setImageResource(
            when (Prefs.get().currentLeague) {
                League.MLB -> R.drawable.ic_mlb
                League.NFL -> R.drawable.ic_nfl
                else -> R.drawable.ic_nba
            }
        )
        binding.emptyViewLayout.textView.text = getString(R.string.label_no_rooster)
        binding.swipeLayout.setOnRefreshListener {
            rosterPresenter.onSwipeRefresh()
        }
        // The divider is added only if the drawable resolves, and the decoration asks
        // rosterAdapter.showDivider for each row.
        ResourcesCompat.getDrawable(resources, R.drawable.divider_decoration, null)?.also {
            val decoration = DividerItemDecoration(rosterAdapter, it)
            binding.rosterList.addItemDecoration(decoration)
        }

        binding.rosterList.layoutManager = LinearLayoutManager(context).apply {
            initialPrefetchItemCount = 10
        }
        binding.rosterList.adapter = rosterAdapter
    }

    override fun showTeamRoster(list: List<PlayerProfile>) {
        // The empty placeholder shows only for an empty list, and the list is handed to the
        // adapter either way.
        ViewUtils.changeVisible(binding.emptyViewLayout.emptyView, if (list.isEmpty()) View.VISIBLE else View.GONE)
        rosterAdapter.setData(list)
    }

    private fun shareTeam() {

    }

    override fun showTeamColor(teamColor: Int) {
        rosterAdapter.numberColor = teamColor
    }

    override fun showProgress(visible: Boolean) {
        // The swipe spinner also serves as the loading indicator.
        binding.swipeLayout.isRefreshing = visible
    }

    companion object {
        private const val TEAM_ID_KEY: String = "team_id_ket"
        private const val LEAGUE_KEY: String = "league_key"
        
        /**
         * Create the fragment through this function so that the presenter finds both arguments.
         */
        @JvmStatic
        fun newInstance(teamId: String, league: League): Fragment = TeamRosterFragment().apply {
            arguments = Bundle().apply {
                putString(TEAM_ID_KEY, teamId)
                putSerializable(LEAGUE_KEY, league)
            }
        }
    }
}
