/*
 * Shows the match-up screen for an Olympic match. The match server id and match id come from the
 * fragment arguments that newInstance sets, and they are passed with League.OLYMPIC to the
 * presenter that Moxy creates through createMatchUpPresenter. The presenter then pushes a quarter
 * item, a win probability item and match-up items through the view methods. Each kind of item goes
 * into its own Groupie section, and the sections appear in a fixed order in one RecyclerView. Taps
 * on the win probability item open team or betting screens.
 */
package com.dalnolin.app.match.matchup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.groupie.HeaderSectionItem
import com.dalnolin.app.betting.history.BettingListActivity
import com.dalnolin.app.match.matchup.items.MatchUpGroupieItem
import com.dalnolin.app.match.matchup.items.QuarterGroupieItem
import com.dalnolin.app.match.matchup.items.WinProbabilityGroupieItem
import com.dalnolin.app.teams.TeamInfoActivity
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

class OlympicMatchUpFragment : BaseFragment(), MatchUpMvpView {

    @InjectPresenter
    lateinit var presenter: MatchUpPresenter

    // Required fragment argument; fails if missing or not a String
    private val matchServerId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(KEY_MATCH_SERVER_ID)
        if (value != null && value !is String) {
            throw ClassCastException("Property $KEY_MATCH_SERVER_ID has different class type")
        }
        value as String
    }

    // Optional fragment argument, 0L when absent
    private val matchId: Long by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(KEY_MATCH_ID) ?: 0L
        // A value stored with putInt would be an Int rather than a Long and fails here, so writers
        // must use putLong as newInstance does.
        if (value !is Long) {
            throw ClassCastException("Property $KEY_MATCH_ID has different class type")
        }
        value
    }

    /**
     * Hiding when empty also hides the header until the presenter supplies an item.
     */
    private val winProbabilitySection: Section by lazy {
        Section(HeaderSectionItem(R.string.win_probability_title))
            .apply { setHideWhenEmpty(true) }
    }
    /**
     * This section has no header, so the quarter item appears at the very top of the list.
     */
    private val quarterSection: Section by lazy { Section() }
    private val matchUpSection: Section by lazy {
        Section(HeaderSectionItem(R.string.team_stats_title))
            .apply { setHideWhenEmpty(true) }
    }

    /**
     * The order of the add calls sets the display order: quarter, then win probability, then team
     * stats.
     */
    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder<*>>().apply {
            add(quarterSection)
            add(winProbabilitySection)
            add(matchUpSection)

            // Only clicks on win probability items are handled here; clicks on other items do
            // nothing in this listener.
            setOnItemClickListener { groupieItem, view ->
                if (groupieItem is WinProbabilityGroupieItem) handleWinProbabilityClick(view, groupieItem)
            }
        }
    }

    private var binding: FragmentMatchupBinding? = null

    /**
     * Moxy calls this through the generated binder, so the arguments must already be set when it
     * runs, because both delegates read them.
     */
    @ProvidePresenter
    fun createMatchUpPresenter(): MatchUpPresenter = MatchUpPresenter(matchServerId, matchId, League.OLYMPIC)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_matchup, container, false).also {
            // The binding stays nullable, and onViewCreated uses it with !!, which relies on this
            // step having run first.
            binding = FragmentMatchupBinding.bind(it)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
    }

    override fun openTeamScreen(team: Team) {
        startActivity(TeamInfoActivity.intent(requireContext(), team))
    }

    /**
     * The progress view and the list are never visible at the same time.
     */
    override fun showProgress(visible: Boolean) {
        ViewUtils.changeVisible(binding?.progressView, if (visible) View.VISIBLE else View.GONE)
        ViewUtils.changeVisible(binding?.recyclerView, if (visible) View.GONE else View.VISIBLE)
    }

    override fun showWinProbability(winProbabilityGroupieItem: WinProbabilityGroupieItem?) {
        // If an item is already shown and null arrives, the old item is kept. If no item is shown
        // yet, null leads to an empty update, and the header stays hidden.
        if (winProbabilityGroupieItem == null && winProbabilitySection.itemCount == 1) return

        winProbabilitySection.update(if (winProbabilityGroupieItem == null) emptyList() else listOf(winProbabilityGroupieItem))
    }

    override fun showMatchUp(wraps: List<MatchUpGroupieItem>) {
        matchUpSection.update(wraps)
    }

    override fun showMatch(match: MatchWrap<Match>) {
        // The lambda reads presenter.onTeamClickListener each time it is called, instead of
        // capturing a value now.
        quarterSection.update(listOf(QuarterGroupieItem(match, League.OLYMPIC) { presenter.onTeamClickListener }))
    }

    private fun handleWinProbabilityClick(view: View, item: WinProbabilityGroupieItem) {
        // A null home or away team is skipped, and any other view id is ignored.
        when (view.id) {
            R.id.homeTeamLogo -> item.match.homeTeam
                ?.let { startActivity(TeamInfoActivity.intent(requireContext(), it)) }
            R.id.awayTeamLogo -> item.match.awayTeam
                ?.let { startActivity(TeamInfoActivity.intent(requireContext(), it)) }
            R.id.bettingButton -> startActivity(BettingListActivity.newIntent(context, item.match.sportRadarId))
        }
    }

    companion object {
        /**
         * These keys are used only by newInstance and the two delegates above.
         */
        private const val KEY_MATCH_SERVER_ID = "key_nba_match_server_id"
        private const val KEY_MATCH_ID = "key_nba_match_id"

        @JvmStatic
        fun newInstance(matchServerId: String, matchId: Long): Fragment = OlympicMatchUpFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_MATCH_SERVER_ID, matchServerId)
                putLong(KEY_MATCH_ID, matchId)
            }
        }
    }
}
