/*
 * Shows one leaderboard page: a list of users that is loaded page by page through
 * LeadersPagePresenter, plus a pinned row for the logged-in user held in myUserFrame. The
 * presenter is built from the leader type stored in the fragment arguments, and it drives the view
 * through the LeadersPageView callbacks. Scroll events ask the presenter for the next page once
 * the last row is visible. They also report the visible range, so the presenter can decide whether
 * to show the pinned row. While the fragment is resumed, each time period emitted by MainActivity
 * is passed to the presenter, which reloads when the value changes.
 */
package com.dalnolin.app.leaderboards.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.profile.ProfileActivity
import com.dalnolin.databinding.FragmentListLeadersBinding
import com.dalnolin.model.entities.User
import com.dalnolin.model.property.LeaderType
import com.dalnolin.util.Prefs

import java.util.ArrayList

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LeadersPageFragment : BaseFragment(), LeadersPageView {

    private var binding: FragmentListLeadersBinding? = null

    @InjectPresenter
    lateinit var presenter: LeadersPagePresenter

    @ProvidePresenter
    fun provideLeaderListPresenter() : LeadersPagePresenter {
        // newInstance stores the type under TYPE_KEY. ALL is used when there are no arguments or
        // the stored value is not a LeaderType.
        val typeLeader = arguments?.getSerializable(TYPE_KEY) as? LeaderType ?: LeaderType.ALL
        return LeadersPagePresenter(typeLeader)
    }

    /**
     * Created together with the fragment rather than with the view, so the same adapter instance
     * is attached again whenever onViewCreated runs. An empty string is passed when no logged user
     * id is stored.
     */
    private val adapter = LeadersListAdapter(Prefs.get().getLoggedUserObjectId() ?: "") {
        onUserClicked(it)
    }

    /**
     * Assigned in onViewCreated, so showMyUser must not run before the view has been created.
     */
    private lateinit var myUserViewHolder: LeaderViewHolder

    /**
     * Kept so that onResume can drop an earlier subscription before it subscribes again, and so
     * that onStop can end it.
     */
    private var timePeriodSubscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_list_leaders, container, false)
        // Nullable so that the refresh and frame callbacks, which use safe calls, do nothing when
        // no binding is set.
        binding = FragmentListLeadersBinding.bind(view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The pinned row uses the same layout and view holder type as the list rows. It is
        // inflated without being attached and is added to myUserFrame on the following lines.
        val myUserView = LayoutInflater.from(requireContext()).inflate(R.layout.item_leaders_list, binding.myUserFrame, false) as ViewGroup
        myUserViewHolder = LeaderViewHolder(myUserView, Prefs.get().getLoggedUserObjectId() ?: "") {
            onUserClicked(it)
        }
        binding.myUserFrame.addView(myUserViewHolder.itemView)

        binding.swipeLayout.setOnRefreshListener {
            presenter.onSwipeRefresh()
        }

        binding.leadersList.layoutManager = LinearLayoutManager(context)
        binding.leadersList.adapter = adapter
        binding.leadersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalCount = adapter.getItemCount()
                val layoutManager = binding.leadersList.layoutManager as LinearLayoutManager
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                // Asks for the next page when the last index is visible, using the current item
                // count as the offset. For example, with 20 items and the last visible position at
                // 19, this calls loadLeaders(20). The presenter ignores the call while a request
                // is running or after the last page, so repeated scroll events do not send
                // duplicate requests.
                if (totalCount - 1 == last) {
                    presenter.loadLeaders(adapter.getItemCount())
                }
                // Also passes whether the pinned frame is showing, because the presenter widens
                // the range by one in that case.
                presenter.onScrollList(first, last, binding.myUserFrame.visibility == View.VISIBLE)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Cancels any previous subscription so that a second onResume does not leave two
        // listeners.
        timePeriodSubscription?.unsubscribe()
        timePeriodSubscription = (activity as? MainActivity)?.leadersTimePeriodSubject
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ period ->
                    presenter.timePeriod = period!!
                }, {
                    // errors of the period stream are ignored
                })

    }

    override fun onStop() {
        super.onStop()
        // Listening stops here and starts again in the next onResume.
        timePeriodSubscription?.unsubscribe()
    }

    override fun onDestroy() {
        adapter.unsubscribe()
        super.onDestroy()
    }

    override fun hideRefresh() {
        binding?.swipeLayout?.isRefreshing = false
    }

    override fun showRefresh() {
        binding?.swipeLayout?.isRefreshing = true
    }

    override fun showMyUser(myUser: User) {
        (binding?.leadersList?.layoutManager as? LinearLayoutManager)?.apply {
            val first = findFirstVisibleItemPosition()
            val last = findLastVisibleItemPosition()
            presenter.onScrollList(first, last, binding!!.myUserFrame.visibility == View.VISIBLE)
        }
        myUserViewHolder.setModel(myUser)
    }

    override fun showMyFrame(visible: Boolean) {
        binding?.myUserFrame?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showListLeaders(list: ArrayList<User>) {
        adapter.setData(list)
    }

    override fun paginationEnable(enable: Boolean) {
        // The presenter turns this on when a request is subscribed and off when it ends or is
        // cancelled.
        adapter.paginationEnable = enable
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun onUserClicked(user: User) {
        AnalyticManager.track("leaders_board_profile_clicked")
        // Both the list rows and the pinned row lead here.
        startActivity(ProfileActivity.intent(requireContext(), user.objectId))
    }

    companion object {

        private const val TYPE_KEY = "leader_key"

        @JvmStatic
        fun newInstance(leaderType: LeaderType) : Fragment {
            return LeadersPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_KEY, leaderType)
                }
            }
        }

    }
}
