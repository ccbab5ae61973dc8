/*
 * Shows the betting feed: a list of match cards with date header rows, an empty-state view and an
 * optional image banner. The Dagger component is built for the league that is current at creation
 * time, and the Moxy presenter is obtained through the injected Provider. The presenter sends
 * content through showData and showBanner. Both read binding, which is set only in onViewCreated,
 * so they must not run before it. Tapping a card opens the bet list for that match, and a bet
 * button opens the quick-bet dialog only for a logged-in user.
 */
package com.dalnolin.app.betting.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.WebActivity
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.betting.history.BettingListActivity
import com.dalnolin.app.betting.main.di.BettingMainComponent
import com.dalnolin.app.betting.main.di.BettingMainModule
import com.dalnolin.app.betting.main.di.DaggerBettingMainComponent
import com.dalnolin.app.betting.quick.QuickBetDialogFragment
import com.dalnolin.app.login.LoginActivity
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.common.BaseMvpFragment
import com.dalnolin.databinding.FragmentBettingsBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.Banner
import com.dalnolin.model.entities.UserBet
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.Prefs
import com.squareup.picasso.Picasso
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class BettingMainFragment : BaseMvpFragment<BettingMainComponent>(R.layout.fragment_bettings), BettingMainView {

    /**
     * Being lateinit, any read before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBettingsBinding

    @Inject lateinit var presenterProvider: Provider<BettingMainPresenter>
    /**
     * The delegate calls presenterProvider.get(), so inject must have filled presenterProvider
     * before the presenter is first used.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Each BettingWrap becomes a date header when its localDate is set and a match card otherwise.
     */
    private val adapter = object : BaseListAdapter<BettingWrap, BaseClickAction>() {

        val TYPE_ITEM = 1
        val TYPE_HEADER = 2

        // viewType comes from getItemViewType below, so any value other than the two constants
        // throws.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            TYPE_ITEM -> BettingViewHolder(parent, object : BettingViewHolder.OnClickListener {
                    override fun onCardClick(matchId: String) {
                        // The context is passed as given, with no requireContext() check, unlike
                        // the login branch.
                        startActivity(BettingListActivity.newIntent(context, matchId))
                    }

                    override fun onBetClicked(matchId: String, type: UserBet.BetType, teamId: String?) {
                        AnalyticManager.trackBetEvent("place_quick_bet_clicked", type)
                        // The login state is checked at click time, not when the row is bound.
                        if (Prefs.get().isLogged) {
                            QuickBetDialogFragment.newInstance(
                                QuickBetDialogFragment.BettingInfo(
                                    matchId,
                                    type,
                                    teamId
                                )
                            ).show(parentFragmentManager, null)
                        } else {
                            // A logged-out user is sent to login instead, and no dialog is shown.
                            startActivity(LoginActivity.intent(requireContext()))
                        }
                    }
                })
            TYPE_HEADER -> HeaderBettingViewHolder(parent)
            else -> throw IllegalArgumentException()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder class must match the type chosen by getItemViewType, or binding throws.
            when (holder) {
                is HeaderBettingViewHolder -> holder.setModel(getItem(position).localDate)
                is BettingViewHolder -> holder.setModel(getItem(position))
                else -> throw IllegalArgumentException()
            }
        }

        override fun getItemViewType(position: Int): Int = when {
            // For example, an item with localDate set yields TYPE_HEADER (2), and one with a null
            // localDate yields TYPE_ITEM (1).
            getItem(position).localDate != null -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }


    /**
     * The league is read once here, so the module keeps the league that was current when the
     * component was built.
     */
    override fun createDaggerComponent(): BettingMainComponent = DaggerBettingMainComponent.builder()
            .appComponent(Injector.appComponent)
            .bettingMainModule(BettingMainModule(Prefs.get().currentLeague))
            .build()

    override fun inject(component: BettingMainComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBettingsBinding.bind(view)
        binding.recyclerview.adapter = adapter
        binding.emptyViewLayout.textView.text = resources.getString(R.string.label_no_games)
        // The league logo for the empty state comes from the same preference the component uses.
        with(ImageUtils) { binding.emptyViewLayout.leagueIcon.setLeagueLogo(Prefs.get().currentLeague) }
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            AnalyticsUtils.screenOnResume(it, "Betting_Feed_screen")
        }
    }

    override fun showData(data: List<BettingWrap>) {
        // An empty list shows the empty view but is still passed to the adapter, which clears any
        // old rows.
        binding.emptyViewLayout.emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        adapter.setData(data)
    }

    override fun showBanner(banner: Banner) {
        // A blank URL (empty or whitespace only) hides the banner rather than loading it.
        val isBannerVisible = banner.bannerUrl.isNotBlank()
        if (isBannerVisible) {
            Picasso.get().load(banner.bannerUrl).into(binding.fanDuelBanner)
            // Each call replaces the listener, so a click opens the navigationUrl of the latest
            // banner.
            binding.fanDuelBanner.setOnClickListener {
                AnalyticManager.trackFanDuelBannerClick("bets")
                startActivity(WebActivity.createIntent(it.context, banner.navigationUrl))
            }
            binding.fanDuelBanner.visibility = View.VISIBLE
        } else {
            binding.fanDuelBanner.visibility = View.GONE
        }
    }

}
