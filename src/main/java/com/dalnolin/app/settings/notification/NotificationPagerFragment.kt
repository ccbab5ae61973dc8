/*
 * Shows per-league notification settings in a tabbed pager and reports when those settings change.
 * onViewCreated binds the layout, gets the default shared preferences and builds a ViewPager2 with
 * one NotificationSettingFragment per league; each tab takes its title by position. While the
 * fragment is resumed, it listens for preference changes. Each change to a clutch moments or news
 * alerts key is logged to analytics with its new value and league, and every change starts an
 * asynchronous push channel update.
 */
package com.dalnolin.app.settings.notification

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.pushes.PushManager
import com.dalnolin.databinding.FragmentPagerNotificationBinding
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.Delegates

class NotificationPagerFragment : BaseFragment(R.layout.fragment_pager_notification),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Tab titles are looked up by pager position, so their order must match the pages list in
     * initPager.
     */
    private val titles = arrayOf("NBA", "MLB", "NFL", "Common")

    private var preferences: SharedPreferences? = null

    /**
     * String resource ids whose resolved text is the preference key; onSharedPreferenceChanged
     * maps each id back to its league.
     */
    private val clutchMomentsPrefsKeys = listOf(
        R.string.nba_preferences_clutchmoments,
        R.string.mlb_preferences_clutchmoments,
        R.string.nfl_preferences_clutchmoments
    )

    private val newsPrefsKeys = listOf(
        R.string.nba_preferences_news_alerts,
        R.string.mlb_preferences_news_alerts,
        R.string.nfl_preferences_news_alerts
    )

    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException.
     */
    private var binding: FragmentPagerNotificationBinding by Delegates.notNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPagerNotificationBinding.bind(view)
        // Left null when there is no context, which turns the listener registration in onResume
        // and onPause into no-ops.
        context?.let {
            preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        }
        initPager()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(requireActivity(), "Notifications_settings_screen")
        // Registered only between onResume and onPause, so changes made while the screen is not in
        // front are not reported.
        preferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        preferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    private fun initPager() {
        val pages = arrayListOf<Fragment>(
            NotificationSettingFragment.newInstance(League.NBA),
            NotificationSettingFragment.newInstance(League.MLB),
            NotificationSettingFragment.newInstance(League.NFL)
        )

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return pages[position]
            }

            override fun getItemCount(): Int = pages.size
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Without a context, resources and requireContext below would throw, so the change is
        // ignored.
        if (context == null) return
        clutchMomentsPrefsKeys.forEach {
            val prefName = resources.getString(it)
            if (key == prefName) {
                // A missing value counts as enabled because the default is true.
                val state = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean(prefName, true)
                val league = when (it) {
                    R.string.mlb_preferences_clutchmoments -> League.MLB
                    R.string.nba_preferences_clutchmoments -> League.NBA
                    R.string.nfl_preferences_clutchmoments -> League.NFL
                    else -> League.OLYMPIC
                }
                AnalyticsUtils.notificationsClutchmomentsChanged(state, league)
            }
        }
        newsPrefsKeys.forEach {
            val prefName = resources.getString(it)
            if (key == prefName) {
                val state = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean(prefName, true)
                val league = when (it) {
                    R.string.mlb_preferences_news_alerts -> League.MLB
                    R.string.nba_preferences_news_alerts -> League.NBA
                    R.string.nfl_preferences_news_alerts -> League.NFL
                    else -> League.OLYMPIC
                }
                AnalyticsUtils.notificationsNewsChanged(state, league)
            }
        }
        // Runs for every key, including keys that are in neither list above.
        PushManager.updateChannelsAsync(requireContext())
    }
}
