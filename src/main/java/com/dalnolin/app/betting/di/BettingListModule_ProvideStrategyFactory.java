/*
 * Supplies the BettingStrategy declared by BettingListModule.provideStrategy to Dagger, either
 * through a Factory instance wrapping one module or through the static provideStrategy call.
 */
package com.dalnolin.app.betting.di;

import com.dalnolin.app.betting.strategy.BettingStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is only recorded here; the caching to one strategy per component comes from the
 * DoubleCheck wrapper that the component puts around this factory.
 */
@ScopeMetadata("com.dalnolin.app.betting.di.BettingListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BettingListModule_ProvideStrategyFactory implements Factory<BettingStrategy> {
  private final BettingListModule module;

  public BettingListModule_ProvideStrategyFactory(BettingListModule module) {
    this.module = module;
  }

  @Override
  public BettingStrategy get() {
    return provideStrategy(module);
  }

  public static BettingListModule_ProvideStrategyFactory create(BettingListModule module) {
    return new BettingListModule_ProvideStrategyFactory(module);
  }

  // A null from the module method is rejected with a NullPointerException, so consumers never
  // receive a null strategy.
  public static BettingStrategy provideStrategy(BettingListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStrategy());
  }
}
