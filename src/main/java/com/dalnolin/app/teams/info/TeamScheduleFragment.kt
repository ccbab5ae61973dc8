/*
 * Shows one team's schedule in a scrolling list and opens a match screen when a row is clicked.
 * The team id and league are read from the fragment arguments that newInstance sets. The adapter
 * and the Moxy presenter are both built from those arguments. The presenter drives the view
 * through showSchedule, showScheduleProgress, scrollToPosition and showMatchScreen. The fragment
 * sets up the toolbar, the row dividers, a scroll shadow and click forwarding once the view
 * exists.
 */
package com.dalnolin.app.teams.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.OnBackFragmentListener
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.profile.history.bets.DividerItemDecoration
import com.dalnolin.databinding.FragmentScheduleTeamBinding
import com.dalnolin.model.base.TeamCalendar
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ViewUtils
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TeamScheduleFragment : BaseFragment(), TeamScheduleView, OnBackFragmentListener {

	private lateinit var binding: FragmentScheduleTeamBinding
	/**
	 * Built lazily on first use, so the arguments are read only after the fragment has them; a
	 * missing team id becomes an empty id rather than a null.
	 */
	private val adapter by lazy {
		val teamKeyId = arguments?.getString(TEAM_ID_KEY) ?: ""
		TeamScheduleAdapter(teamKeyId)
	}
	/**
	 * Built once and reused by every scrollToPosition call; it stops with the target row aligned
	 * to the top of the list.
	 */
	private val smoothScroller by lazy { TeamScheduleSmoothScroller(context) }

	@InjectPresenter
	lateinit var presenter: TeamSchedulePresenter

	/**
	 * Moxy calls this to create the presenter. The League cast throws if LEAGUE_KEY is absent, so
	 * the fragment must be created through newInstance.
	 */
	@ProvidePresenter
	fun createTeamSchedulePresenter(): TeamSchedulePresenter {
		val teamKeyId = arguments?.getString(TEAM_ID_KEY) ?: ""
		val league = arguments?.getSerializable(LEAGUE_KEY) as League
		val allSchedule = AllSchedule(teamKeyId, league)
		return TeamSchedulePresenter(allSchedule)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentScheduleTeamBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// add dividers between RecyclerView's row items
		ResourcesCompat.getDrawable(resources, R.drawable.divider_decoration, null)?.let {
			val decoration = DividerItemDecoration(adapter, it)
			binding.scheduleList.addItemDecoration(decoration)
		}

		binding.toolbarLayout.toolbar.toolbarTitle.setText(R.string.schedule)
		binding.toolbarLayout.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
		binding.toolbarLayout.toolbar.toolbar.setNavigationOnClickListener {
			activity?.onBackPressed()
		}

		// The shadow is hidden only while row 0 is the first visible row. If the layout manager is
		// not a LinearLayoutManager, the check compares null with 0 and the shadow stays visible.
		binding.scheduleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				if ((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0) {
					ViewUtils.changeVisible(binding.shadow, View.INVISIBLE)
				} else {
					ViewUtils.changeVisible(binding.shadow, View.VISIBLE)
				}
			}
		})
		binding.scheduleList.layoutManager = LinearLayoutManager(context)
		binding.scheduleList.isNestedScrollingEnabled = false
		binding.scheduleList.adapter = adapter
		// Only CLICK actions are tracked and passed to the presenter; any other action is ignored.
		adapter.setOnItemClickListener { item, action ->
			if (action == BaseClickAction.CLICK) {
				AnalyticManager.track("match_in_schedule_click")
				presenter.onEventClicked(item)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		AnalyticsUtils.screenOnResume(requireActivity(), "Team_schedule_screen")
	}

	override fun showSchedule(schedule: List<TeamCalendar>) {
		// The empty flag is set before the new data is handed over, so the adapter already knows
		// about an empty list when it refreshes.
		adapter.showEmptyView = schedule.isEmpty()
		adapter.setData(schedule)
	}

	/**
	 * Swipe-progress callbacks do nothing in this screen.
	 */
	override fun showSwipeProgress(keySubscription: String) {
	}

	override fun hideSwipeProgress(keySubscription: String) {
	}

	/**
	 * The spinner and the list are never shown together: while loading the list is GONE, and
	 * afterwards the spinner is.
	 */
	override fun showScheduleProgress(visible: Boolean) {
		ViewUtils.changeVisible(binding.progress, if (visible) View.VISIBLE else View.GONE)
		ViewUtils.changeVisible(binding.scheduleList, if (visible) View.GONE else View.VISIBLE)
	}

	/**
	 * Scrolls only forward. If the first visible row is 0 and position is 5, the list
	 * smooth-scrolls until row 5 is at the top; if the first visible row is 7, nothing happens.
	 */
	override fun scrollToPosition(position: Int) {
		val firstItemPosition = (binding.scheduleList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
				?: 0
		if (firstItemPosition < position) {
			smoothScroller.targetPosition = position
			(binding.scheduleList.layoutManager as? LinearLayoutManager)?.startSmoothScroll(smoothScroller)
		}
	}

	override fun showMatchScreen(matchServerId: String) {
		// The presenter's league picks which MatchActivity intent is used; every branch passes the
		// same null and false extras.
		when (presenter.league) {
			League.NBA -> startActivity(MatchActivity.intentNBA(context, matchServerId, null, null, false, false))
			League.MLB -> startActivity(MatchActivity.intentMLB(context, matchServerId, null, null, false, false))
			League.NFL -> startActivity(MatchActivity.intentNFL(context, matchServerId, null, null, false, false))
			League.OLYMPIC -> startActivity(MatchActivity.intentOlympic(context, matchServerId, null, null, false, false))
		}
	}

	override fun onBackClick(): Boolean {
		return false
	}

	companion object {
		private const val LEAGUE_KEY = "league_key"
		private const val TEAM_ID_KEY = "team_key_id"

		@JvmStatic
		fun newInstance(teamId: String, league: League): Fragment {
			val fragment = TeamScheduleFragment()
			val bundle = Bundle()

			bundle.putString(TEAM_ID_KEY, teamId)
			bundle.putSerializable(LEAGUE_KEY, league)
			fragment.arguments = bundle
			return fragment
		}
	}
}
