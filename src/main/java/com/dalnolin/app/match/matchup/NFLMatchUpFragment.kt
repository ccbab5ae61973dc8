/*
 * Shows the NFL match-up screen as one list of three sections (quarter scores, win probability,
 * team stats) that the presenter fills through the view callbacks. The match server id and match
 * id are stored in the arguments by newInstance, read lazily by delegates and passed to the
 * presenter when Moxy asks for it. The sections and adapter are lazy fields on the fragment
 * itself, so they outlive each view, while the binding exists only between onCreateView and
 * onDestroyView. Clicks on the win probability item open team or betting screens.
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

class NFLMatchUpFragment : BaseFragment(), MatchUpMvpView {

    @InjectPresenter
    lateinit var presenter: MatchUpPresenter

    // Reads the argument stored under the key, failing if it is missing or of another type
    private val matchServerId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(KEY_MATCH_SERVER_ID)
        if (value != null && value !is String) {
            throw ClassCastException("Property $KEY_MATCH_SERVER_ID has different class type")
        }
        value as String
    }
    /**
     * A missing id falls back to 0L, but a stored value of another type throws; a missing server
     * id is not defaulted, so the cast below fails on null.
     */
    private val matchId: Long by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(KEY_MATCH_ID) ?: 0L
        if (value !is Long) {
            throw ClassCastException("Property $KEY_MATCH_ID has different class type")
        }
        value
    }

    /**
     * Null outside the view lifecycle; callbacks such as showProgress use safe calls so they do
     * nothing without a view, while onViewCreated relies on it being set.
     */
    private var binding: FragmentMatchupBinding? = null

    @ProvidePresenter
    fun createMatchUpPresenter(): MatchUpPresenter {
        // Runs when Moxy creates the presenter, which reads both arguments, so the fragment must
        // come from newInstance.
        return MatchUpPresenter(matchServerId, matchId, League.NFL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_matchup, container, false)
        binding = FragmentMatchupBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = groupAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val winProbabilitySection by lazy {
        Section(HeaderSectionItem(R.string.win_probability_title)).apply {
            setHideWhenEmpty(true)
        }
    }

    private val quarterSection by lazy {
        Section().apply {
            setHideWhenEmpty(true)
        }
    }

    private val matchUpSection by lazy {
        Section(HeaderSectionItem(R.string.team_stats_title)).apply {
            setHideWhenEmpty(true)
        }
    }

    /**
     * Adding order fixes the on-screen order: quarters first, then win probability, then team
     * stats; empty sections are hidden.
     */
    private val groupAdapter by lazy {
        GroupAdapter<GroupieViewHolder<*>>().apply {
            add(quarterSection)
            add(winProbabilitySection)
            add(matchUpSection)

            // Only win probability items react to clicks; the view passed in is the clicked child,
            // which the handler matches by id.
            setOnItemClickListener { item, view ->
                when (item) {
                    is WinProbabilityGroupieItem -> handleWinProbabilityClick(view, item)
                }
            }
        }
    }

    override fun openTeamScreen(team: Team) {
        startActivity(TeamInfoActivity.intent(requireContext(), team))
    }

    override fun showProgress(visible: Boolean) {
        ViewUtils.changeVisible(binding?.progressView, if (visible) View.VISIBLE else View.GONE)
        ViewUtils.changeVisible(binding?.recyclerView, if (visible) View.GONE else View.VISIBLE)
    }

    override fun showWinProbability(winProbabilityGroupieItem: WinProbabilityGroupieItem?) {
        // A null item with one already shown keeps the old item; a null with nothing shown updates
        // with an empty list, which leaves the section hidden.
        if (winProbabilityGroupieItem == null && winProbabilitySection.itemCount == 1) {
            // Keep the shown item when no new one arrives
            return
        }
        winProbabilitySection.update(listOfNotNull(winProbabilityGroupieItem))
    }

    override fun showMatchUp(wraps: List<MatchUpGroupieItem>) {
        matchUpSection.update(wraps)
    }

    override fun showMatch(match: MatchWrap<Match>) {
        // Always replaces the section with a single item built from the latest match.
        quarterSection.update(
            listOf(
                QuarterGroupieItem(match, League.NFL) { presenter.onTeamClickListener },
            ),
        )
    }

    private fun handleWinProbabilityClick(view: View, item: WinProbabilityGroupieItem) {
        // Ids other than the three below are ignored, and a logo for a missing team does nothing.
        when (view.id) {
            R.id.awayTeamLogo -> {
                item.match.awayTeam?.let { team -> startActivity(TeamInfoActivity.intent(requireContext(), team)) }
            }
            R.id.homeTeamLogo -> {
                item.match.homeTeam?.let { team -> startActivity(TeamInfoActivity.intent(requireContext(), team)) }
            }
            // Passes the possibly null context, unlike the team branches, which use
            // requireContext.
            R.id.bettingButton -> startActivity(BettingListActivity.newIntent(context, item.match.sportRadarId))
        }
    }

    companion object {
        /**
         * Read back only by the argument delegates above.
         */
        private const val KEY_MATCH_SERVER_ID = "key_nba_match_server_id"
        private const val KEY_MATCH_ID = "key_nba_match_id"

        @JvmStatic
        fun newInstance(matchServerId: String, matchId: Long): Fragment =
            NFLMatchUpFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(KEY_MATCH_SERVER_ID, matchServerId)
                        putLong(KEY_MATCH_ID, matchId)
                    }
                }
    }
}
