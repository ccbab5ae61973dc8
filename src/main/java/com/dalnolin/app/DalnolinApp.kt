/*
 * Sets up the app process: analytics, time zones, the event bus, push handling, dependency
 * injection, two image loaders, a preference migration and a background refresh of the signed-in
 * user, then registers a fixed stack of activity lifecycle callbacks. The order in onCreate
 * matters: the push handler is created before the Dagger graph, injection must finish before the
 * callback stack is built and before emojis are installed, and the stack is filled before it is
 * registered. A preference listener re-runs the referral check whenever the stored user id
 * changes, and onTerminate unregisters the callbacks in reverse order and then removes that
 * listener. addBaseDataToDB seeds reference rows on its own thread, and the companion posts a
 * pending referral and clears it once the server has answered.
 */
package com.dalnolin.app

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.preference.PreferenceManager
import androidx.multidex.MultiDexApplication
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.dalnolin.R
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.app.onboarding.OnboardingActivity
import com.dalnolin.app.pushes.NotificationsOpenedHandler
import com.dalnolin.app.sbc.SbcFragment
import com.dalnolin.app.socialfeed.di.LiveEventsManager
import com.dalnolin.di.Injector
import com.dalnolin.di.components.DaggerAppComponent
import com.dalnolin.di.modules.AppModule
import com.dalnolin.firebase.CheckAppVersionManager
import com.dalnolin.firebase.FirebaseOnlineAndTeamUpdatesManager
import com.dalnolin.mapping.parse.UserDataMapper
import com.dalnolin.model.AllStars
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.MLBBoxScoreType
import com.dalnolin.model.entities.NBABoxScoreType
import com.dalnolin.model.entities.NFLBoxScoreType
import com.dalnolin.model.entities.TeamDao
import com.dalnolin.model.entities.User
import com.dalnolin.rest.ReferralRequestBody
import com.dalnolin.rest.RestProvider
import com.dalnolin.system.AppConfigManager
import com.dalnolin.system.FanDuelConfigManager
import com.dalnolin.system.PlayoffManager
import com.dalnolin.system.SeasonStartManager
import com.dalnolin.util.CCTrigger
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.events.DataChangedEvent
import com.dalnolin.util.throwOnMainThread
import com.facebook.appevents.AppEventsLogger
import com.github.welrenia.feedbackhelper.ActivityOnResumeWatcher
import com.github.welrenia.feedbackhelper.AppLaunchIncrementer
import com.github.welrenia.feedbackhelper.FeedbackDialogConfig
import com.github.welrenia.feedbackhelper.FeedbackHelper
import com.github.welrenia.feedbackhelper.RateDialogConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import com.dalnolin.standin.StandIn
import com.velsarix.android.PushSDK
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.EmojiProvider
import net.danlew.android.joda.JodaTimeAndroid
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import rx.functions.Action0
import rx.functions.Action1
import timber.log.Timber
import java.lang.ref.SoftReference
import java.util.Stack
import javax.inject.Inject

open class DalnolinApp : MultiDexApplication() {

    @Inject
    lateinit var emojiProvider: EmojiProvider

    @Inject
    lateinit var quizManager: QuizManager

    @Inject
    lateinit var powerRankingsManager: PowerRankingsManager

    @Inject
    lateinit var liveEventsManager: LiveEventsManager

    @Inject
    lateinit var fanDuelConfigManager: FanDuelConfigManager

    /**
     * Assigned in onCreate before the Dagger graph is built; onTerminate calls its onTerminate,
     * which needs it to be set.
     */
    private lateinit var notificationsOpenedHandler: NotificationsOpenedHandler

    /**
     * registerActivityCallbacks iterates this Stack from bottom to top, in insertion order, while
     * onTerminate pops from the top, so callbacks are unregistered in the reverse of their
     * registration order.
     */
    private val activityCallbacksStack = Stack<ActivityLifecycleCallbacks>()

