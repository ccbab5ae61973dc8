/*
 * Shows one of two child screens, the bet feed or the user's bet history, in a single container,
 * chosen with a two-button radio group. Each screen is created once and kept in the child fragment
 * manager under a tag taken from its Filter object. Switching detaches the current screen and
 * attaches or adds the target, then checks the matching button. On top of this, a blur view is set
 * up over the activity's content root.
 */
package com.dalnolin.app.betting.pager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.betting.main.BettingMainFragment
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.profile.history.bets.BettingHistoryFragment
import com.dalnolin.databinding.FragmentBettingPagerBinding

class BettingPagerFragment : BaseFragment(R.layout.fragment_betting_pager) {

    private lateinit var binding: FragmentBettingPagerBinding

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding = FragmentBettingPagerBinding.bind(v)

        // When the child manager already holds fragments, such as ones restored after recreation,
        // nothing is added, so no second feed screen appears over the restored one.
        if (childFragmentManager.fragments.isEmpty()) {
            selectFilter(Filter.Feed)
        }

        // Any id other than the two buttons throws. Setting isChecked inside selectFilter fires
        // this listener again, but that second call finds the target already shown and does
        // nothing, so there is no loop.
        binding.bettingFilter.setOnCheckedChangeListener { _, id ->
            val filter = when (id) {
                binding.feed.id -> {
                    AnalyticManager.track("betting_games_clicked")
                    Filter.Feed
                }
                binding.history.id -> {
                    AnalyticManager.track("betting_my_bets_clicked")
                    Filter.History
                }
                else -> error("Unknown id = $id")
            }
            selectFilter(filter)
        }
        val activity = requireActivity()
        val rootView = activity.window.decorView
        val windowBackground = rootView.background
        val radius = 20f
        val contentView =
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)

        // The view is clipped to its background outline and blurs the content root at radius 20.
        // The window background fills the frame first, and the blur refreshes on its own as the
        // content changes.
        binding.blurView.apply {
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }.setupWith(contentView)
            .setFrameClearDrawable(windowBackground)
            .setBlurAutoUpdate(true)
            .setBlurRadius(radius)

    }

    private fun selectFilter(filter: Filter) {
        // The tag is the JVM name of the object's class, so each Filter has one fixed tag, and
        // that tag finds its fragment again after it has been detached.
        val filterTag = filter.javaClass.name
        val fromFragment = childFragmentManager.findFragmentById(R.id.container)
        val toFragment = childFragmentManager.findFragmentByTag(filterTag)
        // A change happens only when the target is not the fragment now in the container.
        // Selecting the screen already shown does nothing.
        if (fromFragment == null || toFragment == null || fromFragment !== toFragment) {
            childFragmentManager
                .beginTransaction()
                .apply {
                    if (toFragment == null) add(R.id.container, filter.createScreen(), filterTag)
                    // Detach rather than remove keeps the old screen in the manager, so switching
                    // back reattaches it instead of creating a new one.
                    if (fromFragment != null) detach(fromFragment)
                    if (toFragment != null) attach(toFragment)
                    // commitNow applies the change at once, so the next findFragmentById already
                    // sees the new screen.
                    commitNow()
                }

            when (filter) {
                Filter.Feed -> {
                    binding.feed.isChecked = true
                    when (val activity = activity) {
                        is MainActivity -> {
                        }
                    }
                }
                Filter.History -> {
                    binding.history.isChecked = true
                    when (val activity = activity) {
                        is MainActivity -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Each object supplies a fresh screen only for the first add; later switches reuse the tagged
     * fragment.
     */
    sealed class Filter {
        abstract fun createScreen(): Fragment

        object Feed : Filter() {
            override fun createScreen() = BettingMainFragment()
        }

        object History : Filter() {
            override fun createScreen() = BettingHistoryFragment()
        }
    }

}
