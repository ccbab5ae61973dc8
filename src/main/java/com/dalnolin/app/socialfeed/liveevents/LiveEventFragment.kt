/*
 * Shows one live event in a collapsing app bar, tinted with the current league's toolbar color,
 * above a nested social feed for the event's team. newInstance stores the event in the arguments,
 * and it is read lazily from there. onCreateView must set the binding before onViewCreated fills
 * in the header, registers the collapse listener and puts the feed fragment in its container.
 */
package com.dalnolin.app.socialfeed.liveevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.socialfeed.SocialFeedFragment
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.dalnolin.databinding.FragmentLiveEventBinding
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

class LiveEventFragment : BaseFragment() {

    companion object {
        private const val ARG_EVENT = "live_event"

        @JvmStatic
        fun newInstance(event: LiveEvent): Fragment = LiveEventFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_EVENT, event) }
        }
    }

    /**
     * Kept in the arguments, so a fragment restored after rotation or process death has it too.
     */
    val event: LiveEvent by lazy { requireArguments().getSerializable(ARG_EVENT) as LiveEvent }

    /**
     * This is set in onCreateView, and all later view work goes through it.
     */
    private lateinit var binding: FragmentLiveEventBinding
    /**
     * Built when first used, using the league current at that moment and the event's team.
     */
    private val socialFeedFragment by lazy { SocialFeedFragment.newInstance(SocialFeedStrategy.Mixed.LiveEvent(Prefs.get().currentLeague, event.team)) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.setBackgroundColor(
                ResourcesCompat.getColor(resources, DalnolinUtils.getColorToolbarLeague(Prefs.get().currentLeague), null)
        )

        loadEventCover()

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        binding.eventName.text = event.name
        binding.eventNameCollapse.text = event.name
        binding.eventDescriptionCollapse.text = event.description

        binding.appbar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val collapsed = appBarLayout.totalScrollRange + verticalOffset == 0
                    binding.eventName.visibility = if (collapsed) View.VISIBLE else View.GONE
                    binding.eventInfo.visibility = if (collapsed) View.GONE else View.VISIBLE
                    binding.eventCover.visibility = if (collapsed) View.GONE else View.VISIBLE
                }
        )

        // The child fragment manager ties the feed's lifecycle to this fragment. replace keeps
        // only one feed in the container.
        childFragmentManager.beginTransaction()
                .replace(R.id.feed_container, socialFeedFragment)
                .commit()
    }

    private fun loadEventCover() {
        // A blank or empty cover skips loading, so the image view keeps what the layout gives it.
        if (!event.cover.isBlank()) {
            Picasso.get().load(event.cover).into(binding.eventCover)
        }
    }

}
