/*
 * Shows one team's page: a collapsing header with cover image, logo, record line and follow
 * toggle, above a three-tab pager of info, social feed and roster child fragments. newInstance
 * puts a Team into the arguments, and onCreate uses only its id to reload the stored team from the
 * DAO. onViewCreated then fills the header from that reloaded team and builds the pager. The
 * team's awayTeamColor tints the follow text, the logo background and the toolbar scrims. Olympic
 * teams close the host activity instead of showing the page, and onStop asks PushManager to update
 * channels in the background.
 */
package com.dalnolin.app.teams

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.OnBackFragmentListener
import com.dalnolin.app.pushes.PushManager
import com.dalnolin.app.socialfeed.SocialFeedFragment
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import com.dalnolin.app.teams.info.TeamInfoFragment
import com.dalnolin.app.teams.roster.TeamRosterFragment
import com.dalnolin.databinding.FragmentTeamPagesBinding
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.PrettyNumberFormatter
import com.dalnolin.util.Session
import com.dalnolin.util.ViewUtils
import com.dalnolin.util.events.TeamFollowDateChangeEvent
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Locale

@StabilityInferred(parameters = 0)
class TeamPagesFragment : BaseFragment(), OnBackFragmentListener {
    /**
     * Assigned in onCreateView and used by every later view setup, so any use before onCreateView
     * throws.
     */
    private lateinit var binding: FragmentTeamPagesBinding
    /**
     * Kept on the fragment rather than the view, so createFragmentAdapter can reuse it when the
     * view is rebuilt.
     */
    private var adapter: FragmentStatePagerAdapter? = null
    /**
     * Holds the DAO row, not the argument object, so update() in the follow listener writes to the
     * stored record.
     */
    private lateinit var team: Team

    /**
     * Aliases in this list get 8dp logo padding in showLogoTeam, aliases in largePadding get 12dp,
     * and all others get 4dp.
     */
    private val middlePadding = arrayListOf(
        "PHX",
        "ORL",
        "OKC",
        "MIA",
        "MIL",
        "IND",
        "CLE",
        "NYK",
        "BOS"
    )

    private val largePadding = arrayListOf(
        "SAS",
        "POR",
        "SAC",
        "MEM",
        "CHA",
        "CHI",
        "BKN"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is read as a whole Team, but only its id is used to load the team. A
        // missing argument, a non-Team value, a null id or a null lookup result all end in the
        // NullPointerException.
        val serverId = arguments?.getSerializable(TEAM_KEY) as? Team
        team =
            serverId?.id?.let { Session.get().teamDao.load(it.toLong()) } ?: throw NullPointerException("need use newInstance method")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamPagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This returns before super.onViewCreated and before any binding setup, so none of the
        // header or pager is built for Olympic teams.
        if (team.league == League.OLYMPIC) {
            activity?.finish()
            return
        }
        super.onViewCreated(view, savedInstanceState)
        initTeamInfoToolbar()
        // The span covers the whole label and only the unchecked text, in the team colour read as
        // an ARGB int.
        binding.followBtn.textOff = SpannableString(getString(R.string.follow_team)).apply {
            setSpan(
                ForegroundColorSpan(team.awayTeamColor.toInt()),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The initial state is set before the listener is attached, so restoring it does not flip
        // or persist anything.
        binding.followBtn.isChecked = team.following
        // The listener ignores the new checked value and negates the stored flag. It then saves
        // the team, posts the event and tracks analytics.
        binding.followBtn.setOnCheckedChangeListener { _, _ ->
            team.following = !team.following
            team.update()
            EventBus.getDefault().post(TeamFollowDateChangeEvent())
            // put returns the same JSONObject, so the tracked metadata is enabled = yes or no for
            // the flag after the flip.
            val metaData = JSONObject()
            AnalyticManager.track("team_page_follow_click",
                    metaData.put("enabled", if (team.following) "yes" else "no"))
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        showVenueCover()
        showLogoTeam()
        // verticalOffset runs from 0 down to -totalScrollRange, so the sum is 0 only when the bar
        // is fully collapsed. With a range of 300, an offset of -300 shows content and shadow,
        // while -299 hides them.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            ViewUtils.changeVisible(
                binding.content,
                if (binding.appbar.totalScrollRange + verticalOffset == 0) View.VISIBLE else View.GONE
            )
            ViewUtils.changeVisible(
                binding.shadow,
                if (binding.appbar.totalScrollRange + verticalOffset == 0) View.VISIBLE else View.GONE
            )
        })
        // Both scrims use the team colour, so the collapsed toolbar and the status bar area match
        // the header tint.
        binding.collapseToolbar.setContentScrimColor(team.awayTeamColor.toInt())
        binding.collapseToolbar.setStatusBarScrimColor(team.awayTeamColor.toInt())
        initViewPager()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(requireActivity(), "Team_page_screen")
    }

