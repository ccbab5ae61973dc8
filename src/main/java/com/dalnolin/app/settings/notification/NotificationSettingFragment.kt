/*
 * Shows one league's notification settings as up to three lists: news topics, a single-choice team
 * or game option, and interest topics, all backed by default shared preferences. The league's
 * NotificationSetting arrives serialized in the arguments from newInstance and supplies the
 * string-array resource ids and preference keys. In onViewCreated each list zips parallel string
 * arrays into row objects on the io scheduler, collects them on the main thread and, on
 * completion, hands them to its adapter. Clicks write the changed value straight back to
 * preferences, and every list subscription is kept in one composite that is cleared when the view
 * is destroyed.
 */
package com.dalnolin.app.settings.notification

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.settings.notification.setting.MLBNotificationSetting
import com.dalnolin.app.settings.notification.setting.NBANotificationSetting
import com.dalnolin.app.settings.notification.setting.NFlNotificationSetting
import com.dalnolin.app.settings.notification.setting.NotificationSetting
import com.dalnolin.databinding.FragmentNotificationSettingBinding
import com.dalnolin.model.property.League
import com.dalnolin.util.BundleExtractorDelegate

import kotlin.properties.Delegates

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class NotificationSettingFragment :
    BaseFragment(R.layout.fragment_notification_setting) {

    // Reads the league setting stored in the fragment arguments
    private val setting: NotificationSetting by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(EXTRA_LEAGUE)
        if (value != null && value !is NotificationSetting) {
            throw ClassCastException("Property $EXTRA_LEAGUE has different class type")
        }
        value as NotificationSetting
    }

    /**
     * News and interest rows use the same adapter type but need separate instances, since each
     * RecyclerView gets its own data and click listener.
     */
    private val newsAdapter by lazy { InterestNotifyAdapter() }
    private val teamAdapter by lazy { TeamNotificationAdapter() }
    private val interestAdapter by lazy { InterestNotifyAdapter() }

    /**
     * Holds every list subscription so onDestroyView can cancel pending ones before their
     * completion blocks touch the binding of a destroyed view.
     */
    private val comSub = CompositeSubscription()
    /**
     * Assigned at the start of onViewCreated; reading it before that throws.
     */
    private var binding: FragmentNotificationSettingBinding by Delegates.notNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentNotificationSettingBinding.bind(view)

        // Without arguments there is no league setting to read, so the host activity is closed
        // before any title or list asks for setting.
        if (arguments == null) {
            activity?.finish()
            return
        }

        binding.titleNews.setText(R.string.news_notifications)
        binding.titleTeam.setText(setting.titleList)
        binding.titleInterest.setText(setting.secondTitleList)

        initNewsList()
        initTeamList()
        initInterestsList()
    }

    private fun initNewsList() {
        // Skips rebuilding when the list already has an adapter, and leaves the news section out
        // entirely for leagues that turn that category off.
        if (binding.newsList.adapter != null || !setting.isShowNewsCategory) {
            return
        }

        binding.newsList.isNestedScrollingEnabled = false

        val listAll = mutableListOf<InterestSettingType>()

        // The arrays are read side by side by index; zip emits one row per index and stops at the
        // shortest source, so 4 titles and 3 subtitles give 3 rows.
        val titles = Observable.from(resources.getStringArray(R.array.news_notifications_titles))
        val subTitles = Observable.from(resources.getStringArray(R.array.news_notifications_subtitle))
        val values = Observable.from(resources.getStringArray(R.array.news_notifications_keys))
        // Maps each preference key to its stored on/off state; because of subscribeOn below, these
        // preference reads run on the io scheduler.
        val keys = Observable.from(resources.getStringArray(R.array.news_notifications_keys))
            .map { getInterestNotificationValue(it) }

        Observable.zip(titles, subTitles, values, keys) { title, subtitle, value, key ->
            InterestSettingType(title, subtitle, value, key)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listAll.add(it) },
                { it.printStackTrace() }) {
                newsAdapter.setData(listAll)
                // A click saves the row's isValue under its key in shared preferences.
                newsAdapter.setOnItemClickListener { type, _ ->
                    setInterestNotificationValue(type.key, type.isValue)
                }

                binding.newsList.layoutManager = LinearLayoutManager(context)
                binding.newsList.adapter = newsAdapter

                // The list and its title are made visible only once the adapter holds the data.
                binding.newsList.visibility = View.VISIBLE
                binding.titleNews.visibility = View.VISIBLE
            }.also { untilDestroy(it) }
    }

    private fun initTeamList() {
        if (binding.notificationList.adapter != null) {
            return
        }

        binding.notificationList.isNestedScrollingEnabled = false

        val listTeam = mutableListOf<TeamSettingType>()

        val titles = createObservableTeamTitles()
        val subTitles = createObservableTeamSubTitles()
        val values = createObservableTeamValues()

        Observable.zip(titles, subTitles, values) { title, subtitle, value ->
            TeamSettingType(title, subtitle, value)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listTeam.add(it) },
                { it.printStackTrace() }) {
                // The saved preference value is applied as the selection before the rows are given
                // to the adapter.
                teamAdapter.setSelectValue(getTeamNotificationValue())
                teamAdapter.setData(listTeam)
                teamAdapter.setOnItemClickListener { type, _ ->
                    teamAdapter.setSelectValue(type.value)
                    setTeamNotificationValue(type)
                }

                binding.notificationList.layoutManager = LinearLayoutManager(context)
                binding.notificationList.adapter = teamAdapter
            }.also { untilDestroy(it) }
    }

    private fun initInterestsList() {
        if (binding.interestList.adapter != null) {
            return
        }
        binding.interestList.isNestedScrollingEnabled = false

        val listAll = mutableListOf<InterestSettingType>()

        // Each interest source fails with an error when the league has no matching array (resource
        // id 0); zip then fails as a whole, the error is only printed and the completion block
        // never runs, so the interest list and its title keep the visibility set in the layout.
        val titles = createObservableInterestTitles()
        val subTitles = createObservableInterestSubTitles()
        val keys = createObservableInterestKeys()
        val values = createObservableInterestValues()

        Observable.zip(titles, subTitles, keys, values) { title: String, subTitle: String, key: String, value: Boolean ->
            InterestSettingType(title, subTitle, key, value)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listAll.add(it) },
                { it.printStackTrace() }) {
                interestAdapter.setData(listAll)
                interestAdapter.setOnItemClickListener { type, _ ->
                    setInterestNotificationValue(type.key, type.isValue)
                }

                binding.interestList.layoutManager = LinearLayoutManager(context)
                binding.interestList.adapter = interestAdapter

                binding.interestList.visibility = View.VISIBLE
                binding.titleInterest.visibility = View.VISIBLE
            }.also { untilDestroy(it) }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() unsubscribes the held subscriptions but keeps the composite usable, so a later
        // onViewCreated on the same fragment can still add new ones, whereas unsubscribe() would
        // make later additions cancel at once.
        if (!comSub.isUnsubscribed) {
            comSub.clear()
        }
    }

    private fun createObservableTeamTitles(): Observable<String> = Observable.from(
        resources.getStringArray(setting.gamesTitles)
    )

    private fun createObservableTeamSubTitles(): Observable<String> = Observable.from(
        resources.getStringArray(setting.gamesSubTitles)
    )

    private fun createObservableTeamValues(): Observable<String> = Observable.from(
        resources.getStringArray(setting.gamesValues)
    )

    /**
     * Keys and values both read the interestsPrefsKeys array: one emits the key names, the other
     * maps each name to its stored state.
     */
    private fun createObservableInterestKeys(): Observable<String> =
        if (setting.interestsPrefsKeys == 0) {
            Observable.error(Throwable())
        } else {
            Observable.from(resources.getStringArray(setting.interestsPrefsKeys))
        }

    private fun createObservableInterestValues(): Observable<Boolean> =
        if (setting.interestsPrefsKeys == 0) {
            Observable.error(Throwable())
        } else {
            Observable.from(resources.getStringArray(setting.interestsPrefsKeys))
                .map { getInterestNotificationValue(it) }
        }

    private fun createObservableInterestTitles(): Observable<String> =
        if (setting.interestTitles == 0) {
            Observable.error(Throwable())
        } else {
            Observable.from(resources.getStringArray(setting.interestTitles))
        }

    private fun createObservableInterestSubTitles(): Observable<String> =
        if (setting.interestSubTitles == 0) {
            Observable.error(Throwable())
        } else {
            Observable.from(resources.getStringArray(setting.interestSubTitles))
        }

    private fun untilDestroy(subscription: Subscription) {
        comSub.add(subscription)
    }

    /**
     * Without an attached context the league default is returned; a stored null also falls back to
     * that default, so the result is never null.
     */
    private fun getTeamNotificationValue(): String = if (context == null) {
        setting.gamesPrefsDefaultValue
    } else {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        prefs.getString(
            getString(setting.gamesPrefsKey),
            setting.gamesPrefsDefaultValue
        ) ?: setting.gamesPrefsDefaultValue
    }

    private fun setTeamNotificationValue(type: TeamSettingType) {
        if (context == null) {
            return
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        prefs.edit().putString(getString(setting.gamesPrefsKey), type.value).apply()
    }

    /**
     * Keys that were never saved count as enabled, since both the detached case and the preference
     * default give true.
     */
    private fun getInterestNotificationValue(key: String): Boolean =
        if (context == null) {
            true
        } else {
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
            prefs.getBoolean(key, true)
        }

    private fun setInterestNotificationValue(key: String, value: Boolean) {
        // When the fragment is detached the write is dropped without notice.
        if (context == null) {
            return
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {

        private const val EXTRA_LEAGUE = "league_setting"

        /**
         * NFL and MLB get their own settings; NBA and every other league use the NBA settings.
         */
        fun newInstance(league: League): Fragment {
            val fragment = NotificationSettingFragment()
            val args = Bundle()

            when (league) {
                League.NBA ->
                    args.putSerializable(EXTRA_LEAGUE, NBANotificationSetting())
                League.NFL ->
                    args.putSerializable(EXTRA_LEAGUE, NFlNotificationSetting())
                League.MLB ->
                    args.putSerializable(EXTRA_LEAGUE, MLBNotificationSetting())
                else ->
                    args.putSerializable(EXTRA_LEAGUE, NBANotificationSetting())
            }

            fragment.arguments = args
            return fragment
        }
    }
}
