/*
 * Wires the application's shared services together. A builder collects an AppModule, which is
 * required, and a NetworkModule, which gets a default when absent, and then creates the component
 * implementation. Its constructor builds one provider per dependency, in an order where each
 * provider receives the providers it depends on. Most providers are wrapped so each yields a
 * single cached instance, created on its first get. Getters hand those instances to callers, and
 * inject methods copy them into fields of activities, fragments, the application and a view model.
 */
package com.dalnolin.di.components;

import android.content.Context;

import com.dalnolin.app.DalnolinApp;
import com.dalnolin.app.DalnolinApp_MembersInjector;
import com.dalnolin.app.PowerRankingsManager;
import com.dalnolin.app.QuizManager;
import com.dalnolin.app.SplashScreenActivity;
import com.dalnolin.app.SplashScreenActivity_MembersInjector;
import com.dalnolin.app.articles.detail.InstantArticleActivity;
import com.dalnolin.app.articles.list.InstantArticlesPagerFragment;
import com.dalnolin.app.articles.list.InstantArticlesPagerFragment_MembersInjector;
import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.app.betting.domain.BettingRepositoryImpl;
import com.dalnolin.app.betting.domain.BettingRepositoryImpl_Factory;
import com.dalnolin.app.betting.history.BettingListActivity;
import com.dalnolin.app.betting.history.BettingListActivity_MembersInjector;
import com.dalnolin.app.main.MainActivity;
import com.dalnolin.app.main.MainActivity_MembersInjector;
import com.dalnolin.app.match.boxscore.BoxScoreFragment;
import com.dalnolin.app.plus.PlusManager;
import com.dalnolin.app.plus.PlusViewModel;
import com.dalnolin.app.plus.PlusViewModel_MembersInjector;
import com.dalnolin.app.scores.ScoresFragment;
import com.dalnolin.app.scores.ScoresFragment_MembersInjector;
import com.dalnolin.app.settings.SettingsFragment;
import com.dalnolin.app.settings.SettingsFragment_MembersInjector;
import com.dalnolin.app.socialfeed.di.LiveEventsDataSource;
import com.dalnolin.app.socialfeed.di.LiveEventsManager;
import com.dalnolin.app.standings.StandingsFragment;
import com.dalnolin.app.videohub.VideoHubFragment;
import com.dalnolin.app.videohub.VideoHubFragment_MembersInjector;
import com.dalnolin.app.videohub.VideoHubPlayerFragment;
import com.dalnolin.app.videohub.VideoHubViewModel;
import com.dalnolin.app.videohub.VideoHubViewModel_Factory;
import com.dalnolin.app.videohub.VideoHubViewModel_Factory_Impl;
import com.dalnolin.app.videohub.playlist.VideoHubPlaylistActivity;
import com.dalnolin.app.videohub.playlist.VideoHubPlaylistActivity_MembersInjector;
import com.dalnolin.app.widget.clicker.GameClickerView;
import com.dalnolin.common.ResourceManager;
import com.dalnolin.common.ResourceManagerImpl;
import com.dalnolin.common.ResourceManagerImpl_Factory;
import com.dalnolin.common.SchedulerProvider;
import com.dalnolin.di.modules.AppModule;
import com.dalnolin.di.modules.AppModule_ProvideABTestManagerFactory;
import com.dalnolin.di.modules.AppModule_ProvideAuthManagerFactory;
import com.dalnolin.di.modules.AppModule_ProvideContextFactory;
import com.dalnolin.di.modules.AppModule_ProvideDaoSessionFactory;
import com.dalnolin.di.modules.AppModule_ProvideEmojiProviderFactory;
import com.dalnolin.di.modules.AppModule_ProvideFanDuelConfigManagerFactory;
import com.dalnolin.di.modules.AppModule_ProvideFirebaseManagerFactory;
import com.dalnolin.di.modules.AppModule_ProvideLiveEventsDataSourceFactory;
import com.dalnolin.di.modules.AppModule_ProvideLiveEventsFactory;
import com.dalnolin.di.modules.AppModule_ProvidePlusManagerFactory;
import com.dalnolin.di.modules.AppModule_ProvidePowerRankingsDataSourceFactory;
import com.dalnolin.di.modules.AppModule_ProvidePowerRankingsManagerFactory;
import com.dalnolin.di.modules.AppModule_ProvideQuizDataSourceFactory;
import com.dalnolin.di.modules.AppModule_ProvideQuizManagerFactory;
import com.dalnolin.di.modules.AppModule_ProvideRemoteConfigDataSourceFactory;
import com.dalnolin.di.modules.AppModule_ProvideSchedulersProviderFactory;
import com.dalnolin.di.modules.NetworkModule;
import com.dalnolin.di.modules.NetworkModule_ProvideApiFactory;
import com.dalnolin.di.modules.NetworkModule_ProvideNotAuthClientFactory;
import com.dalnolin.di.modules.NetworkModule_ProvideVideoNetworkApiFactory;
import com.dalnolin.di.modules.NetworkModule_ProvideVideoRetrofitFactory;
import com.dalnolin.domain.repository.AchievementsRepository;
import com.dalnolin.domain.repository.AchievementsRepository_Factory;
import com.dalnolin.domain.repository.AuthManager;
import com.dalnolin.firebase.FirebaseManager;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.rest.Rest;
import com.dalnolin.rest.VideoNetworkApi;
import com.dalnolin.system.ABTestManager;
import com.dalnolin.system.FanDuelConfigManager;
import com.dalnolin.system.PowerRankingsDataSource;
import com.dalnolin.system.QuizDataSource;
import com.dalnolin.system.RemoteConfigDataSource;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vanniktech.emoji.EmojiProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * The component is obtained by calling builder(), then appModule(...), optionally
   * networkModule(...), and then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null at once, so a null module fails in this setter rather than later
      // in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // appModule has no default, so build fails if appModule(...) was never called. networkModule
      // is instead created with its no-argument constructor when omitted.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  /**
   * Holds one provider field per binding. The constructor assigns every field once, and the
   * getters and inject helpers only read them afterwards.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Context> provideContextProvider;

    /**
     * Not cached itself. Callers reach the implementation only through
     * bindResourceManagerProvider, which wraps this provider.
     */
    private Provider<ResourceManagerImpl> resourceManagerImplProvider;

    private Provider<ResourceManager> bindResourceManagerProvider;

    private Provider<SchedulerProvider> provideSchedulersProvider;

    private Provider<Rest> provideApiProvider;

    private Provider<FirebaseManager> provideFirebaseManagerProvider;

    private Provider<DaoSession> provideDaoSessionProvider;

    private Provider<AuthManager> provideAuthManagerProvider;

    private Provider<BettingRepositoryImpl> bettingRepositoryImplProvider;

    private Provider<BettingRepository> bindBettingRepositoryProvider;

    private Provider<QuizDataSource> provideQuizDataSourceProvider;

    private Provider<PowerRankingsDataSource> providePowerRankingsDataSourceProvider;

    private Provider<LiveEventsDataSource> provideLiveEventsDataSourceProvider;

    private Provider<FanDuelConfigManager> provideFanDuelConfigManagerProvider;

    private Provider<RemoteConfigDataSource> provideRemoteConfigDataSourceProvider;

    private Provider<ABTestManager> provideABTestManagerProvider;

    private Provider<PlusManager> providePlusManagerProvider;

    private Provider<EmojiProvider> provideEmojiProvider;

    private Provider<AchievementsRepository> achievementsRepositoryProvider;

    private Provider<QuizManager> provideQuizManagerProvider;

    private Provider<PowerRankingsManager> providePowerRankingsManagerProvider;

    private Provider<LiveEventsManager> provideLiveEventsProvider;

    private Provider<OkHttpClient> provideNotAuthClientProvider;

    private Provider<Retrofit> provideVideoRetrofitProvider;

    private Provider<VideoNetworkApi> provideVideoNetworkApiProvider;

    /**
     * Kept as the concrete factory type and not wrapped in DoubleCheck, because it is only passed
     * on to build factoryProvider.
     */
    private VideoHubViewModel_Factory videoHubViewModelProvider;

    private Provider<VideoHubViewModel.Factory> factoryProvider;

    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam) {

      // initialize must run first, because initialize2 reads provideVideoNetworkApiProvider and
      // provideDaoSessionProvider, which stay null until initialize assigns them.
      initialize(appModuleParam, networkModuleParam);
      initialize2(appModuleParam, networkModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
      // Assignments run in dependency order. Each factory captures the provider fields already set
      // above it, so moving a line above one of its dependencies would hand it a field that is
      // still null. DoubleCheck.provider computes the value on the first get and returns that same
      // instance on every later get.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.resourceManagerImplProvider = ResourceManagerImpl_Factory.create(provideContextProvider);
      // The raw cast lets the cached provider of the implementation stand in for the interface
      // type, so every ResourceManager request returns the one ResourceManagerImpl instance.
      this.bindResourceManagerProvider = DoubleCheck.provider((Provider) resourceManagerImplProvider);
      this.provideSchedulersProvider = DoubleCheck.provider(AppModule_ProvideSchedulersProviderFactory.create(appModuleParam));
      this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(networkModuleParam));
      this.provideFirebaseManagerProvider = DoubleCheck.provider(AppModule_ProvideFirebaseManagerFactory.create(appModuleParam));
      this.provideDaoSessionProvider = DoubleCheck.provider(AppModule_ProvideDaoSessionFactory.create(appModuleParam));
      this.provideAuthManagerProvider = DoubleCheck.provider(AppModule_ProvideAuthManagerFactory.create(appModuleParam));
      // BettingRepositoryImpl draws on five providers: the API, the Firebase manager, the DAO
      // session, the auth manager and the schedulers. All five must be assigned above this line,
      // and the next line caches the repository the same way as the resource manager.
      this.bettingRepositoryImplProvider = BettingRepositoryImpl_Factory.create(provideApiProvider, provideFirebaseManagerProvider, provideDaoSessionProvider, provideAuthManagerProvider, provideSchedulersProvider);
      this.bindBettingRepositoryProvider = DoubleCheck.provider((Provider) bettingRepositoryImplProvider);
      this.provideQuizDataSourceProvider = DoubleCheck.provider(AppModule_ProvideQuizDataSourceFactory.create(appModuleParam));
      this.providePowerRankingsDataSourceProvider = DoubleCheck.provider(AppModule_ProvidePowerRankingsDataSourceFactory.create(appModuleParam));
      this.provideLiveEventsDataSourceProvider = DoubleCheck.provider(AppModule_ProvideLiveEventsDataSourceFactory.create(appModuleParam));
      this.provideFanDuelConfigManagerProvider = DoubleCheck.provider(AppModule_ProvideFanDuelConfigManagerFactory.create(appModuleParam));
      // RemoteConfigDataSource depends on the FanDuel config manager, and ABTestManager depends on
      // RemoteConfigDataSource. So the first request for the A/B test manager also creates both of
      // the others if they do not exist yet.
      this.provideRemoteConfigDataSourceProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigDataSourceFactory.create(appModuleParam, provideFanDuelConfigManagerProvider));
      this.provideABTestManagerProvider = DoubleCheck.provider(AppModule_ProvideABTestManagerFactory.create(appModuleParam, provideRemoteConfigDataSourceProvider));
      // PlusManager receives the same cached Context provider that ResourceManagerImpl uses.
      this.providePlusManagerProvider = DoubleCheck.provider(AppModule_ProvidePlusManagerFactory.create(appModuleParam, provideContextProvider));
      this.provideEmojiProvider = DoubleCheck.provider(AppModule_ProvideEmojiProviderFactory.create(appModuleParam));
      this.achievementsRepositoryProvider = DoubleCheck.provider(AchievementsRepository_Factory.create(provideApiProvider));
      // The quiz, power rankings and live events managers each take their matching data source
      // provider. That data source instance is the same one the corresponding getter returns.
      this.provideQuizManagerProvider = DoubleCheck.provider(AppModule_ProvideQuizManagerFactory.create(appModuleParam, provideQuizDataSourceProvider));
      this.providePowerRankingsManagerProvider = DoubleCheck.provider(AppModule_ProvidePowerRankingsManagerFactory.create(appModuleParam, providePowerRankingsDataSourceProvider));
      this.provideLiveEventsProvider = DoubleCheck.provider(AppModule_ProvideLiveEventsFactory.create(appModuleParam, provideLiveEventsDataSourceProvider));
      // Video networking forms a chain: the client without auth feeds the video Retrofit, which
      // feeds VideoNetworkApi. Each link is cached, so every later use of VideoNetworkApi shares
      // one client and one Retrofit.
      this.provideNotAuthClientProvider = DoubleCheck.provider(NetworkModule_ProvideNotAuthClientFactory.create(networkModuleParam));
      this.provideVideoRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideVideoRetrofitFactory.create(networkModuleParam, provideNotAuthClientProvider));
      this.provideVideoNetworkApiProvider = DoubleCheck.provider(NetworkModule_ProvideVideoNetworkApiFactory.create(networkModuleParam, provideVideoRetrofitProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppModule appModuleParam,
        final NetworkModule networkModuleParam) {
      // The VideoHubViewModel factory needs the video API and the DAO session.
      // createFactoryProvider turns it into the VideoHubViewModel.Factory provider that both video
      // hub screens receive.
      this.videoHubViewModelProvider = VideoHubViewModel_Factory.create(provideVideoNetworkApiProvider, provideDaoSessionProvider);
      this.factoryProvider = VideoHubViewModel_Factory_Impl.createFactoryProvider(videoHubViewModelProvider);
    }

    @Override
    public ResourceManager getResourceManager() {
      // Every getter reads a DoubleCheck-wrapped provider, so repeated calls return the same
      // instance. The first call creates that instance along with any dependencies not yet
      // created.
      return bindResourceManagerProvider.get();
    }

    @Override
    public SchedulerProvider getSchedulers() {
      return provideSchedulersProvider.get();
    }

    @Override
    public BettingRepository getBettingRepository() {
      return bindBettingRepositoryProvider.get();
    }

    @Override
    public AuthManager getAuthManager() {
      return provideAuthManagerProvider.get();
    }

    @Override
    public QuizDataSource getQuizDataSource() {
      return provideQuizDataSourceProvider.get();
    }

    @Override
    public PowerRankingsDataSource getPowerRankingsDataSource() {
      return providePowerRankingsDataSourceProvider.get();
    }

    @Override
    public LiveEventsDataSource getLiveEventsDataSource() {
      return provideLiveEventsDataSourceProvider.get();
    }

    @Override
    public RemoteConfigDataSource getRemoteConfigDataSource() {
      return provideRemoteConfigDataSourceProvider.get();
    }

    @Override
    public ABTestManager getABTestManager() {
      return provideABTestManagerProvider.get();
    }

    @Override
    public PlusManager getPlusManager() {
      return providePlusManagerProvider.get();
    }

    @Override
    public EmojiProvider getEmojiProvider() {
      return provideEmojiProvider.get();
    }

    @Override
    public AchievementsRepository getAchievementsRepository() {
      return achievementsRepositoryProvider.get();
    }

    /**
     * Five inject overloads, this one included, have empty bodies and set nothing on their
     * argument. The others forward to a private helper that fills the target's fields.
     */
    @Override
    public void inject(InstantArticleActivity instantArticleActivity) {
    }

    @Override
    public void inject(BettingListActivity bettingListActivity) {
      // Delegates to the helper, whose return value is the same instance and is discarded here, as
      // @CanIgnoreReturnValue allows.
      injectBettingListActivity(bettingListActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(DalnolinApp dalnolinApp) {
      injectDalnolinApp(dalnolinApp);
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    @Override
    public void inject(VideoHubPlaylistActivity videoHubPlaylistActivity) {
      injectVideoHubPlaylistActivity(videoHubPlaylistActivity);
    }

    @Override
    public void inject(InstantArticlesPagerFragment instantArticlesPagerFragment) {
      injectInstantArticlesPagerFragment(instantArticlesPagerFragment);
    }

    @Override
    public void inject(ScoresFragment scoresFragment) {
      injectScoresFragment(scoresFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(StandingsFragment standingsFragment) {
    }

    @Override
    public void inject(VideoHubFragment videoHubFragment) {
      injectVideoHubFragment(videoHubFragment);
    }

    @Override
    public void inject(VideoHubPlayerFragment videoHubPlayerFragment) {
    }

    @Override
    public void inject(BoxScoreFragment boxScoreFragment) {
    }

    @Override
    public void inject(PlusViewModel plusViewModel) {
      injectPlusViewModel(plusViewModel);
    }

    @Override
    public void inject(GameClickerView gameClickerView) {
    }

    @CanIgnoreReturnValue
    private BettingListActivity injectBettingListActivity(BettingListActivity instance) {
      // Helpers call get at injection time, so each field receives the component's shared
      // instance, the same one a getter would return. This activity and the A/B test manager
      // therefore share one RemoteConfigDataSource.
      BettingListActivity_MembersInjector.injectRepository(instance, bindBettingRepositoryProvider.get());
      BettingListActivity_MembersInjector.injectRemoteConfigDataSource(instance, provideRemoteConfigDataSourceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // VideoNetworkApi is also the root of the VideoHubViewModel factory's dependencies, so this
      // activity and the video hub screens work against the same API instance.
      MainActivity_MembersInjector.injectPlusManager(instance, providePlusManagerProvider.get());
      MainActivity_MembersInjector.injectVideoNetworkApi(instance, provideVideoNetworkApiProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DalnolinApp injectDalnolinApp(DalnolinApp instance) {
      // The gets run top to bottom. Each manager's first get also builds its data source, which
      // the application then shares with any getter or screen that asks for it later.
      DalnolinApp_MembersInjector.injectFanDuelConfigManager(instance, provideFanDuelConfigManagerProvider.get());
      DalnolinApp_MembersInjector.injectQuizManager(instance, provideQuizManagerProvider.get());
      DalnolinApp_MembersInjector.injectPowerRankingsManager(instance, providePowerRankingsManagerProvider.get());
      DalnolinApp_MembersInjector.injectLiveEventsManager(instance, provideLiveEventsProvider.get());
      DalnolinApp_MembersInjector.injectEmojiProvider(instance, provideEmojiProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // This and InstantArticlesPagerFragment receive the same cached ABTestManager, which drags
      // in the remote config chain on first use.
      SplashScreenActivity_MembersInjector.injectAbTestManager(instance, provideABTestManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoHubPlaylistActivity injectVideoHubPlaylistActivity(
        VideoHubPlaylistActivity instance) {
      // VideoHubPlaylistActivity and VideoHubFragment both receive their factory from the same
      // factoryProvider.
      VideoHubPlaylistActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InstantArticlesPagerFragment injectInstantArticlesPagerFragment(
        InstantArticlesPagerFragment instance) {
      InstantArticlesPagerFragment_MembersInjector.injectAbTestManager(instance, provideABTestManagerProvider.get());
      // The same PlusManager instance also goes to MainActivity, SettingsFragment and
      // PlusViewModel.
      InstantArticlesPagerFragment_MembersInjector.injectPlusManager(instance, providePlusManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScoresFragment injectScoresFragment(ScoresFragment instance) {
      // Receives the same cached PowerRankingsDataSource that backs PowerRankingsManager in the
      // application.
      ScoresFragment_MembersInjector.injectPowerRankingsDataSource(instance, providePowerRankingsDataSourceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPlusManager(instance, providePlusManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoHubFragment injectVideoHubFragment(VideoHubFragment instance) {
      VideoHubFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlusViewModel injectPlusViewModel(PlusViewModel instance) {
      // The view model is filled the same way as the screens: its caller must invoke inject before
      // using the PlusManager field.
      PlusViewModel_MembersInjector.injectPlusManager(instance, providePlusManagerProvider.get());
      return instance;
    }
  }
}