    private fun showVenueCover() {
        // Without a cover URL, no image loads and the cover shrinks to 80dp converted to pixels.
        if (team.venueCoverUrl.isNotBlank()) {
            Picasso.get()
                .load(team.venueCoverUrl)
                .into(binding.teamCover)
        } else {
            binding.teamCover.layoutParams.height = MeasureUtils.px(80f)
        }
    }

    private fun showLogoTeam() {
        // Only NBA, MLB and NFL teams get a logo, and the avatar is left as it is for every other
        // league.
        when (team.league) {
            League.NBA, League.MLB, League.NFL -> {
                val padding = when {
                    middlePadding.contains(team.alias) -> {
                        MeasureUtils.px(8f)
                    }
                    largePadding.contains(team.alias) -> {
                        MeasureUtils.px(12f)
                    }
                    else -> {
                        MeasureUtils.px(4f)
                    }
                }
                binding.teamAvatar
                    .setPadding(padding, padding, padding, padding)
                // SRC_IN keeps the round shape and replaces its colour with the team colour. This
                // step is skipped when the fragment has no context.
                context?.let { ContextCompat.getDrawable(it, R.drawable.background_round_black) }
                    ?.apply {
                        setColorFilter(team.awayTeamColor.toInt(), PorterDuff.Mode.SRC_IN)
                        binding.teamAvatar.background = this
                    }
                Picasso.get()
                    .load(ImageUtils.getLogoTeamPath(team))
                    .into(binding.teamAvatar)
            }
            else -> {
            }
        }
    }

    private fun initTeamInfoToolbar() {
        // The first character of the conference name is kept and the rest is lowercased. A null
        // conference gives an empty string.
        val conference = team.conference?.name?.let { conference ->
            conference.substring(0, 1) + conference.substring(1).lowercase(Locale.getDefault())
        } ?: ""
        // The line reads wins–loses, a dot, then the conference rank as formatted by
        // PrettyNumberFormatter, then the conference name.
        val teamInfoLine = "${team.wins}–${team.loses} · ${
            PrettyNumberFormatter.FORMAT.format(
                team.conferenceRank
            )
        } $conference"
        // The expanded and collapsed header views get the same text.
        binding.teamName.text = team.name
        binding.teamInfo.text = teamInfoLine
        binding.teamNameCollapse.text = team.name
        binding.teamInfoCollapse.text = teamInfoLine
    }

    private fun initViewPager() {
        // The pager is set up only while it has no adapter, and it then opens on position 1, the
        // news feed.
        if (binding.viewPager.adapter == null) {
            createFragmentAdapter()
            binding.viewPager.setCurrentItem(1)
        }
    }

    private fun createFragmentAdapter() {
        // A FragmentStatePagerAdapter built on childFragmentManager, so the tab fragments belong
        // to this fragment.
        adapter = adapter ?: getAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageMarginDrawable(R.drawable.divider_decoration)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onStop() {
        // The channel update is requested before the superclass stop runs.
        PushManager.updateChannelsAsync(requireContext())
        super.onStop()
    }

    /**
     * Positions 0 to 2 map to info, news and roster. getItem and getPageTitle must match
     * getCount's 3, and any other position throws.
     */
    private fun getAdapter(): FragmentStatePagerAdapter = object : FragmentStatePagerAdapter(
        childFragmentManager
    ) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    TeamInfoFragment.newInstance(team.serverId, team.league)
                }
                1 -> {
                    // The feed is limited to this team's league and a single-item list holding its
                    // server id.
                    SocialFeedFragment.newInstance(
                        SocialFeedStrategy.Mixed.Teams(
                            team.league,
                            listOf(team.serverId)
                        )
                    )
                }
                2 -> {
                    TeamRosterFragment.newInstance(
                        teamId = team.serverId,
                        league = team.league
                    )
                }
                else -> throw IllegalArgumentException("unknown position")
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> {
                    getString(R.string.info)
                }
                1 -> {
                    getString(R.string.news)
                }
                2 -> {
                    getString(R.string.roster)
                }
                else -> throw IllegalArgumentException("unknown position")
            }
        }

        override fun getCount(): Int = 3

    }

    override fun onBackClick(): Boolean {
        return false
    }

    companion object {
        private const val TEAM_KEY = "team_key"

        @JvmStatic
        fun newInstance(team: Team): Fragment {
            val fragment = TeamPagesFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(TEAM_KEY, team)
            }
            return fragment
        }
    }
}
