/*
 * Shows the pre-game matchup screen as one RecyclerView built from four Groupie sections and
 * routes taps on their items to team, player, match and betting screens. The NFL and NBA
 * subclasses are created through the companion factories, which put the server id and local id
 * into the arguments. Those ids, plus the subclass's league, are used to build the Moxy presenter.
 * The presenter pushes content through the show callbacks, each of which replaces the children of
 * one section. The sections and adapter are fields of the fragment, not of the view, so they
 * outlive a destroyed view, while the binding is cleared in onDestroyView.
 */
package com.dalnolin.app.match.matchup

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.groupie.HeaderSectionItem
import com.dalnolin.app.betting.history.BettingListActivity
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.match.main.MatchStateInterface
import com.dalnolin.app.match.matchup.items.DividerGroupieItem
import com.dalnolin.app.match.matchup.items.InjuryGroupieItem
import com.dalnolin.app.match.matchup.items.NbaPerformanceGroupieItem
import com.dalnolin.app.match.matchup.items.ScheduleGroupieItem
import com.dalnolin.app.match.matchup.items.TeamSelectorGroupieItem
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.app.player.PlayerInfoActivity
import com.dalnolin.app.profile.history.bets.ScheduleDividerItemDecoration
import com.dalnolin.app.teams.TeamInfoActivity
import com.dalnolin.databinding.FragmentMatchupBinding
import com.dalnolin.model.base.Match
import com.dalnolin.model.property.League
import com.dalnolin.model.property.MatchStatus
import com.dalnolin.util.BundleExtractorDelegate
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The matchup page for games which has not been started.
 */
