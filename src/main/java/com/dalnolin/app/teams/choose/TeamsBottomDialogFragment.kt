/*
 * Shows a bottom-sheet list of teams for one league, which newInstance stores in the fragment
 * arguments. Moxy injects a TeamListPresenter built with that league, and the presenter sends
 * results back through showProgress and showTeams. onViewCreated sets up the adapter, the divider
 * and click handling, and tapping a team logs an analytics event and opens TeamInfoActivity.
 * getLeague reads the arguments, so the fragment must be created through newInstance before the
 * presenter is built or headers are checked.
 */
package com.dalnolin.app.teams.choose

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.profile.history.bets.DividerItemDecoration
import com.dalnolin.app.teams.TeamInfoActivity
import com.dalnolin.databinding.DialogFragmentTeamsBinding
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TeamsBottomDialogFragment : MvpAppCompatDialogFragment(), TeamListView {

    /**
     * One adapter is kept for the fragment's lifetime; onViewCreated attaches it to the list and
     * showTeams fills it.
     */
    private val adapter = TeamBottomSectionAdapter()

    @InjectPresenter
    lateinit var presenter: TeamListPresenter

    /**
     * Moxy calls this to build the presenter, so the league must already be in the arguments when
     * it runs.
     */
    @ProvidePresenter
    fun createTeamListPresenter(): TeamListPresenter {
        return TeamListPresenter(getLeague())
    }

    private lateinit var binding: DialogFragmentTeamsBinding

    override fun getTheme(): Int {
        return R.style.Theme_DalnoLin_BottomSheetDialog_Transparent
    }

    /**
     * Building a BottomSheetDialog with the transparent bottom-sheet theme from getTheme makes the
     * content slide up from the bottom instead of showing as a centered dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentTeamsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Section headers are on for every league except OLYMPIC.
        adapter.setSectionsEnabled(isHeadersEnabled())

        // mutate gives this drawable its own state, so the color filter does not tint other users
        // of the shared divider resource.
        ContextCompat.getDrawable(view.context, R.drawable.divider_decoration)
            ?.mutate()
            ?.apply {
                this.setColorFilter(ContextCompat.getColor(view.context, R.color.black_40), PorterDuff.Mode.SRC_IN)
                // The divider is inset by the dialog padding on the left and right only, keeping
                // it in line with the item content.
                val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.default_bottom_dialog_padding)

                binding.listView.addItemDecoration(DividerItemDecoration(
                    adapter,
                    InsetDrawable(this, dimensionPixelOffset, 0, dimensionPixelOffset, 0)
                ))
            }

        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        // Only the CLICK action opens the team screen; any other action is ignored.
        adapter.setOnItemClickListener { team, action ->
            if (action == TeamClickAction.CLICK) {
                AnalyticManager.track("team_in_teams_list_click")

                startActivity(TeamInfoActivity.intent(requireContext(), team!!))
            }
        }
    }

    /**
     * The progress alert and keyboard calls from the view interface need no action in this dialog.
     */
    override fun showProgressAlert() {}
    override fun hideProgressAlert() {}
    override fun showKeyboard(v: View?) {}
    override fun hideKeyboard() {}

    override fun showProgress(visible: Boolean) {
        ViewUtils.changeVisible(binding.progressView, if (visible) View.VISIBLE else View.GONE)
    }

    override fun showTeams(teams: List<Team>) {
        // An empty result makes the list INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        ViewUtils.changeVisible(binding.listView, if (teams.isEmpty()) View.INVISIBLE else View.VISIBLE)
        adapter.setData(teams)
    }

    private fun getLeague(): League {
        // If the argument is absent, the cast to a non-null League throws, so callers must use
        // newInstance.
        return arguments?.getSerializable(LEAGUE_KEY) as League
    }

    private fun isHeadersEnabled(): Boolean {
        return getLeague() != League.OLYMPIC
    }

    companion object {

        private const val LEAGUE_KEY = "league_key"

        @JvmStatic
        fun newInstance(league: League): DialogFragment {
            val fragment = TeamsBottomDialogFragment()

            Bundle().apply {
                putSerializable(LEAGUE_KEY, league)
            }.also {
                fragment.arguments = it
            }

            return fragment
        }
    }
}
