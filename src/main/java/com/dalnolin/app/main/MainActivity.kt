/*
 * Hosts the app's main screen: a toolbar and a bottom bar that swap content fragments for the
 * currently selected league. onCreate restores or reads the league, wipes cached news entities on
 * a fresh launch and sends the user to the splash screen when no league is stored. Otherwise it
 * wires the toolbar and bottom bar and opens the news tab. Every tab change runs through
 * openFragment, then cleanUI, then showFragment, which configures the toolbar, reuses or creates
 * the fragment and replaces it into content_frame. currentFragment, localLeague and currentUser
 * are shared by these methods, and switchLeague, the preference listener and onActivityResult all
 * feed back into the same path.
 */
package com.dalnolin.app.main

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dalnolin.R
import com.dalnolin.app.AdverceManager
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.SplashScreenActivity
import com.dalnolin.app.articles.list.InstantArticlesPagerFragment
import com.dalnolin.app.base.ActivityResultProvider
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.base.ScrollableView
import com.dalnolin.app.base.activitymodules.OnlineStatusModule
import com.dalnolin.app.betting.pager.BettingPagerFragment
import com.dalnolin.app.calendar.MLBCalendarActivity
import com.dalnolin.app.calendar.NBACalendarActivity
import com.dalnolin.app.calendar.NFLCalendarActivity
import com.dalnolin.app.calendar.OlympicCalendarActivity
import com.dalnolin.app.leaderboards.LeadersFragment
import com.dalnolin.app.leaguestats.LeagueStatsFragment
import com.dalnolin.app.login.LoginActivity
import com.dalnolin.app.login.LoginFragment
import com.dalnolin.app.plus.PlusManager
import com.dalnolin.app.profile.ProfileActivity
import com.dalnolin.app.profile.ProfileFragment
import com.dalnolin.app.pushes.PushManager
import com.dalnolin.app.sbc.SbcFragment
import com.dalnolin.app.scores.ScoresFragment
import com.dalnolin.app.settings.SettingsActivity
import com.dalnolin.app.settings.SettingsFragment
import com.dalnolin.app.standings.StandingsFragment
import com.dalnolin.app.standings.playoff.PlayoffFragment
import com.dalnolin.app.videohub.VideoHubFragment
import com.dalnolin.app.videohub.VideoHubViewModelState
import com.dalnolin.databinding.ActivityMainBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.entities.CommonNewsEvent
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.model.entities.MixedNewsWrap
import com.dalnolin.model.entities.User
import com.dalnolin.model.entities.UserDao
import com.dalnolin.model.property.LeaderPeriod
import com.dalnolin.model.property.League
import com.dalnolin.rest.RestProvider
import com.dalnolin.rest.VideoNetworkApi
import com.dalnolin.util.CCTrigger
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.events.EventBusObservable
import com.dalnolin.util.throwOnMainThread
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.github.welrenia.feedbackhelper.FeedbackDialogConfig
import com.github.welrenia.feedbackhelper.FeedbackHelper
import com.github.welrenia.feedbackhelper.RateDialogConfig
import com.velsarix.android.PushSDK
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.LocalDate
import org.json.JSONException
import org.json.JSONObject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The override members (activity, showNews, openProfile, showBalance, hideBalance) satisfy the
 * implemented interfaces, so the presenter and other collaborators can drive navigation and the
 * toolbar balance through this activity.
 */
class MainActivity : BaseActivity(), ActivityResultProvider, MainView, MainRouter {

    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * Builds the presenter from the injected videoNetworkApi. onCreate runs
     * Injector.appComponent.inject(this) before super.onCreate, so the lateinit field is set if
     * the presenter is built during the base class's creation.
     */
    @ProvidePresenter
    fun createMainPresenter(): MainPresenter {
        return MainPresenter(videoNetworkApi)
    }

    /**
     * onActivityResult forwards every result here, so the Facebook share callback registered in
     * checkFollowShareAlert receives its outcome.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Seeded with ALL, and replays the latest period to each new subscriber.
     * customizationUIForFragment resets it to WEEK on every fragment change, so ALL is only seen
     * before the first fragment opens.
     */
    val leadersTimePeriodSubject: BehaviorSubject<LeaderPeriod> = BehaviorSubject.create(LeaderPeriod.ALL)

    /**
     * Holds the fragment that showFragment last resolved for content_frame. cleanUI sets it to
     * null so that the next openFragment never skips as a duplicate.
     */
    var currentFragment: Fragment? = null
        private set
    /**
     * Starts from the persisted league. onCreate replaces it from saved state, and switchLeague
     * updates it and writes it back to Prefs.
     */
    private var localLeague = Prefs.get().currentLeague
    private lateinit var binding: ActivityMainBinding
    private lateinit var adverceManagerStandings: AdverceManager
    private var currentUser: User? = null
    /**
     * Delivers User entity changes into currentUser. onDestroy unsubscribes it, and the ?. there
     * covers the early splash-screen return, where it is never set.
     */
    private var userSubscription: Subscription? = null