@StabilityInferred(parameters = 0)
abstract class FutureMatchUpFragment
    : BaseFragment(R.layout.fragment_matchup), FutureMatchUpMvpView, MatchStateInterface {

    companion object {
        private const val MATCH_SERVER_ID = "match_server_id_key"
        private const val MATCH_LOCAL_ID = "match_local_id_key"

        /**
         * Sets the arguments on the subclass instance passed in, so the delegates below can read
         * both ids before the presenter is created.
         */
        private fun instance(fragment: FutureMatchUpFragment, matchServerId: String, matchId: Long): Fragment {
            val args = Bundle()
            args.putString(MATCH_SERVER_ID, matchServerId)
            args.putLong(MATCH_LOCAL_ID, matchId)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun instanceNFL(matchServerId: String, matchId: Long): Fragment {
            return instance(FutureNFLMatchUpFragment(), matchServerId, matchId)
        }

        @JvmStatic
        fun instanceNBA(matchServerId: String, matchId: Long): Fragment {
            return instance(FutureNBAMatchUpFragment(), matchServerId, matchId)
        }
    }

    private var binding: FragmentMatchupBinding? = null

    // Reads the argument from the fragment bundle, failing if it is missing or of another type.
    private val matchServerId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(MATCH_SERVER_ID)
        if (value != null && value !is String) {
            throw ClassCastException("Property $MATCH_SERVER_ID has different class type")
        }
        value as String
    }

    // putLong stores a boxed Long, so the type check passes for arguments set by instance; any
    // other stored type fails with the explicit ClassCastException.
    private val matchId: Long by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(MATCH_LOCAL_ID)
        if (value != null && value !is Long) {
            throw ClassCastException("Property $MATCH_LOCAL_ID has different class type")
        }
        value as Long
    }

    // Supplied by each subclass; it picks the presenter's league, the match intent for schedule
    // taps and the league passed to the player screen.
    abstract val league: League

    private val winProbabilitySection by lazy {
        // With hideWhenEmpty the header is hidden until the presenter supplies children, so an
        // empty section takes no space.
        Section(HeaderSectionItem(R.string.win_probability_title)).also { it.setHideWhenEmpty(true) }
    }

    private val matchPerformance by lazy {
        Section(HeaderSectionItem(R.string.season_leaders_title)).also { it.setHideWhenEmpty(true) }
    }

    private val teamComparison by lazy {
        Section(HeaderSectionItem(R.string.team_comparison)).also { it.setHideWhenEmpty(true) }
    }

    private val teamInfoSection by lazy {
        // hideWhenEmpty is not set here, so the divider header stays visible even while this
        // section has no children.
        Section().also { it.setHeader(DividerGroupieItem()) }
    }

    @InjectPresenter
    lateinit var presenter: FutureMatchUpPresenter

    // Built lazily because it reads resources, which needs the fragment to be attached.
    private val scheduleItemDecoration by lazy {
        ScheduleDividerItemDecoration(
            ResourcesCompat.getDrawable(resources, R.drawable.divider_decoration, null),
            R.layout.item_schedule
        )
    }

    /**
     * Adapter holding all matchup sections and handling clicks on their items.
     */
    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by lazy {
        // Sections are added in display order, top to bottom. A section updated before the view
        // exists still shows its content once the adapter is attached.
        GroupAdapter<GroupieViewHolder<*>>().also {
            it.add(winProbabilitySection)
            it.add(matchPerformance)
            it.add(teamComparison)
            it.add(teamInfoSection)
            it.setOnItemClickListener { item, view ->
                when (item) {
                    is WinProbabilityGroupieItem -> {
                        handleWinProbabilityClick(view, item)
                    }
                    is TeamSelectorGroupieItem -> {
                        // One item reports taps on both team views; view.id picks the side, and a
                        // side with no team is ignored.
                        when (view.id) {
                            // Away team
                            R.id.awayTeam -> if (item.match.awayTeam != null) {
                                presenter.onSelectTeam(item.match.awayTeam!!.serverId)
                            }
                            // Home team
                            R.id.homeTeam -> if (item.match.homeTeam != null) {
                                presenter.onSelectTeam(item.match.homeTeam!!.serverId)
                            }
                        }
                    }
                    is ScheduleGroupieItem -> {
                        // Only NBA and NFL map to a match screen; any other league gives null, so
                        // nothing is tracked or started.
                        val scheduleIntent = when (league) {
                            League.NBA -> MatchActivity.intentNBA(
                                context, item.teamCalendar.sportRadarId, null, null, false, false
                            )
                            League.NFL -> MatchActivity.intentNFL(
                                context, item.teamCalendar.sportRadarId, null, null, false, false
                            )
                            else -> null
                        }
                        // The analytics event is sent only when there is an intent to start.
                        scheduleIntent?.let { scheduleIntentNonNull ->
                            AnalyticManager.track("match_in_future_matchup_click")
                            startActivity(scheduleIntentNonNull)
                        }
                    }
                    is NbaPerformanceGroupieItem -> {
                        when (view.id) {
                            // Away team
                            R.id.awayPlayerLogo -> {
                                // Pairs the away leader's player id with the away team's id. The
                                // tap is dropped when the match has no away team.
                                item.leadersPerformance.match.awayTeam?.let { awayTeam ->
                                    showPlayerScreen(
                                        item.leadersPerformance.awayPlayerId,
                                        awayTeam.id
                                    )
                                }
                            }
                            // Home team
                            R.id.homePlayerLogo -> {
                                item.leadersPerformance.match.homeTeam?.let { homeTeam ->
                                    showPlayerScreen(
                                        item.leadersPerformance.homePlayerId,
                                        homeTeam.id
                                    )
                                }
                            }
                        }
                    }
                    is InjuryGroupieItem -> {
                        // Injury rows carry the player's own team, so no side check is needed.
                        showPlayerScreen(item.player.serverId, item.player.team.id)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; later showProgress calls then do nothing, while the sections
        // keep their content for the next view.
        binding = null
    }

    // Reads both ids from the arguments, so it only works on an instance made through instanceNFL
    // or instanceNBA.
    @ProvidePresenter
    fun createFutureMatchUpPresenter() = FutureMatchUpPresenter(matchServerId, matchId, league)

    override fun onMatchStateChanged(status: MatchStatus) {
        // Forwards host status changes; this needs the presenter to be bound first, since reading
        // an unset lateinit field throws.
        presenter.matchState = status
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMatchupBinding.bind(view)
        val recyclerView = binding!!.recyclerView
        // Disable changeable view animation.
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(scheduleItemDecoration)
        // The same lazily built adapter is reattached on each view creation, keeping its sections
        // and click handling.
        recyclerView.adapter = groupAdapter
    }

    override fun showProgress(visible: Boolean) {
        // Progress and the list are shown as opposites. With no binding, the call is ignored.
        binding?.let {
            it.progressView.isVisible = visible
            it.recyclerView.isVisible = !visible
        }
    }

    override fun showTeamStats(groups: MutableList<out Group>) {
        // update replaces the section's children with the given groups; an empty list leaves only
        // the divider header visible.
        teamInfoSection.update(groups)
    }

    override fun showTeamsComparison(groups: MutableList<out Group>) {
        teamComparison.update(groups)
    }

    override fun showMatchPerformance(groups: MutableList<out Group>) {
        matchPerformance.update(groups)
    }

    override fun showWinProbability(winProbabilityGroupieItem: WinProbabilityGroupieItem) {
        // Wraps the single item in a list, so each call replaces the previous win probability
        // item.
        winProbabilitySection.update(listOf(winProbabilityGroupieItem))
    }

    override fun showTeamSelector(match: Match, teamIdSelected: String) {}

    private fun showPlayerScreen(playerId: String, teamId: Long) {
        // The event is tracked before navigation for every player tap, whether from a leader row
        // or an injury row.
        AnalyticManager.track("player_in_future_match_up_click")
        startActivity(PlayerInfoActivity.intent(requireContext(), playerId, teamId, league))
    }

    private fun handleWinProbabilityClick(
        view: View,
        winProbabilityGroupieItem: WinProbabilityGroupieItem
    ) {
        // Logo taps open the team screen only when that team is present. The betting button opens
        // bets for the match's sportRadarId, and other view ids are ignored.
        when (view.id) {
            R.id.awayTeamLogo -> winProbabilityGroupieItem.match.awayTeam?.let { awayTeam ->
                startActivity(TeamInfoActivity.intent(requireContext(), awayTeam))
            }
            R.id.homeTeamLogo -> winProbabilityGroupieItem.match.homeTeam?.let { homeTeam ->
                startActivity(TeamInfoActivity.intent(requireContext(), homeTeam))
            }
            R.id.bettingButton -> startActivity(
                BettingListActivity.newIntent(context, winProbabilityGroupieItem.match.sportRadarId)
            )
        }
    }
}
