/*
 * Dagger builds one application-wide graph from AppModule, ManagersModule and NetworkModule and
 * uses this interface to reach it. The inject methods fill the @Inject members of classes Dagger
 * cannot construct itself: the application, activities, fragments, a view and a view model. The
 * getter methods hand out graph bindings directly to callers that hold the component. Because the
 * component is @Singleton, each @Singleton binding in the three modules yields one shared instance
 * per component.
 */
package com.dalnolin.di.components

import com.dalnolin.app.DalnolinApp
import com.dalnolin.app.SplashScreenActivity
import com.dalnolin.app.articles.detail.InstantArticleActivity
import com.dalnolin.app.articles.list.InstantArticlesPagerFragment
import com.dalnolin.app.betting.domain.BettingRepository
import com.dalnolin.app.betting.history.BettingListActivity
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.match.boxscore.BoxScoreFragment
import com.dalnolin.app.plus.PlusManager
import com.dalnolin.app.plus.PlusViewModel
import com.dalnolin.app.scores.ScoresFragment
import com.dalnolin.app.settings.SettingsFragment
import com.dalnolin.app.socialfeed.di.LiveEventsDataSource
import com.dalnolin.app.standings.StandingsFragment
import com.dalnolin.app.videohub.VideoHubFragment
import com.dalnolin.app.videohub.VideoHubPlayerFragment
import com.dalnolin.app.videohub.playlist.VideoHubPlaylistActivity
import com.dalnolin.app.widget.clicker.GameClickerView
import com.dalnolin.common.ResourceManager
import com.dalnolin.common.SchedulerProvider
import com.dalnolin.di.modules.AppModule
import com.dalnolin.di.modules.ManagersModule
import com.dalnolin.di.modules.NetworkModule
import com.dalnolin.domain.repository.AchievementsRepository
import com.dalnolin.domain.repository.AuthManager
import com.dalnolin.system.ABTestManager
import com.dalnolin.system.PowerRankingsDataSource
import com.dalnolin.system.QuizDataSource
import com.dalnolin.system.RemoteConfigDataSource
import com.vanniktech.emoji.EmojiProvider
import dagger.Component
import javax.inject.Singleton

/**
 * Scoped bindings are cached inside each component instance, so two components built from this
 * interface would each hold their own copies.
 */
@Singleton
@Component(modules = [AppModule::class, ManagersModule::class, NetworkModule::class])
interface AppComponent {

    fun inject(activity: SplashScreenActivity)

    fun inject(activity: InstantArticleActivity)

    fun inject(fragment: InstantArticlesPagerFragment)

    fun inject(fragment: ScoresFragment)

    fun inject(activity: VideoHubPlaylistActivity)

    fun inject(app: DalnolinApp)

    fun inject(activity: MainActivity)

    fun inject(activity: BettingListActivity)

    fun inject(fragment: BoxScoreFragment)

    fun inject(fragment: StandingsFragment)

    fun inject(fragment: SettingsFragment)

    fun inject(fragment: VideoHubFragment)

    fun inject(fragment: VideoHubPlayerFragment)

    fun inject(view: GameClickerView)

    fun inject(viewModel: PlusViewModel)

    fun getSchedulers(): SchedulerProvider

    fun getAuthManager(): AuthManager

    fun getQuizDataSource(): QuizDataSource

    fun getPowerRankingsDataSource(): PowerRankingsDataSource

    fun getRemoteConfigDataSource(): RemoteConfigDataSource

    fun getLiveEventsDataSource(): LiveEventsDataSource

    fun getABTestManager(): ABTestManager

    fun getAchievementsRepository(): AchievementsRepository

    fun getPlusManager(): PlusManager

    fun getBettingRepository(): BettingRepository

    fun getEmojiProvider(): EmojiProvider

    fun getResourceManager(): ResourceManager
}
