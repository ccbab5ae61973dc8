/*
 * Shows a player's page: a collapsing app bar with the player's name, team line and team logo,
 * above a tabbed pager of info and news pages, plus a stats page for NBA only. Player id, team id
 * and league come from the arguments bundle that newInstance writes. They feed both the presenter
 * and each page fragment. The presenter drives the screen through showProgress and showProfile,
 * and the profile supplies the header text, the logo and the scrim colours, taken from the team's
 * away colour. The pager adapter is built once per fragment instance and reattached whenever the
 * view is recreated.
 */
package com.dalnolin.app.player

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.OnBackFragmentListener
import com.dalnolin.app.player.info.PlayerInfoFragment
import com.dalnolin.app.player.stats.PlayerStatsFragment
import com.dalnolin.app.socialfeed.SocialFeedFragment
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import com.dalnolin.databinding.FragmentPlayerPagesBinding
import com.dalnolin.model.base.PlayerProfile
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.BundleExtractorDelegate
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PlayerPagesFragment : BaseFragment(), PlayerPagesView, OnBackFragmentListener {

    // Arguments are read from the fragment bundle; a missing or mistyped value fails on access
    private val league: League by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(LEAGUE_KEY)
        if (value != null && value !is League) {
            throw ClassCastException("Property $LEAGUE_KEY has different class type")
        }
        value as League
    }
    private val playerServerId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(PLAYER_ID_KEY)
        if (value != null && value !is String) {
            throw ClassCastException("Property $PLAYER_ID_KEY has different class type")
        }
        value as String
    }
    private val teamServerId: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(TEAM_ID_KEY)
        if (value != null && value !is String) {
            throw ClassCastException("Property $TEAM_ID_KEY has different class type")
        }
        value as String
    }
    /**
     * Set by the presenter binder with the instance made in providePlayerPagesPresenter, so it
     * must not be read before the binder has run.
     */
    @InjectPresenter
    lateinit var presenter: PlayerPagesPresenter
    private lateinit var binding: FragmentPlayerPagesBinding
    /**
     * Held on the fragment rather than the view binding, so the same adapter outlives view
     * destruction and createFragmentAdapter reattaches it.
     */
    private var adapter: FragmentStatePagerAdapter? = null
    /**
     * Team aliases that pick the logo padding in showLogoTeam. An alias in neither list gets the
     * same padding as this list.
     */
    private val middlePadding = arrayListOf("PHX", "ORL", "OKC", "MIA", "MIL", "IND", "CLE", "NYK", "BOS")
    private val largePadding = arrayListOf("SAS", "POR", "SAC", "MEM", "CHA", "CHI", "BKN")

    @ProvidePresenter
    fun providePlayerPagesPresenter(): PlayerPagesPresenter {
        // Called through the binder's providePresenter, so all three bundle arguments must already
        // be present, as newInstance ensures.
        return PlayerPagesPresenter(playerServerId = playerServerId, teamServerId = teamServerId, league = league)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPlayerPagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows a close icon when hosted by PlayerInfoActivity and a back arrow in any other host.
        binding.toolbar.setNavigationIcon(if (activity is PlayerInfoActivity) R.drawable.ic_close_black_24dp else R.drawable.ic_arrow_back_white_24dp)
        binding.toolbar.setNavigationOnClickListener {
            // Delegates to the host activity's back handling instead of removing this fragment
            // directly.
            activity?.run { onBackPressed() }
        }

        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val visibility = if (appBarLayout.totalScrollRange + verticalOffset == 0) View.VISIBLE else View.GONE
            ViewUtils.changeVisible(binding.content, visibility)
            ViewUtils.changeVisible(binding.shadow, visibility)
        })
        // Called on every view creation. initViewPager skips setup when the pager already has an
        // adapter.
        initViewPager()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(requireActivity(), "Player_page_screen")
    }

    override fun showProgress(visible: Boolean) {
        // Progress and content are mutually exclusive. true hides the tabs and the pager and shows
        // the spinner, and false does the reverse.
        binding.tabLayout.visibility = if (visible) View.GONE else View.VISIBLE
        binding.viewPager.visibility = if (visible) View.GONE else View.VISIBLE
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showProfile(profile: PlayerProfile) {
        initTeamInfoToolbar(profile)
        showLogoTeam(profile)
        binding.run {
            // The away colour tints both the collapsed toolbar scrim and the status bar scrim.
            // showLogoTeam reuses it for the logo background.
            val teamColor = profile.team.awayTeamColor
            collapseToolbar.setContentScrimColor(teamColor)
            collapseToolbar.setStatusBarScrimColor(teamColor)
        }
    }

    private fun initTeamInfoToolbar(playerProfile: PlayerProfile) {
        // A jersey number of -1 drops the number part. For alias "BOS", number 7 and position "G"
        // this gives "BOS · #7 · G", and with -1 it gives "BOS · G".
        val number = if (playerProfile.jerseyNumber == -1) "" else " · #${playerProfile.jerseyNumber}"
        val position = "${playerProfile.team.alias}$number · ${playerProfile.position}"
        val fullName = playerProfile.fullName
        binding.run {
            playerName.text = fullName
            playerInfo.text = position
            // The expanded header and the collapsed toolbar show identical text.
            playerNameCollapse.text = fullName
            playerInfoCollapse.text = position
        }
    }

    private fun showLogoTeam(playerProfile: PlayerProfile) {
        val team = playerProfile.team
        // Resets the avatar first, because only the NBA branch loads a real photo. NFL and MLB
        // players keep the placeholder.
        binding.playerAvatar.setImageResource(R.drawable.ic_player_placeholder)
        when (team.league) {
            League.NFL -> {
                context?.let { context ->
                    val drawableBackground = ContextCompat.getDrawable(context, R.drawable.ic_logo_background_nfl)?.apply {
                        // SRC_IN replaces the drawable's colours with the team colour while
                        // keeping its shape's alpha.
                        setColorFilter(team.awayTeamColor, PorterDuff.Mode.SRC_IN)
                    }
                    val logo = ContextCompat.getDrawable(context, R.drawable.ic_logo_nfl)

                    // LayerDrawable draws the first item at the bottom, so the tinted background
                    // sits beneath the league logo.
                    val drawable = LayerDrawable(arrayOf(drawableBackground, logo))

                    binding.teamLogo.setImageDrawable(drawable)
                }
            }
            League.MLB -> {
                context?.let { context ->
                    val drawableBackground = ContextCompat.getDrawable(context, R.drawable.background_round_black)?.apply {
                        setColorFilter(team.awayTeamColor, PorterDuff.Mode.SRC_IN)
                    }
                    val logo = ContextCompat.getDrawable(context, R.drawable.ic_logo_mlb)

                    val drawable = LayerDrawable(arrayOf(drawableBackground, logo))

                    binding.teamLogo.setImageDrawable(drawable)
                }
            }
            League.NBA -> {
                // Picasso loads the photo asynchronously and shows the placeholder while loading
                // and on any error.
                Picasso.get().load(playerProfile.avatarUrl)
                        .error(R.drawable.ic_player_placeholder)
                        .placeholder(R.drawable.ic_player_placeholder)
                        .into(binding.playerAvatar)
                // The asset file name is derived from the team alias. use closes the stream once
                // the drawable has been decoded.
                val stream = activity?.assets?.open(ImageUtils.getLogoTeamNbaFile(team.alias))
                val logo = stream.use { Drawable.createFromStream(it, null) }
                // For example, "SAS" gets px(6f), while "BOS" and any alias in neither list get
                // px(4f).
                val padding = if (middlePadding.contains(team.alias)) {
                    MeasureUtils.px(4f)
                } else if (largePadding.contains(team.alias)) {
                    MeasureUtils.px(6f)
                } else {
                    MeasureUtils.px(4f)
                }
                binding.teamLogo.setPadding(padding, padding, padding, padding)
                // The tinted round shape goes on the view background, which ignores padding. The
                // padding therefore shrinks only the logo image inside the circle.
                context?.let { context ->
                    ContextCompat.getDrawable(context, R.drawable.background_round_black)?.apply {
                        setColorFilter(team.awayTeamColor, PorterDuff.Mode.SRC_IN)
                    }?.also { drawable ->
                        binding.teamLogo.background = drawable
                    }
                }
                binding.teamLogo.setImageDrawable(logo)
            }
            else -> Unit
        }
    }

    private fun initViewPager() {
        // Building the adapter and resetting to the first tab happen only while no adapter is
        // attached, so a recreated view restores it without a reset.
        if (binding.viewPager.adapter == null) {
            createFragmentAdapter()
            binding.viewPager.currentItem = 0
        }
    }

    private fun createFragmentAdapter() {
        // Reuses the adapter from an earlier view of this fragment and builds a new one only on
        // first use.
        adapter = adapter ?: getAdapter()
        binding.viewPager.adapter = adapter
        // Keeps every page alive off screen: 3 pages for NBA, 2 for any other league.
        binding.viewPager.offscreenPageLimit = adapter?.count ?: 1
        binding.viewPager.setPageMarginDrawable(R.drawable.divider_decoration)
        // Tab labels come from the adapter's getPageTitle, so the tabs must be set up after the
        // adapter is attached.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun getAdapter() = object : FragmentStatePagerAdapter(childFragmentManager) {
        // Builds a fresh page fragment each time the adapter requests one, passing the same player
        // id and league to every page.
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> PlayerInfoFragment.newInstance(playerServerId, league)
                1 -> SocialFeedFragment.newInstance(SocialFeedStrategy.Articles.Player(league = league, playerServerId = playerServerId))
                2 -> PlayerStatsFragment.newInstance(playerServerId = playerServerId, league = league)
                else -> throw IllegalArgumentException("unknown position")
            }

        }

        override fun getCount(): Int {
            // Stats exist only for NBA, so for any other league positions 2 and beyond are never
            // requested, and the throwing branches stay unreachable.
            return if (league == League.NBA) 3 else 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.info)
                1 -> getString(R.string.news)
                2 -> getString(R.string.stats)
                else -> throw IllegalArgumentException("unknown position")
            }
        }
    }

    override fun onBackClick() = false

    companion object {
        private const val PLAYER_ID_KEY = "player_server_id_key"
        private const val TEAM_ID_KEY = "team_server_id_key"
        private const val LEAGUE_KEY = "league_key"

        @JvmStatic
        fun newInstance(
                playerServerId: String, teamServerId: String, league: League
        ): Fragment {
            // The ids are stored as strings and the league as Serializable, matching the type
            // checks in the property delegates at the top of the class.
            return PlayerPagesFragment().apply {
                arguments = Bundle().apply {
                    putString(PLAYER_ID_KEY, playerServerId)
                    putString(TEAM_ID_KEY, teamServerId)
                    putSerializable(LEAGUE_KEY, league)
                }
            }
        }
    }
}