    /**
     * Reacts only to the user_parse_object_id key; every other preference change is ignored.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if ("user_parse_object_id" == key) {
            checkAndTriggeredReferralLink()
        }
    }

    /**
     * Created on first access, which happens in setUpActivityCallbacksStack.
     */
    private val fivedaysRowTrigger by lazy {
        object : BaseActivityLifecycleCallbacks() {
            override fun onAppStarted(activity: Activity) {
                Prefs.get().updateLastAppStarted()
                // The counter is read after updateLastAppStarted, and the test is exact equality.
                // The trigger fires on the start at which appStartRow reads 5, and the reset
                // follows so the next run starts from the reset value.
                if (Prefs.get().appStartRow == 5) {
                    CCTrigger.syncTrigger(CCTrigger.fiveDaysAppOpenRow)
                    Prefs.get().resetAppStartRow()
                }
            }
        }
    }

    /**
     * Runs on activity resume except for the two classes in the array passed last. With no current
     * league the helper is reset. Otherwise the rating prompt is configured with thresholds of 3
     * days since install and 3 launches, and showRatingAlertWithChecksConditions decides whether
     * to show it.
     */
    private val activityOnResumeWatcher = ActivityOnResumeWatcher({ activity ->
        if (Prefs.get().currentLeague == null) {
            FeedbackHelper.from(activity).reset()
        } else {
            FeedbackHelper.from(activity).daysFromInstall(3).launchTimes(3)
                    .setRateDialogConfig(RateDialogConfig()
                            .setTitle(R.string.rate_dialog_title)
                    )
                    .setFeedbackDialogConfig(FeedbackDialogConfig.getDefault()
                            .setTitle(R.string.feedback_dialog_title)
                            .setMessage(R.string.feedback_dialog_message)
                    )
                    .setRatingListener { rating ->
                        try {
                            // JSONObject.put with a double throws JSONException for NaN or
                            // infinite values, which is why this call is wrapped in try/catch.
                            AnalyticManager.track("rating_set", JSONObject().put("rating", rating.toDouble()))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    .setBeforeOpenMarketRunnable {
                        AnalyticManager.track("user_app_store_rate_clicked")
                        // Runs before the store page opens: the click is tracked and the rateApp
                        // trigger is synced.
                        CCTrigger.syncTrigger(CCTrigger.rateApp)
                    }
                    .showRatingAlertWithChecksConditions({ rating, message ->
                        AnalyticManager.track("user_app_store_rate_feedback_clicked")
                        // Called with the rating and the typed message when the user sends
                        // feedback instead of rating in the store.
                        DalnolinUtils.sendFeedbackToSlack(rating, message)
                    }, -1)
        }
    }, arrayOf(OnboardingActivity::class.java, SplashScreenActivity::class.java))

    override fun onCreate() {
        super.onCreate()

        // Analytics and measurement helpers are initialised first, so the tracking calls made
        // later in onCreate have an instance to use.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsTracker.init(firebaseAnalytics)
        MeasureUtils.init(this)
        AppEventsLogger.activateApp(this)

        // Loads Joda time zone data; any Joda date handling must come after this call.
        JodaTimeAndroid.init(this)

        configFirebase()

        // Installs the configured bus as EventBus.getDefault(). This throws if a default bus
        // already exists, so it must run before anything calls getDefault(), such as
        // loadLoggedUser's post.
        EventBus.builder().logNoSubscriberMessages(false).installDefaultEventBus()

        initTracking()
        // Before the graph: building AppModule sets the push module's external id.
        notificationsOpenedHandler = NotificationsOpenedHandler(this)
        // The handler is registered here directly instead of through activityCallbacksStack, so
        // onTerminate shuts it down separately through notificationsOpenedHandler.onTerminate().
        PushSDK.apply {
            setConfiguration("YOUR_VELSARIX_APP_KEY", this@DalnolinApp)
            registerNotificationLifecycleCallbacks(notificationsOpenedHandler)
        }
        val appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()
        // Injector.appComponent is assigned before inject(this), so code that reaches the graph
        // through Injector during injection finds it set.
        Injector.appComponent = appComponent
        Injector.appComponent.inject(this)

        // Picasso.setSingletonInstance throws IllegalStateException if a singleton already exists,
        // so no Picasso use may come before this.
        Picasso.setSingletonInstance(Picasso.Builder(this)
                // Image requests go through RestProvider's client, which sends each to StandIn.redirect.
                .downloader(OkHttp3Downloader(RestProvider.getClient()))
                .loggingEnabled(false)
                .indicatorsEnabled(false)
                .build())

        // Universal Image Loader runs with 9 download threads and an LRU cache limited to 48 *
        // 1024 * 1024 = 50,331,648 bytes of bitmaps.
        val imagesLoaderConfigBuilder = ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(ImageUtils.getDefaultDisplayOptions())
                // Each image request goes to StandIn.redirect of its URL, as RestProvider's requests do.
                .imageDownloader(object : BaseImageDownloader(this) {
                    override fun getStreamFromNetwork(imageUri: String, extra: Any?) = super.getStreamFromNetwork(StandIn.redirect(imageUri), extra)
                })
                .threadPoolSize(9)
                .memoryCache(object : LRULimitedMemoryCache(48 * 1024 * 1024) {
                    // LRULimitedMemoryCache normally wraps entries in a WeakReference. A
                    // SoftReference lets bitmaps held outside the strongly kept LRU set survive
                    // until the runtime runs low on memory.
                    override fun createReference(value: Bitmap): SoftReference<Bitmap> {
                        return SoftReference<Bitmap>(value)
                    }
                })
        ImageLoader.getInstance().init(imagesLoaderConfigBuilder.build())

        // Runs before any code reads the nba_ notification keys, so those reads see values already
        // migrated.
        migrateSettingsToNBASettings()

        // Asynchronous; onCreate does not wait for the user to load.
        loadLoggedUser()

        setUpActivityCallbacksStack()
        registerActivityCallbacks()
        // Needs the injected emojiProvider, so it must come after inject(this).
        EmojiManager.install(emojiProvider)
        Prefs.get().registerOnChangeListener(prefsListener)
        // appsFlyerConversionListener is declared below onCreate, but property initializers run at
        // construction, so it is already non-null here.
        AppsFlyerLib.getInstance().apply {
            init("YOUR_APPSFLYER_DEV_KEY", appsFlyerConversionListener, this@DalnolinApp)
            start(this@DalnolinApp)
        }
        // syncAll runs only when Prefs reports a logged-in user; the five-day and rateApp triggers
        // fire from their own callbacks.
        if (Prefs.get().isLogged) {
            CCTrigger.syncAll() // Sync all triggers for logged in users only
        }
    }

    private val appsFlyerConversionListener = object : AppsFlyerConversionListener {
        // Every attribute is logged. Only a Non-organic status records a source, through
        // trackSourceIfNotSet, using media_source or the literal unknown when that key is absent.
        override fun onConversionDataSuccess(map: Map<String, Any>) {
            for ((key, value) in map) {
                Timber.i("conversion_attribute: %s = %s", key, value)
            }
            val status = map["af_status"]
            // Compared through String.equals against the raw map value, so a value that is not a
            // String never matches either branch.
            if ("Non-organic" == status) {
                val mediaSource = map["media_source"]
                val campaign = map["campaign"]
                if (mediaSource != null) {
                    AnalyticManager.trackSourceIfNotSet(mediaSource.toString())
                } else {
                    AnalyticManager.trackSourceIfNotSet("unknown")
                }
            } else if ("Organic" == status) {

            }

        }

        override fun onConversionDataFail(error: String) {
            Timber.e("error onConversionDataFail : %s", error)
        }

        override fun onAppOpenAttribution(map: Map<String, String>) {
            for ((key, value) in map) {
                Timber.i("onAppOpen_attribute: %s = %s", key, value)
            }
        }

        override fun onAttributionFailure(error: String) {
            Timber.e("error onAttributionFailure : %s", error)
        }
    }

    override fun onTerminate() {
        // Pops until empty, so each callback pushed in setUpActivityCallbacksStack is unregistered
        // exactly once, newest first.
        while (activityCallbacksStack.size > 0) {
            unregisterActivityLifecycleCallbacks(activityCallbacksStack.pop())
        }
        Prefs.get().unregisterOnChangeListener(prefsListener)
        notificationsOpenedHandler.onTerminate()
        super.onTerminate()
    }

    /**
     * Callbacks are registered in this order by registerActivityCallbacks, so for each lifecycle
     * event they run in this order. This must run after injection, because it reads the injected
     * lateinit fields. The notifications handler registers itself when it is created.
     */
    private fun setUpActivityCallbacksStack() {
        activityCallbacksStack.add(FirebaseOnlineAndTeamUpdatesManager())
        activityCallbacksStack.add(CheckAppVersionManager())
        activityCallbacksStack.add(AppLaunchIncrementer())
        activityCallbacksStack.add(SeasonStartManager)
        activityCallbacksStack.add(PlayoffManager)
        activityCallbacksStack.add(AppConfigManager())
        activityCallbacksStack.add(fanDuelConfigManager)
        activityCallbacksStack.add(quizManager)
        activityCallbacksStack.add(powerRankingsManager)
        activityCallbacksStack.add(liveEventsManager)
        // This is the first access to the lazy trigger, which creates it.
        activityCallbacksStack.add(fivedaysRowTrigger)
        activityCallbacksStack.add(AdverceAppTracker())
        activityCallbacksStack.add(AppLaunchTracker())
        activityCallbacksStack.add(LoginTracker())
        // Added last, so for each lifecycle event the rating prompt logic runs after every other
        // callback in the stack.
        activityCallbacksStack.add(activityOnResumeWatcher)
    }

    private fun initTracking() {
        AnalyticManager.init(this)
        // Sets push_permission to the fixed value granted on every launch.
        AnalyticManager.addUserProperty("push_permission", "granted")
    }

    private fun loadLoggedUser() {
        val objectId = Prefs.get().loggedUserObjectId
        // Does nothing when no user object id is stored.
        if (objectId != null) {
            RestProvider.getRest().getUser(objectId, "com.dalnolin", RestProvider.createHash("com.dalnolin"))
                    .doOnNext { json ->
                        val accessToken = json["accessToken"] as String
                        SbcFragment.acceptTokenToCookie(accessToken)
                        val user = UserDataMapper().mapEntity(Session.get(), json, true)
                        if (user != null) {
                            // The DataChangedEvent for User is posted only when the mapper returns
                            // a user, so subscribers refresh only after Session has been updated.
                            EventBus.getDefault().post(DataChangedEvent(User::class.java))
                        }
                    }
                    .toCompletable()
                    .onErrorComplete()
                    .subscribe()
        }
    }


    private fun registerActivityCallbacks() {
        for (callback in activityCallbacksStack) {
            // Registration follows the Stack's insertion order, which fixes the order in which
            // callbacks run for each event.
            registerActivityLifecycleCallbacks(callback)
        }
    }

    fun addBaseDataToDB(daoSession: DaoSession) {
        // Runs on a new raw thread so the queries stay off the main thread. runInTx wraps all
        // inserts in one transaction, so an exception inside it rolls back every row added in this
        // call.
        object : Thread() {
            override fun run() {
                daoSession.runInTx {
                    // Each All-Star team is inserted only if no row has its server id, so repeated
                    // calls do not duplicate them.
                    if (daoSession.teamDao
                                    .queryBuilder()
                                    .throwOnMainThread()
                                    .where(TeamDao.Properties.ServerId.eq("2125fd00-718a-4f19-92a4-efcd27679e37"))
                                    .unique() == null) {
                        daoSession.teamDao.insert(AllStars.getWestTeam())
                    }
                    if (daoSession.teamDao
                                    .queryBuilder()
                                    .throwOnMainThread()
                                    .where(TeamDao.Properties.ServerId.eq("7d6c60e0-eacc-4a28-8bd1-4ab0c9166523"))
                                    .unique() == null) {
                        daoSession.teamDao.insert(AllStars.getEastTeam())
                    }

                    // Seeded only when the table is empty. Indexes 0..21 give 22 candidates, and
                    // any index for which getNBABoxScoreType returns null is skipped.
                    if (daoSession.nbaBoxScoreTypeDao.loadAll().size == 0) {
                        for (i in 0..21) {
                            val type = DalnolinUtils.getNBABoxScoreType(i)
                            if (type != null) {
                                val nbaBoxScoreType = NBABoxScoreType()
                                nbaBoxScoreType.type = type
                                nbaBoxScoreType.rating = DalnolinUtils.getNBABoxScorePosition(type)
                                daoSession.insert(nbaBoxScoreType)
                            }
                        }
                    }
                    if (daoSession.nflBoxScoreTypeDao.loadAll().size == 0) {
                        for (category in DalnolinUtils.getNFLBoxScoreCategories()) {
                            // rating restarts at 1 for each category and rises per type, so a
                            // category with three types gets ratings 1, 2 and 3. All of them share
                            // that category's categoryRating.
                            var rating = 1
                            val categoryTypes = DalnolinUtils.getNFLCategoryTypes(category)
                            for (categoryType in categoryTypes) {
                                val type = NFLBoxScoreType()
                                type.type = categoryType
                                type.rating = rating++
                                type.category = category
                                type.categoryRating = DalnolinUtils.getNFLBoxScoreCategoryRating(category)
                                daoSession.insert(type)
                            }
                        }
                    }
                    if (daoSession.mlbBoxScoreTypeDao.loadAll().size == 0) {
                        // rating is the position within each category: pitcher 1 to 8 and batter 1
                        // to 12, 20 rows in all. Codes such as r, h, bb, so and hr appear in both
                        // categories, so a row is identified by type together with category.
                        val types = listOf(
                                Triple("ip", 1, "pitcher"),
                                Triple("h", 2, "pitcher"),
                                Triple("r", 3, "pitcher"),
                                Triple("er", 4, "pitcher"),
                                Triple("bb", 5, "pitcher"),
                                Triple("so", 6, "pitcher"),
                                Triple("hr", 7, "pitcher"),
                                Triple("era", 8, "pitcher"),
                                Triple("ab", 1, "batter"),
                                Triple("r", 2, "batter"),
                                Triple("h", 3, "batter"),
                                Triple("3b", 4, "batter"),
                                Triple("2b", 5, "batter"),
                                Triple("rbi", 6, "batter"),
                                Triple("bb", 7, "batter"),
                                Triple("so", 8, "batter"),
                                Triple("lob", 9, "batter"),
                                Triple("hr", 10, "batter"),
                                Triple("sb", 11, "batter"),
                                Triple("avg", 12, "batter")
                        )
                        for (type in types) {
                            val typeEntity = MLBBoxScoreType()
                            typeEntity.type = type.first
                            typeEntity.rating = type.second
                            typeEntity.category = type.third
                            daoSession.insert(typeEntity)
                        }
                    }
                }
            }
        }.start()
    }

    /**
     * Each old key is copied to its nba_ name and then removed, so the migration runs at most once
     * per key.
     */
    private fun migrateSettingsToNBASettings() {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // contains is checked first, so the stored value is what gets copied rather than the
        // default. apply updates memory at once and writes to disk later.
        if (defaultSharedPreferences.contains("preference_team_notifications")) {
            defaultSharedPreferences.edit()
                    .putString("nba_preference_team_notifications",
                            defaultSharedPreferences.getString("preference_team_notifications", "_all"))
                    .remove("preference_team_notifications")
                    .apply()
        }
        if (defaultSharedPreferences.contains("clutch_moments_notifications")) {
            defaultSharedPreferences.edit()
                    .putBoolean("nba_clutch_moments_notifications",
                            defaultSharedPreferences.getBoolean("clutch_moments_notifications", true))
                    .remove("clutch_moments_notifications")
                    .apply()
        }
    }

    private fun configFirebase() {}

    companion object {

        val PARSE_APPLICATION_ID = "YOUR_PARSE_APPLICATION_ID"

        /**
         * Without a stored referral user id this does nothing. A referral naming the signed-in
         * user is dropped without any request. Otherwise it is posted along with the match id and
         * the current user id.
         */
        fun checkAndTriggeredReferralLink() {
            val refUserId = Prefs.get().referralUserId
            val matchId = Prefs.get().referralMatchId
            val objectId = Prefs.get().loggedUserObjectId

            refUserId?.let {
                if (objectId == it) {
                    Prefs.get().removeReferral()
                } else {
                    RestProvider.getRest()
                            .postReferral(ReferralRequestBody(objectId, it, matchId))
                            .subscribe(Action0 { Prefs.get().removeReferral() }, Action1 { throwable ->
                                if (throwable is HttpException) {
                                    if (throwable.code() == 400 || throwable.code() == 403) {
                                        Prefs.get().removeReferral()
                                    }
                                }
                            })
                }
            }
        }
    }
}
