/*
 * Builds BettingPresenter instances for Dagger from two providers. Each get call asks the
 * repository provider and then the strategy provider for a value, and passes both to the
 * constructor through newInstance. create only wraps the providers, and newInstance lets a caller
 * build a presenter from values it already holds.
 */
package com.dalnolin.app.betting;

import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.app.betting.strategy.BettingStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BettingPresenter_Factory implements Factory<BettingPresenter> {
  private final Provider<BettingRepository> bettingRepositoryProvider;

  private final Provider<BettingStrategy> strategyProvider;

  public BettingPresenter_Factory(Provider<BettingRepository> bettingRepositoryProvider,
      Provider<BettingStrategy> strategyProvider) {
    this.bettingRepositoryProvider = bettingRepositoryProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public BettingPresenter get() {
    // A fresh presenter is built on every call, and nothing here caches it.
    return newInstance(bettingRepositoryProvider.get(), strategyProvider.get());
  }

  public static BettingPresenter_Factory create(
      Provider<BettingRepository> bettingRepositoryProvider,
      Provider<BettingStrategy> strategyProvider) {
    return new BettingPresenter_Factory(bettingRepositoryProvider, strategyProvider);
  }

  public static BettingPresenter newInstance(BettingRepository bettingRepository,
      BettingStrategy strategy) {
    return new BettingPresenter(bettingRepository, strategy);
  }
}