    @Inject
    lateinit var videoNetworkApi: VideoNetworkApi

    @Inject
    lateinit var plusManager: PlusManager

    /**
     * A null period falls back to WEEK. For example, customizationUIForFragment passes null, so
     * each new tab starts with WEEK emitted.
     */
    fun switchLeadersTimePeriod(period: LeaderPeriod?) {
        var leagueLeadersPeriodLocal = period
        if (leagueLeadersPeriodLocal == null) leagueLeadersPeriodLocal = LeaderPeriod.WEEK
        leadersTimePeriodSubject.onNext(leagueLeadersPeriodLocal)
    }

    private fun initLeadersSpinner() {
        // Labels are added in LeaderPeriod.values() order, and the same periods array goes to
        // LeadersSpinnerListener. Spinner position i therefore matches periods[i] as long as each
        // constant gets a label.
        val adapter = createSpinnerAdapter<String>(this)
        val periods = LeaderPeriod.values()
        for (period in periods) {
            when (period) {
                LeaderPeriod.ALL -> adapter.add(getString(R.string.all_time))
                LeaderPeriod.MONTH -> adapter.add(getString(R.string.past_month))
                LeaderPeriod.WEEK -> adapter.add(getString(R.string.past_week))
                LeaderPeriod.DAY -> adapter.add(getString(R.string.past_day))
            }
        }
        binding.toolbar.setupSpinner(LeadersSpinnerListener(adapter, periods, this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the league so that a recreated activity restores the league it was showing,
        // rather than re-reading Prefs in onCreate.
        outState.putSerializable(EXTRA_LEAGUE, localLeague)
        super.onSaveInstanceState(outState)
    }

    /**
     * Kept as a field so onDestroy can unregister the exact instance that onCreate registered.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "user_parse_object_id" -> {
                // A change to the logged-in user id refreshes the toolbar profile item. When the
                // news pager is showing, it also opens the login or profile screen through
                // openProfile.
                binding.toolbar.updateProfileMenuItem()
                if (currentFragment is InstantArticlesPagerFragment) {
                    openProfile()
                }
            }
            "key.plus_subscribed" -> {
                binding.toolbar.updateProfileMenuItem()
                // Reposts the subscription flag. updateHasPlusSubscription returns early until a
                // user has been loaded.
                updateHasPlusSubscription()
            }
            "highlights" -> {
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that preference changes can no longer touch the
        // binding of a dead activity.
        Prefs.get().unregisterOnChangeListener(prefsListener)
        userSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content draws under the status bar. The toolbar gets top padding equal to the status bar
        // height right after the layout is set.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.WHITE, Color.BLACK))
        // Injection happens before super.onCreate and before plusManager is used a few lines
        // below.
        Injector.appComponent.inject(this)
        if (savedInstanceState != null) {
            // On recreation, the saved league wins over Prefs.
            localLeague = savedInstanceState.getSerializable(EXTRA_LEAGUE) as League
        } else {
            // On a fresh launch, cached articles, mixed news and news events are cleared in one
            // transaction, so either all three tables are emptied or none are.
            Session.get().runInTx {
                Session.get().deleteAll(InstantArticle::class.java)
                Session.get().deleteAll(MixedNewsWrap::class.java)
                Session.get().deleteAll(CommonNewsEvent::class.java)
            }
        }
        registerLifecycleListener(OnlineStatusModule())
        plusManager.activate(null)
        plusManager.syncPaywall(null)
        super.onCreate(savedInstanceState)

        // From here on binding is initialised. Every later method depends on it, including the
        // preference listener registered below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.toolbar.updatePadding(top = MeasureUtils.getStatusBarHeight())
        binding.toolbar.setOnAvatarClickListener { openProfile() }
        Prefs.get().registerOnChangeListener(prefsListener)
        // Runs before the missing-league check, so the picker shows localLeague as it stood at
        // construction or after restore.
        initLeaguePicker()

        // With no stored league, the activity hands off to the splash screen and finishes. The
        // return skips the bottom bar, the first fragment and the user subscription.
        if (Prefs.get().getCurrentLeague() == null) {
            val intent = Intent(this, SplashScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return
        }

        checkSelectedTeamsForClutchmoments()

        // Toolbar menu ids map to calendar, notification settings and settings. Any other id is
        // ignored.
        binding.toolbar.setOnMenuItemClickListener { itemId ->
            when (itemId) {
                R.id.calendar -> openCalendar()
                R.id.notifications -> openNotificationsSettings()
                R.id.settings -> showSettings()
            }
        }

        prepareBottomBar()
        binding.toolbar.updateProfileMenuItem()
        // Opens the news tab as the initial content and checks its bottom bar item.
        showNews()
        // The loader queries the user whose ObjectId equals the logged-in id. unique() yields null
        // when no row matches, so a logged-out session emits null.
        userSubscription = EventBusObservable.forEntityWithLoad(User::class.java) {
            Session.get().getUserDao().queryBuilder().throwOnMainThread()
                .where(UserDao.Properties.ObjectId.eq(Prefs.get().getLoggedUserObjectId()))
                .unique()
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { user ->
                currentUser = user
                // Only a non-null user updates the avatar and reposts the subscription state. A
                // null user stores null, which later makes updateHasPlusSubscription a no-op.
                if (user != null) {
                    showAvatar(user.avatarUrl)
                    updateHasPlusSubscription()
                }
            }
        // Created once per activity. showStandings calls showNow on this same instance on every
        // visit to the stats tab.
        adverceManagerStandings = AdverceManager(this, AdverceManager.Placement.Standings, null)

        supportFragmentManager.addFragmentOnAttachListener { fragmentManager, fragment ->
            Timber.d("onAttachFragment fragment=${fragment.javaClass}")
        }

        binding.toolbar.setOnLeagueLeadersIconClickListener {
            showLeaders()
        }

        binding.toolbar.setOnProfileCpValueClickListener {
            openProfile()
        }

        // After a login fragment reports success, the SBC screen replaces it, but only if the SBC
        // tab is still the checked item. The isCurrentFragment check passes because LoginFragment
        // is current, not SbcFragment.
        supportFragmentManager.setFragmentResultListener("resultKeyLoginSuccess", this) { requestKey, result ->
            if (requestKey == "resultKeyLoginSuccess") {
                if(binding.bottomBar.menu.findItem(R.id.nav_sbc).isChecked) {
                    openFragment(SbcFragment::class.java)
                }
            }
        }
    }

    /**
     * Runs once, since the flag is set first. For NBA and NFL, it turns off the clutchmoments
     * preference when the user follows zero teams of that league, then refreshes push channels so
     * they reflect the new values.
     */
    private fun checkSelectedTeamsForClutchmoments() {
        if (!Prefs.get().isClutchmomentsChecked) {
            Prefs.get().setClutchmomentsChecked()
            val pref = PreferenceManager
                .getDefaultSharedPreferences(this)
            val editor = pref.edit()
            if (Prefs.get().getFollowingTeams(League.NBA).size == 0) {
                editor.putBoolean(resources.getString(R.string.nba_preferences_clutchmoments), false).apply()
            }
            if (Prefs.get().getFollowingTeams(League.NFL).size == 0) {
                editor.putBoolean(resources.getString(R.string.nfl_preferences_clutchmoments), false).apply()
            }
            PushManager.updateChannelsAsync(this)
        }
    }

    /**
     * Needs a loaded user. The !! on the logged id relies on currentUser having been loaded by
     * querying that same id.
     */
    private fun updateHasPlusSubscription() {
        if (currentUser == null) {
            return
        }
        val isPlusSubscribed = Prefs.get().getIsPlusSubscribed()
        val updates = HashMap<String, Any?>()
        updates["has_plus_subscription"] = isPlusSubscribed
        updates["user_id"] = Prefs.get().getLoggedUserObjectId()
        val mediaType = "text/plain".toMediaType()
        // Posts the id, names and username as text/plain parts along with the subscription flag.
        // Errors are logged and turned into null by onErrorReturn, so the bare subscribe() never
        // receives an error.
        RestProvider.getRest()
            .postUser(Prefs.get().getLoggedUserObjectId()!!.toRequestBody(mediaType),
                currentUser!!.firstName.toRequestBody(mediaType),
                currentUser!!.lastName.toRequestBody(mediaType),
                currentUser!!.username.toRequestBody(mediaType),
                isPlusSubscribed,
                null)
            .observeOn(AndroidSchedulers.mainThread()).doOnError { Timber.e(it) }.onErrorReturn { null }.subscribe()
    }

    /**
     * Gated by Prefs. The timestamp is recorded as soon as the dialog is about to show, so the
     * next gate check sees this showing even if the user just dismisses it.
     */
    private fun checkFollowShareAlert() {
        if (Prefs.get().canShowShareAlert()) {
            Prefs.get().setShowedShareAlertTimestamp()
            AnalyticManager.track("store_share_prompt_shown")
            AlertDialog.Builder(context, R.style.Theme_DalnoLin_Dialog_Alert)
                .setTitle(R.string.earn_enough_points)
                .setItems(R.array.share_alert) { dialog: DialogInterface, which: Int ->
                    when (which) {
                        0 -> {
                            AnalyticManager.track("store_share_facebook_clicked")
                            val shareDialog = ShareDialog(this)
                            shareDialog.show(ShareLinkContent.Builder().setContentUrl(Uri.parse("http://app.example")).build(), ShareDialog.Mode.AUTOMATIC)
                            // The callback is attached to callbackManager, which gets its data
                            // from onActivityResult.
                            shareDialog.registerCallback(callbackManager, ShareCallback())
                        }
                        1 -> AnalyticManager.track("store_share_twitter_clicked")
                        2 -> AnalyticManager.track("store_follow_twitter_clicked")
                        3 -> {
                            AnalyticManager.track("store_rate_us_clicked")

                            // A rating prompt with no later or never buttons. The chosen rating is
                            // sent to analytics, the trigger sync and share timestamp run just
                            // before the market opens, and rating plus feedback text go to
                            // DalnolinUtils.sendFeedbackToSlack.
                            FeedbackHelper.from(context)
                                .setRateDialogConfig(
                                    RateDialogConfig()
                                        .setShowNeverButton(false)
                                        .setShowLaterButton(false)
                                        .setCancelable(true)
                                        .setTitle(R.string.rate_dialog_title))
                                .setFeedbackDialogConfig(
                                    FeedbackDialogConfig()
                                        .setTitle(R.string.feedback_dialog_title)
                                        .setMessage(R.string.feedback_dialog_message))
                                .setRatingListener { rating ->
                                    try {
                                        AnalyticManager.track("rating_set", JSONObject().put("rating", rating))
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                                .setBeforeOpenMarketRunnable {
                                    CCTrigger.syncTrigger(CCTrigger.rateApp)
                                    Prefs.get().setLastShareActionTimestamp()
                                }
                                .showRatingFeedbackAlert({ rating: Float, feedbackText: String? -> DalnolinUtils.sendFeedbackToSlack(rating, feedbackText) }, -1)
                        }
                    }
                    // Every list choice closes the dialog, including the ones that only record
                    // analytics.
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.later) { dialog, which -> AnalyticManager.track("store_share_later_clicked") }
                .setNegativeButton(R.string.never) { dialog, which ->
                    Prefs.get().setNeverShowShareAlert()
                    AnalyticManager.track("store_share_not_disturb_clicked")
                }
                .show()
        }
    }

    /**
     * Lists the notification kinds that are currently on, using only NBA preference keys. The
     * dialog appears only if at least one line was added.
     */
    private fun showNotificationsAlert() {
        val message = StringBuilder()
        message.append(getString(R.string.notifications_alert_message))
        var alertExists = false
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        //NBA settings
        val notificationsMode = pref.getString(getString(R.string.nba_preferences_team_notifications), "_all")
        val notificationsModeKeys = resources.getStringArray(R.array.nba_settings_notifications_values)
        // The values and summary arrays are read by the same index, so they must stay parallel.
        // For example, a match at index 2 appends summary[2]. A stored "none" adds no line.
        for (i in notificationsModeKeys.indices) {
            if (notificationsModeKeys[i] == "none") {
                continue
            }
            if (notificationsModeKeys[i] == notificationsMode) {
                message.append("\n - ")
                message.append(resources.getStringArray(R.array.nba_settings_notifications_summary)[i])
                message.append(" ")
                message.append(getString(R.string.of_followed_teams_games))
                alertExists = true
                break
            }
        }
        // Clutchmoments and news alerts default to true when unset, so a user who never opened
        // settings gets both lines and the dialog.
        val clutchMoments = pref.getBoolean(getString(R.string.nba_preferences_clutchmoments), true)
        if (clutchMoments) {
            message.append("\n - ")
            message.append(getString(R.string.clutchmoments))
            alertExists = true
        }
        // News Alerts
        val newsAlerts = pref.getBoolean(getString(R.string.nba_preferences_news_alerts), true)
        if (newsAlerts) {
            message.append("\n - ")
            message.append(getString(R.string.league_breaking_news))
            alertExists = true
        }
        if (alertExists) {
            message.append("\n\n")
                .append(getString(R.string.notifications_alert_footer_message))
            // Not cancelable, so the user must pick either Change now, which opens notification
            // settings, or OK, which asks for the system permission.
            AlertDialog.Builder(this, R.style.Theme_DalnoLin_Dialog_Alert)
                .setCancelable(false)
                .setTitle(R.string.review_notifications_settings)
                .setMessage(message)
                .setNeutralButton(R.string.change_now) { dialog, which -> openNotificationsSettings() }
                .setPositiveButton(R.string.ok) { dialog, which ->
                    requestNotificationPermission()
                }
                .show()
        }
    }

    private fun requestNotificationPermission() {
        // Only an explicit false result shows the toast. A granted result does nothing further
        // here.
        PushSDK.PushNotifications.showPermissionPrompt { success, permissionResponse, error ->
            if (success == false) {
                Toast.makeText(this, "We need notification permission", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Resets shared state before a new fragment is shown. The toolbar is made visible again
     * because the VideoHub and SBC screens hide it.
     */
    private fun cleanUI() {
        title = ""
        currentFragment = null
        binding.toolbar.visibility = View.VISIBLE
    }

    override val activity: Activity
        get() = this

    /**
     * Each tab method checks its bottom bar item before opening the fragment, so the bar stays in
     * sync when navigation comes from code, such as the leaders icon.
     */
    override fun showNews() {
        checkBottomBarItem(R.id.nav_news)
        openFragment(InstantArticlesPagerFragment::class.java)
    }

    private fun showLeaders() {
        checkBottomBarItem(R.id.nav_leaders)
        openFragment(LeadersFragment::class.java)
    }

    private fun showStandings() {
        // The ad call runs on every visit, before the tab is checked or the fragment is resolved.
        adverceManagerStandings.showNow()
        checkBottomBarItem(R.id.nav_stats)
        // During playoffs the stats tab shows the bracket fragment instead of the standings table.
        if (DalnolinUtils.isNowPlayoff(localLeague)) {
            openFragment(PlayoffFragment::class.java)
        } else {
            openFragment(StandingsFragment::class.java)
        }
    }

    private fun showScores() {
        checkBottomBarItem(R.id.nav_scores)
        openFragment(ScoresFragment::class.java)
    }

    private fun showSbc() {
        checkBottomBarItem(R.id.nav_sbc)
        // Logged-out users see LoginFragment under the SBC tab. The login result listener in
        // onCreate switches it to SbcFragment afterwards.
        if (Prefs.get().isLogged()) {
            openFragment(SbcFragment::class.java)
        }
        else {
            openFragment(LoginFragment::class.java)
        }
    }

    override fun openProfile() {
        // An empty or null id means logged out, so the user goes to login. Otherwise the profile
        // opens.
        if (TextUtils.isEmpty(Prefs.get().getLoggedUserObjectId())) {
            startActivity(LoginActivity.intent(this))
        } else {
            startActivity(ProfileActivity.intent(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // The notifications review runs once per install, guarded by the Prefs flag. The share
        // prompt is checked on every resume and relies on its own Prefs gate.
        if (!Prefs.get().isNotificationsSettingsAlertShowed) {
            Prefs.get().setNotificationsSettingsAlertShowed()
            showNotificationsAlert()
        }
        checkFollowShareAlert()
    }

    private fun checkBottomBarItem(id: Int) {
        // findItem returns null for an id absent from the menu, and then nothing is checked.
        val item = binding.bottomBar.menu.findItem(id)
        item?.setChecked(true)
    }

    private fun showSettings() {
        AnalyticManager.track("settings_button_clicked")
        val intent = SettingsActivity.intent(this)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_top, R.anim.little_alpha_out)
    }

    private fun openNotificationsSettings() {
        AnalyticManager.track("notifications_settings_button_clicked")

        // From API 33 onward, posting notifications needs a runtime permission. The settings
        // screen opens only after the prompt reports success.
        if (Build.VERSION.SDK_INT >= 33) {
            PushSDK.PushNotifications.showPermissionPrompt { success, permissionResponse, error ->
                if(success == true) {
                    startNotificationsScreen()
                }
                else {
                    Toast.makeText(this, "We need notification permission", Toast.LENGTH_LONG)
                        .show()
                }

            }
        }
        else {
            startNotificationsScreen()
        }

    }

    private fun startNotificationsScreen() {
        // Same SettingsActivity as showSettings, but built with the second argument true. It uses
        // the same slide-in animation.
        val intent = SettingsActivity.intent(this, true)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_top, R.anim.little_alpha_out)
    }

    fun openFragment(fragmentClass: Class<out Fragment>) {
        // Re-selecting the fragment class already showing does nothing. The exception is Leaders,
        // whose toolbar is rebuilt, so the spinner is recreated and the period resets to WEEK.
        if (isCurrentFragment(fragmentClass)) {
            if (currentFragment is LeadersFragment) {
                customizationUIForFragment(LeadersFragment::class.java)
            }
            return
        }
        cleanUI()
        showFragment(fragmentClass)
    }

    private fun showFragment(currentFragmentClass: Class<out Fragment>?) {
        // A null class falls back to the scores tab.
        if (currentFragmentClass == null) {
            showScores()
            return
        }
        binding.teamsLoadProgress.visibility = View.GONE
        // The toolbar is configured before the fragment is resolved, so the fragment sees the
        // period reset to WEEK when it subscribes to leadersTimePeriodSubject.
        customizationUIForFragment(currentFragmentClass)
        currentFragment = getFragment(currentFragmentClass)

        var transaction: FragmentTransaction? = null
        try {
            transaction = supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Replace swaps out whatever is in content_frame. An Exception while building the
            // transaction returns without committing anything.
            transaction.replace(R.id.content_frame, currentFragment!!)
        } catch (e: Exception) {
            return
        } catch (e: Throwable) {
            // Non-Exception throwables still commit before propagating
            transaction?.commitNowAllowingStateLoss()
            throw e
        }
        // Commits synchronously, so the fragment is attached before this returns. State loss is
        // allowed, so a switch after onSaveInstanceState does not throw.
        transaction?.commitNowAllowingStateLoss()
    }

    private fun switchLeague(league: League) {
        // Picking the current league again changes nothing.
        if (localLeague == league) {
            return
        }
        if (currentFragment != null) {
            // The current fragment is removed first, so getFragment cannot find and reuse an
            // instance built for the old league and creates a new one with the new league instead.
            supportFragmentManager.beginTransaction().remove(currentFragment!!).commitNowAllowingStateLoss()
        }
        AnalyticManager.track("change_league_to_" + league.name.lowercase(Locale.getDefault()))
        // Must be read before cleanUI, which clears currentFragment and would make this false.
        val scoresShown = isCurrentFragment(ScoresFragment::class.java)
        cleanUI()
        // localLeague and Prefs are updated before the tab is reopened, because create passes
        // localLeague into the new fragment.
        localLeague = league
        Prefs.get().currentLeague = league
        setActivityBackground(league)
        binding.teamsLoadProgress.visibility = View.VISIBLE
        binding.toolbar.updateProfileMenuItem()
        // Stays on scores if scores was showing. Any other tab returns to news.
        if (scoresShown) {
            showScores()
        } else {
            showNews()
        }
        // Same once-per-install notifications review as onResume. Whichever runs first sets the
        // flag.
        if (!Prefs.get().isNotificationsSettingsAlertShowed) {
            Prefs.get().setNotificationsSettingsAlertShowed()
            showNotificationsAlert()
        }
    }

    /**
     * Prefers a fragment already attached to the manager, matched with isInstance, so subclasses
     * also match. Only when none matches is a new one created. A null class yields a scores
     * fragment.
     */
    private fun getFragment(currentFragmentClass: Class<out Fragment>?): Fragment? {
        if (currentFragmentClass == null) {
            return ScoresFragment.newInstance(localLeague!!)
        }
        val fragments = supportFragmentManager.fragments
        if (fragments == null || fragments.isEmpty()) {
            return create(currentFragmentClass)
        }
        fragments.forEach {
            if (currentFragmentClass.isInstance(it)) {
                return it
            }
        }
        return create(currentFragmentClass)
    }

    /**
     * Maps each known class to its factory, passing the current league where one is needed. Any
     * unlisted class falls back to ScoresFragment, and the !! calls require localLeague to be set.
     */
    private fun create(currentFragmentClass: Class<out Fragment>): Fragment? {
        return if (currentFragmentClass == LoginFragment::class.java) {
            LoginFragment.newInstance()
        } else if (currentFragmentClass == ProfileFragment::class.java) {
            ProfileFragment.newInstance(Prefs.get().loggedUserObjectId)
        } else if (currentFragmentClass == ScoresFragment::class.java) {
            ScoresFragment.newInstance(localLeague!!)
        } else if (currentFragmentClass == SettingsFragment::class.java) {
            SettingsFragment.newInstance()
        } else if (currentFragmentClass == StandingsFragment::class.java) {
            StandingsFragment.newInstance(localLeague)
        } else if (currentFragmentClass == LeagueStatsFragment::class.java) {
            LeagueStatsFragment.newInstance(localLeague!!)
        } else if (currentFragmentClass == LeadersFragment::class.java) {
            LeadersFragment.newInstance()
        } else if (currentFragmentClass == InstantArticlesPagerFragment::class.java) {
            InstantArticlesPagerFragment.newInstance(localLeague!!)
        } else if (currentFragmentClass == PlayoffFragment::class.java) {
            PlayoffFragment.newInstance(localLeague)
        } else if (currentFragmentClass == BettingPagerFragment::class.java) {
            BettingPagerFragment()
        } else if (currentFragmentClass == VideoHubFragment::class.java) {
            VideoHubFragment()
        } else if (currentFragmentClass == SbcFragment::class.java) {
            SbcFragment()
        } else {
            ScoresFragment.newInstance(localLeague!!)
        }
    }

    private fun isCurrentFragment(fragmentClass: Class<out Fragment>): Boolean {
        // False when nothing is current. Because isInstance is used, a subclass instance also
        // counts as the given class.
        return currentFragment != null && fragmentClass.isInstance(currentFragment)
    }

    private fun customizationUIForFragment(fragmentClass: Class<out Fragment>) {
        // Every fragment change emits WEEK before the toolbar mode is chosen.
        switchLeadersTimePeriod(null)
        // Each branch sets one toolbar mode. Classes not listed, such as SettingsFragment, leave
        // the toolbar exactly as cleanUI left it.
        if (fragmentClass == ScoresFragment::class.java) {
            binding.toolbar.showLeaguePicker(true, true)
        } else if (fragmentClass == LoginFragment::class.java
            || fragmentClass == ProfileFragment::class.java
        ) {
            binding.toolbar.showMenu(false, false, true, true)
        } else if (fragmentClass == StandingsFragment::class.java
            || fragmentClass == PlayoffFragment::class.java
            || fragmentClass == LeagueStatsFragment::class.java
        ) {
            binding.toolbar.showSpinner()
            initStandingsSpinner(fragmentClass)
        } else if (fragmentClass == LeadersFragment::class.java) {
            binding.toolbar.showSpinner()
            initLeadersSpinner()
        } else if (fragmentClass == InstantArticlesPagerFragment::class.java) {
            binding.toolbar.showLeaguePicker(true, false)
        } else if (fragmentClass == BettingPagerFragment::class.java) {
            binding.toolbar.showBettingsAndLeaguePicker()
            // Asks the presenter for the balance. showBalance and hideBalance below are the view
            // methods that update the toolbar value.
            presenter.updateBalance()
        } else if (fragmentClass == VideoHubFragment::class.java || fragmentClass == SbcFragment::class.java) {
            // VideoHub and SBC hide the toolbar entirely. cleanUI shows it again on the next
            // switch.
            binding.toolbar.visibility = View.GONE
        }
    }

    override fun showBalance(cpValue: String) {
        binding.toolbar.updateProfileCpValue(cpValue)
    }

    override fun hideBalance() {
        binding.toolbar.hideProfileCpValue()
    }

    private fun initStandingsSpinner(fragmentClass: Class<out Fragment>) {
        val adapter = createSpinnerAdapter<String>(this)
        // Entries come from the regular or the playoff array, matching the same isNowPlayoff check
        // that showStandings used to pick the fragment.
        if (!DalnolinUtils.isNowPlayoff(localLeague)) {
            adapter.addAll(*resources.getStringArray(R.array.Standings))
        } else {
            adapter.addAll(*resources.getStringArray(R.array.NBAStandingsPlayoff))
        }
        // The listener gets the fragment class, so it knows which stats screen the spinner belongs
        // to.
        binding.toolbar.setupSpinner(StandingsSpinnerListener(adapter, fragmentClass, this))
    }

    private fun showAvatar(avatarUrl: String) {
        binding.toolbar.updateProfileMenuItem()
        binding.toolbar.updateAvatar(avatarUrl)
    }

    private fun prepareBottomBar() {
        // Tapping the already selected tab scrolls the content back to the start when the fragment
        // supports it. It does not reopen the fragment.
        binding.bottomBar.setOnNavigationItemReselectedListener { item: MenuItem ->
            val currentFragment = supportFragmentManager.findFragmentById(
                R.id.content_frame
            )
            if (currentFragment is ScrollableView) {
                (currentFragment as ScrollableView).scrollToStart()
            }
        }
        // Returning true marks the tapped item as selected. Ids not in the when are still selected
        // but open nothing.
        binding.bottomBar.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_leaders -> showLeaders()
                R.id.nav_news -> showNews()
                R.id.nav_stats -> showStandings()
                R.id.nav_scores -> showScores()
                R.id.nav_sbc -> {
                    showSbc()
                }
            }
            true
        }
    }

    private fun initLeaguePicker() {
        // The picker offers NBA, NFL and MLB only. Each choice goes through switchLeague, which
        // ignores the current league.
        binding.toolbar.updateLeaguePicker(localLeague)
        binding.toolbar.setOnLeaguePickerListener { item ->
            when (item) {
                R.id.nba -> {
                    switchLeague(League.NBA)
                }
                R.id.nfl -> {
                    switchLeague(League.NFL)
                }
                R.id.mlb -> {
                    switchLeague(League.MLB)
                }
            }
        }
    }

    /**
     * Opens the calendar for the current league, including OLYMPIC, for a result under
     * CODE_REQUEST_CALENDAR. Any other league does nothing.
     */
    private fun openCalendar() {
        AnalyticManager.track("calendar_button_click")
        val intent: Intent?
        when (localLeague) {
            League.NBA -> {
                intent = NBACalendarActivity.intent(this@MainActivity)
                startActivityForResult(intent, CODE_REQUEST_CALENDAR)
                overridePendingTransition(R.anim.slide_in_top, R.anim.little_alpha_out)
            }
            League.MLB -> {
                intent = MLBCalendarActivity.intent(this@MainActivity)
                startActivityForResult(intent, CODE_REQUEST_CALENDAR)
                overridePendingTransition(R.anim.slide_in_top, R.anim.little_alpha_out)
            }
            League.OLYMPIC -> {
                intent = OlympicCalendarActivity.intent(this@MainActivity)
                startActivityForResult(intent, CODE_REQUEST_CALENDAR)
                overridePendingTransition(R.anim.slide_in_top, R.anim.little_alpha_out)
            }
            League.NFL -> {
                intent = NFLCalendarActivity.intent(this@MainActivity)
                startActivityForResult(intent, CODE_REQUEST_CALENDAR)
                overridePendingTransition(R.anim.slide_in_top, R.anim.little_alpha_out)
            }
            else -> {}
        }
    }

    /**
     * Returns the first attached ScoresFragment, or null when none is attached or the list is
     * empty.
     */
    private fun findScoresFragment(): ScoresFragment? {
        val fragments = supportFragmentManager.fragments
        if (fragments == null || fragments.isEmpty()) {
            return null
        }
        for (fragmentChild in fragments) {
            if (fragmentChild is ScoresFragment) {
                return fragmentChild
            }
        }
        return null
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes through the Facebook callback manager first, regardless of request
        // code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CODE_REQUEST_CALENDAR -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The calendar returns the picked date under EXTRA_START_DATE. It reaches
                    // scores only if a ScoresFragment is attached.
                    val startDate = data.getSerializableExtra(EXTRA_START_DATE) as LocalDate?
                    if (startDate != null) {
                        val scoresFragment = findScoresFragment()
                        scoresFragment?.onDateSelected(startDate)
                    }
                }
            }
            // For request code 777, the VideoHub state is restored only while VideoHub is current.
            // Independently, any RESULT_OK also records a Twitter share.
            777 -> {
                if (data != null && resultCode == RESULT_OK && currentFragment is VideoHubFragment) {
                    val videoHubViewModelState =
                        data.getSerializableExtra("com.dalnolin.app.videohub.extra") as VideoHubViewModelState?
                    if (videoHubViewModelState != null) {
                        val videoHubFragment = currentFragment as VideoHubFragment
                        videoHubFragment.setState(videoHubViewModelState)
                    }
                }
                if (resultCode == RESULT_OK) {
                    AnalyticManager.track("store_share_twitter_success")
                    Prefs.get().setLastShareActionTimestamp()
                    CCTrigger.syncTrigger(CCTrigger.shareTwitter)
                }
            }
            // A successful tweet records analytics and the share timestamp, which feeds the share
            // prompt gate, and syncs the share trigger.
            CODE_REQUEST_TWEET -> {
                if (resultCode == RESULT_OK) {
                    AnalyticManager.track("store_share_twitter_success")
                    Prefs.get().setLastShareActionTimestamp()
                    CCTrigger.syncTrigger(CCTrigger.shareTwitter)
                }
            }
        }
    }

    fun hideProgress() {
        // Hides the load spinner that switchLeague shows.
        binding.teamsLoadProgress.visibility = View.GONE
    }

    companion object {
        @JvmField
        val CODE_REQUEST_TWEET = 135
        const val EXTRA_START_DATE = "start_date"
        private const val CODE_REQUEST_CALENDAR = 14
        private const val EXTRA_LEAGUE = "extra_league_main"
        @JvmStatic
        fun <T> createSpinnerAdapter(context: Context): ArrayAdapter<T> {
            return createSpinnerAdapter(context, R.layout.spinner_textview)
        }

        private fun <T> createSpinnerAdapter(context: Context, @LayoutRes res: Int): ArrayAdapter<T> {
            val adapter = SpinnerArrayAdapter<T>(context, res)
            adapter.setDropDownViewResource(R.layout.item_spinner)
            return adapter
        }
    }
}
