/*
 * Supplies the League binding by calling provideLeague on the stored BettingMainModule each time
 * get() runs. The scope metadata ties it to BettingMainScope, and the component wraps this factory
 * in DoubleCheck, so the module method runs at most once per component.
 */
package com.dalnolin.app.betting.main.di;

import com.dalnolin.model.property.League;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dalnolin.app.betting.main.di.BettingMainScope")
@QualifierMetadata
@DaggerGenerated
public final class BettingMainModule_ProvideLeagueFactory implements Factory<League> {
  private final BettingMainModule module;

  public BettingMainModule_ProvideLeagueFactory(BettingMainModule module) {
    this.module = module;
  }

  @Override
  public League get() {
    return provideLeague(module);
  }

  public static BettingMainModule_ProvideLeagueFactory create(BettingMainModule module) {
    return new BettingMainModule_ProvideLeagueFactory(module);
  }

  public static League provideLeague(BettingMainModule module) {
    // A null from the module raises an exception here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideLeague());
  }
}
