/*
 * Shows one NBA game's matchup as a single list with sections for quarter scores, the
 * point-difference chart, win probability and team stats, all in one adapter. Two presenters are
 * built from the match server id and match id read from the fragment arguments. They push data
 * through the view callbacks, and each callback replaces the content of one section. The adapter
 * and sections are lazy and outlive the view, while the binding exists only between onViewCreated
 * and onDestroyView.
 */
package com.dalnolin.app.match.matchup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.groupie.HeaderSectionItem
import com.dalnolin.app.betting.history.BettingListActivity
import com.dalnolin.app.match.NBAPointDifferencePresenter
import com.dalnolin.app.match.PointDifferenceView
import com.dalnolin.app.match.matchup.items.MatchUpGroupieItem
import com.dalnolin.app.match.matchup.items.PointDifferenceHeaderItem
import com.dalnolin.app.match.matchup.items.PointDifferenceItem
import com.dalnolin.app.match.matchup.items.QuarterGroupieItem
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.app.teams.TeamInfoActivity
import com.dalnolin.app.widget.graph.PointDifferenceChart
import com.dalnolin.databinding.FragmentMatchupBinding
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.util.BundleExtractorDelegate
import com.dalnolin.util.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class NBAMatchUpFragment : BaseFragment(R.layout.fragment_matchup), MatchUpMvpView,
    PointDifferenceView {

    /**
     * Non-null only between onViewCreated and onDestroyView, so callbacks arriving outside that
     * window pass null views on.
     */
    private var binding: FragmentMatchupBinding? = null

    @InjectPresenter
    lateinit var presenter: MatchUpPresenter

    /**
     * Reads the argument delegates, so the arguments must already be set, as newInstance does,
     * before the presenter is created.
     */
    @ProvidePresenter
    fun createMatchUpPresenter() =
        MatchUpPresenter(matchServerId, matchId, League.NBA)

    @InjectPresenter
    lateinit var pointDifferencePresenter: NBAPointDifferencePresenter

    @ProvidePresenter
    fun createNBAPointDifferencePresenter(): NBAPointDifferencePresenter =
        NBAPointDifferencePresenter(matchServerId, matchId)

    // Reads the argument, failing when it is missing or of another type
    private val matchServerId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(KEY_MATCH_SERVER_ID)
        // A present value of another type throws here, while a missing key passes this check and
        // then fails on the cast below as null.
        if (value != null && value !is String) {
            throw ClassCastException("Property $KEY_MATCH_SERVER_ID has different class type")
        }
        value as String
    }

    // Reads the argument, falling back to 0 when it is missing
    private val matchId: Long by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(KEY_MATCH_ID) ?: 0L
        // A missing key has already become 0L, so only a present value of another type throws, for
        // example an Int 5 stored instead of 5L.
        if (value !is Long) {
            throw ClassCastException("Property $KEY_MATCH_ID has different class type")
        }
        value
    }

    private val winProbabilitySection: Section by lazy {
        Section(HeaderSectionItem(R.string.win_probability_title)).apply {
            // Hides the header too while the section has no items, so no empty title is shown.
            setHideWhenEmpty(true)
        }
    }

    private val quarterSection: Section by lazy { Section().apply { setHideWhenEmpty(true) } }

    /**
     * Has no header and is not hidden when empty, so it stays blank until showEvents fills it.
     */
    private val pointDifferenceSection: Section by lazy { Section() }

    private val matchUpSection: Section by lazy {
        Section(HeaderSectionItem(R.string.team_stats_title)).apply {
            setHideWhenEmpty(true)
        }
    }

    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by lazy {
        GroupAdapter<GroupieViewHolder<*>>().apply {
            // The order of these adds fixes the on-screen order: quarters, point difference, win
            // probability, then team stats.
            add(quarterSection)
            add(pointDifferenceSection)
            add(winProbabilitySection)
            add(matchUpSection)
            setOnItemClickListener { item, view ->
                when (item) {
                    is WinProbabilityGroupieItem -> handleWinProbabilityClick(view, item)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMatchupBinding.bind(view).apply {
            recyclerView.apply {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                layoutManager = LinearLayoutManager(context)
                adapter = groupAdapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun openTeamScreen(team: Team) {
        startActivity(TeamInfoActivity.intent(requireContext(), team))
    }

    override fun showProgress(visible: Boolean) {
        ViewUtils.changeVisible(binding?.progressView, if (visible) View.VISIBLE else View.GONE)
        ViewUtils.changeVisible(binding?.recyclerView, if (visible) View.GONE else View.VISIBLE)
    }

    override fun showWinProbability(winProbabilityGroupieItem: WinProbabilityGroupieItem?) {
        // A null with one item already shown returns early and keeps the last win probability,
        // while a null on an empty section just updates it to empty.
        if (winProbabilityGroupieItem == null && winProbabilitySection.itemCount == 1) return
        winProbabilitySection.update(
            winProbabilityGroupieItem?.let { listOf(winProbabilityGroupieItem) }
                ?: emptyList()
        )
    }

    override fun showMatchUp(wraps: List<MatchUpGroupieItem>) {
        matchUpSection.update(wraps)
    }

    override fun showMatch(match: MatchWrap<Match>) {
        // Always replaces the whole section with a single item for the given match.
        quarterSection.update(
            listOf(
                QuarterGroupieItem(match, League.NBA) { presenter.onTeamClickListener }
            )
        )
    }

    private fun handleWinProbabilityClick(view: View, item: WinProbabilityGroupieItem) {
        // Dispatches on the id of the tapped child view, and any other id is ignored.
        when (view.id) {
            R.id.bettingButton -> {
                val intent = BettingListActivity.newIntent(context, item.match.sportRadarId)
                startActivity(intent)
            }
            // A logo tap does nothing when the match has no team on that side.
            R.id.homeTeamLogo -> item.match.homeTeam?.let {
                startActivity(TeamInfoActivity.intent(requireContext(), it))
            }
            R.id.awayTeamLogo -> item.match.awayTeam?.let {
                startActivity(TeamInfoActivity.intent(requireContext(), it))
            }
        }
    }

    override fun showEvents(
        match: Match,
        set: PointDifferenceChart.DifferenceEventSet
    ) {
        // Header and chart are replaced in one update, so both always show the same match.
        pointDifferenceSection.update(listOf(
            PointDifferenceHeaderItem(match),
            PointDifferenceItem(set)
        ))
    }

    companion object {

        private const val KEY_MATCH_SERVER_ID = "key_nba_match_server_id"

        private const val KEY_MATCH_ID = "key_nba_match_id"

        @JvmStatic
        fun newInstance(matchServerId: String, matchId: Long): Fragment =
            NBAMatchUpFragment().apply {
                // These keys must match the ones the delegates read, and the Long is stored as a
                // Long, so the matchId type check passes.
                arguments = bundleOf(KEY_MATCH_SERVER_ID to matchServerId, KEY_MATCH_ID to matchId)
            }
    }
}
