/*
 * Hosts the player info screen and renders the value list that the presenter pushes into a
 * RecyclerView. It reads a player server id and a league from its arguments and builds the
 * presenter from them. It must be created through newInstance, because the presenter factory
 * throws if either argument is missing. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires the list to the lazily created adapter, which
 * showPlayerValues later fills.
 */
package com.dalnolin.app.player.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.player.getPlayerInfoProvider
import com.dalnolin.app.player.PlayerValue
import com.dalnolin.app.profile.history.bets.DividerItemDecoration
import com.dalnolin.databinding.FragmentPlayerInfoBinding
import com.dalnolin.model.property.League
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

@StabilityInferred(parameters = 0)
class PlayerInfoFragment : BaseFragment(), PlayerInfoView {

    companion object {

        private const val PLAYER_SERVER_ID_KEY = "player_server_id_key"
        private const val LEAGUE_KEY = "league_key"

        @JvmStatic
        fun newInstance(playerServerId: String, league: League): Fragment {
            return PlayerInfoFragment().apply {
                val bundle = Bundle()
                bundle.putString(PLAYER_SERVER_ID_KEY, playerServerId)
                bundle.putSerializable(LEAGUE_KEY, league)
                arguments = bundle
            }
        }
    }

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the fragment does not
     * hold on to views that were destroyed.
     */
    private var binding: FragmentPlayerInfoBinding? = null

    @InjectPresenter
    lateinit var presenter: PlayerInfoPresenter

    /**
     * The adapter belongs to the fragment instance, not to the view, so a recreated view gets the
     * same adapter with the data it already holds.
     */
    private val infoAdapter by lazy { PlayerInfoAdapter() }

    @ProvidePresenter
    fun providePlayerInfoPresenter(): PlayerInfoPresenter {
        // Both arguments are required; a fragment built without newInstance fails here with
        // NullPointerException when its presenter is first provided.
        val playerServerId = arguments?.getString(PLAYER_SERVER_ID_KEY)
                ?: throw NullPointerException("Need use newInstance method")
        val league = arguments?.getSerializable(LEAGUE_KEY) as? League
                ?: throw NullPointerException("Need use newInstance method")
        // The league picks the info provider used for this player id, and the presenter keeps the
        // same league for its data source.
        return PlayerInfoPresenter(league.getPlayerInfoProvider(playerServerId), league)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_player_info, container, false)
        binding = FragmentPlayerInfoBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on onCreateView having set binding before this call.
        binding!!.apply {
            val decorator = ResourcesCompat.getDrawable(resources, R.drawable.divider_decoration, null)
            // If the drawable cannot be loaded, the list is shown without dividers rather than
            // failing.
            decorator?.let {
                val decoration = DividerItemDecoration(infoAdapter, decorator)
                list.addItemDecoration(decoration)
            }
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = infoAdapter
        }
    }

    override fun showPlayerValues(values: List<PlayerValue>) {
        // Replaces the whole list; the presenter's view state may call this again to replay the
        // latest values after the view is recreated.
        infoAdapter.data = values
    }
}
