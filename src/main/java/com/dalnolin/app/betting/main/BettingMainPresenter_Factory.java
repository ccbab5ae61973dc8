/*
 * Builds a BettingMainPresenter from five dependencies, each pulled from its own Provider. The
 * instance get() resolves every provider at call time and hands the values to newInstance, which
 * only calls the presenter constructor; create wraps the given providers in a factory. Nothing is
 * cached here, so every get() yields a new presenter. Whether the dependencies are shared depends
 * only on the providers passed in.
 */
package com.dalnolin.app.betting.main;

import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.common.SchedulerProvider;
import com.dalnolin.domain.repository.AuthManager;
import com.dalnolin.model.property.League;
import com.dalnolin.system.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BettingMainPresenter_Factory implements Factory<BettingMainPresenter> {
  /**
   * Whatever League this returns goes into every presenter; the component passes a
   * DoubleCheck-wrapped provider, so all presenters from one component share a single League.
   */
  private final Provider<League> leagueProvider;

  private final Provider<BettingRepository> bettingRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public BettingMainPresenter_Factory(Provider<League> leagueProvider,
      Provider<BettingRepository> bettingRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.leagueProvider = leagueProvider;
    this.bettingRepositoryProvider = bettingRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BettingMainPresenter get() {
    // Providers are queried in constructor-argument order on each call, and an exception from any
    // of them stops creation before the constructor runs.
    return newInstance(leagueProvider.get(), bettingRepositoryProvider.get(), authManagerProvider.get(), remoteConfigDataSourceProvider.get(), schedulersProvider.get());
  }

  public static BettingMainPresenter_Factory create(Provider<League> leagueProvider,
      Provider<BettingRepository> bettingRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new BettingMainPresenter_Factory(leagueProvider, bettingRepositoryProvider, authManagerProvider, remoteConfigDataSourceProvider, schedulersProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a presenter without any providers.
   */
  public static BettingMainPresenter newInstance(League league,
      BettingRepository bettingRepository, AuthManager authManager,
      RemoteConfigDataSource remoteConfigDataSource, SchedulerProvider schedulers) {
    return new BettingMainPresenter(league, bettingRepository, authManager, remoteConfigDataSource, schedulers);
  }
}
