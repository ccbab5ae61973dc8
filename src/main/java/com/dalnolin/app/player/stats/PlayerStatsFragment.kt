/*
 * Shows a player's statistics tables in a list and serves as the Moxy view driven by
 * PlayerStatsPresenter. It must be created through newInstance, which puts the player id and
 * league into arguments; providePlayerHistoryPresenter reads them to build the presenter. The
 * presenter's callbacks toggle progress and empty views and hand rows to the adapter. The binding
 * exists only between onCreateView and onDestroyView, so those callbacks read it through safe
 * calls.
 */
package com.dalnolin.app.player.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.player.getPlayerStatsProvider
import com.dalnolin.databinding.FragmentPlayerHistoryBinding
import com.dalnolin.model.property.League
import com.dalnolin.util.ViewUtils
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PlayerStatsFragment : BaseFragment(), PlayerStatsView {

    @InjectPresenter
    lateinit var presenter: PlayerStatsPresenter

    @ProvidePresenter
    fun providePlayerHistoryPresenter(): PlayerStatsPresenter {
        // Throws when either the player id or the league is absent, which happens if the fragment
        // was not built by newInstance.
        return arguments?.getString(PLAYER_SERVER_ID_KEY)?.let {
            val type = arguments?.getSerializable(LEAGUE_KEY) as? League
            if (type != null) {
                PlayerStatsPresenter(type.getPlayerStatsProvider(it), type)
            } else {
                throw NullPointerException("Need use newInstance method")
            }
        } ?: throw NullPointerException("Need use newInstance method")
    }

    /**
     * The adapter lives as long as the fragment, not its view, so data and per-table scroll
     * offsets survive view recreation.
     */
    private val adapter: PlayerStatsAdapter by lazy {
        PlayerStatsAdapter()
    }

    private var binding: FragmentPlayerHistoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_player_history, container, false)
        binding = FragmentPlayerHistoryBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; callbacks arriving later pass null views to
        // ViewUtils.changeVisible.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds because onCreateView has already set the binding.
        binding!!.listHistory.layoutManager = LinearLayoutManager(context)
        binding!!.listHistory.adapter = adapter
    }

    override fun showProgress(visible: Boolean) {
        ViewUtils.changeVisible(
            binding?.progress,
            if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    override fun showPlayersStatistics(list: List<RowStatTable>) {
        adapter.setData(list)
    }

    override fun showEmptyView(visible: Boolean) {
        ViewUtils.changeVisible(
            binding?.emptyView?.root,
            if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    companion object {
        private const val PLAYER_SERVER_ID_KEY = "player_server_id_key"
        private const val LEAGUE_KEY = "league_key"


        @JvmStatic
        fun newInstance(playerServerId: String, league: League): Fragment {
            return PlayerStatsFragment().apply {
                arguments = Bundle().apply {
                    putString(PLAYER_SERVER_ID_KEY, playerServerId)
                    putSerializable(LEAGUE_KEY, league)
                }
            }
        }
    }
}
