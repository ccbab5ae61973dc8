/*
 * Builds the app's core singletons from the application instance and exposes them to Dagger. Much
 * of the work happens when the module is constructed, not when a binding is requested. Kotlin runs
 * property initializers and init blocks top to bottom, so AuthManager and Prefs are set up first.
 * The database session is then opened and seeded, the flavor is read, and the final init block
 * publishes the flavor and starts Firebase. Several providers return those prebuilt objects, so
 * the graph shares them with the static holders they were handed to.
 */
package com.dalnolin.di.modules

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.dalnolin.app.DalnolinApp
import com.dalnolin.app.PowerRankingsManager
import com.dalnolin.app.QuizManager
import com.dalnolin.app.plus.PlusManager
import com.dalnolin.app.plus.PlusManagerImpl
import com.dalnolin.app.socialfeed.di.LiveEventsDataSource
import com.dalnolin.app.socialfeed.di.LiveEventsDataSourceImpl
import com.dalnolin.app.socialfeed.di.LiveEventsManager
import com.dalnolin.common.AppSchedulers
import com.dalnolin.common.SchedulerProvider
import com.dalnolin.domain.repository.AuthManager
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.model.entities.DaoMaster
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.system.ABTestManager
import com.dalnolin.system.ABTestManagerImpl
import com.dalnolin.system.FanDuelConfigManager
import com.dalnolin.system.Flavor
import com.dalnolin.system.FlavorConfig
import com.dalnolin.system.PowerRankingsDataSource
import com.dalnolin.system.PowerRankingsDataSourceImpl
import com.dalnolin.system.QuizDataSource
import com.dalnolin.system.QuizDataSourceImpl
import com.dalnolin.system.RemoteConfigDataSource
import com.dalnolin.system.RemoteConfigDataSourceImpl
import com.dalnolin.system.getCurrentFlavor
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.vanniktech.emoji.EmojiProvider
import com.vanniktech.emoji.ios.IosEmojiProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val context: DalnolinApp) {

    private val authManager = AuthManager(context)

    init {
        // Must precede the database setup below, because onUpgrade reads Prefs.get() while the
        // database is being opened.
        Prefs.init(context, authManager)
    }

    /**
     * writableDatabase opens or creates app.db synchronously on the thread constructing this
     * module, and runs onUpgrade first if the stored schema version is lower.
     */
    private val daoSession: DaoSession = DaoMaster(object : DaoMaster.DevOpenHelper(context, "app.db", null) {
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            super.onUpgrade(db, oldVersion, newVersion)
            // Schema changed, so achievements have to be fetched again
            Prefs.get().resetLastUpdateAchievements()
        }
    }.writableDatabase).newSession()
        .also {
            // The same session is seeded and then handed to the static Session holder, so code
            // using Session and code injecting DaoSession share one session.
            context.addBaseDataToDB(it)
            Session.init(it)
        }

    private val flavorConfig = context.getCurrentFlavor()

    @Provides
    @Singleton
    fun provideContext(): Context = context

    @Provides
    @Singleton
    fun provideFlavor(): FlavorConfig = flavorConfig


    @Provides
    @Singleton
    fun provideFanDuelConfigManager(): FanDuelConfigManager = FanDuelConfigManager(context)

    @Provides
    @Singleton
    fun provideRemoteConfigDataSource(fanDuelConfigManager: FanDuelConfigManager): RemoteConfigDataSource = RemoteConfigDataSourceImpl(fanDuelConfigManager)

    /**
     * Requesting ABTestManager first creates RemoteConfigDataSource and FanDuelConfigManager if
     * they do not exist yet, through this provider chain.
     */
    @Provides
    @Singleton
    fun provideABTestManager(remoteConfigDataSource: RemoteConfigDataSource): ABTestManager = ABTestManagerImpl(remoteConfigDataSource)

    @Provides
    @Singleton
    fun providePlusManager(context: Context): PlusManager = PlusManagerImpl(context)

    @Provides
    @Singleton
    fun provideSchedulersProvider(): SchedulerProvider = AppSchedulers()

    @Provides
    @Singleton
    fun provideFirebaseManager(): FirebaseManager = FirebaseManager

    /**
     * Returns the instance built at construction; the return type is inferred as DaoSession, which
     * is the key other bindings must request.
     */
    @Provides
    @Singleton
    fun provideDaoSession() = daoSession

    @Provides
    @Singleton
    fun provideAuthManager() = authManager


    @Provides
    @Singleton
    fun provideQuizDataSource(): QuizDataSource = QuizDataSourceImpl(context)

    /**
     * Takes the QuizDataSource binding, so this manager and getQuizDataSource() on the component
     * share one QuizDataSourceImpl; the power rankings and live events pairs below follow the same
     * pattern.
     */
    @Provides
    @Singleton
    fun provideQuizManager(quizDataSource: QuizDataSource) = QuizManager(quizDataSource)

    @Provides
    @Singleton
    fun providePowerRankingsDataSource(): PowerRankingsDataSource = PowerRankingsDataSourceImpl(context)

    @Provides
    @Singleton
    fun providePowerRankingsManager(dataSource: PowerRankingsDataSource) = PowerRankingsManager(dataSource)

    @Provides
    @Singleton
    fun provideLiveEventsDataSource(): LiveEventsDataSource = LiveEventsDataSourceImpl(context)

    @Provides
    @Singleton
    fun provideLiveEvents(dataSource: LiveEventsDataSource) = LiveEventsManager(dataSource)

    @Provides
    @Singleton
    fun provideEmojiProvider(): EmojiProvider = IosEmojiProvider()

    /**
     * Kept last because it needs flavorConfig and daoSession to be assigned. The flavor is stored
     * here so NetworkModule can read it later through Flavor.flavorConfig.
     */
    init {
        Flavor.flavorConfig = flavorConfig
        FirebaseManager.init(context, daoSession, flavorConfig)
        // Restores the auth state from the user id stored in Prefs, which is why it runs after
        // Prefs.init.
        authManager.updateAuthState(Prefs.get().loggedUserObjectId)
    }
}
