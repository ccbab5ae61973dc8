/*
 * Shows the user's betting history as a paged list. The view binds the layout, adds a divider
 * decoration driven by the adapter, and asks the presenter for more bets once scrolling reaches
 * the last bet. It passes that bet's createdAt along. Pull-to-refresh goes to the presenter. The
 * presenter answers through the BettingHistoryView methods, which toggle the footer, the refresh
 * spinner and the list or empty state. Tapping a bet opens MatchActivity, but only when the bet
 * has a league.
 */
package com.dalnolin.app.profile.history.bets

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.profile.history.ItemWrap
import com.dalnolin.databinding.FragmentBettingHistoryBinding
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.Prefs
import moxy.presenter.InjectPresenter

class BettingHistoryFragment : BaseFragment(
    R.layout.fragment_betting_history
), BettingHistoryView {
    lateinit var binding: FragmentBettingHistoryBinding

    @InjectPresenter
    lateinit var presenter: BettingHistoryPresenter

    /**
     * One adapter instance is shared by the RecyclerView, the decoration and the callbacks. A tap
     * with a null league is ignored.
     */
    private val adapter: BettingHistoryAdapter by lazy {
        BettingHistoryAdapter { matchId, league ->
            league ?: return@BettingHistoryAdapter
            startActivity(
                MatchActivity.intent(context, league, matchId, null, null, false, false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBettingHistoryBinding.bind(view)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The divider decoration is added only if the drawable resolves.
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.divider_decoration,
            null
        )?.let {
            val dividerItemDecoration = DividerItemDecoration(
                adapter,
                it
            )
            binding.recyclerView.addItemDecoration(
                dividerItemDecoration
            )
        }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastPosition = adapter.getBetsCount() - 1
                // This fires while the last bet or the footer below it is the last visible row. It
                // also needs pagination on and an item there.
                if (lastPosition <= (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    && adapter.paginationEnabled
                    && adapter.getItem(lastPosition) != null
                ) {
                    // The createdAt of the last loaded bet tells the presenter where the next page
                    // starts.
                    presenter.loadBettings(adapter.getItem(lastPosition).obj.betEntity.createdAt)
                }
            }
        })

        // A refresh is handed to the presenter, which later turns the spinner off through
        // showProgress.
        binding.swipeLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        // The empty state shows the logo of the league currently stored in Prefs.
        with(ImageUtils) { binding.emptyState.leagueIcon.setLeagueLogo(Prefs.get().currentLeague) }
        binding.emptyState.textView.text = getText(R.string.label_no_history)
    }

    override fun showPagination(pagination: Boolean) {
        // This shows or hides the progress footer row.
        adapter.paginationEnabled = pagination
    }

    override fun showProgress(visible: Boolean) {
        binding.swipeLayout.isRefreshing = visible
    }

    override fun showHistoryList(list: List<ItemWrap<BettingWrap>>) {
        // The empty view is shown only for an empty list, and the adapter still receives that
        // list.
        binding.emptyState.emptyView.visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
        adapter.setData(list)
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = BettingHistoryFragment()
    }
}
