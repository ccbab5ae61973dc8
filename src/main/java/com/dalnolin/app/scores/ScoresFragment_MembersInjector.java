/*
 * Dagger field injector for ScoresFragment. It keeps one provider for the power rankings source.
 * Each injectMembers call asks that provider for an instance and writes it straight into the
 * fragment's field through the static helper, which other generated code can also call directly.
 */
package com.dalnolin.app.scores;

import com.dalnolin.system.PowerRankingsDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ScoresFragment_MembersInjector implements MembersInjector<ScoresFragment> {
  private final Provider<PowerRankingsDataSource> powerRankingsDataSourceProvider;

  public ScoresFragment_MembersInjector(
      Provider<PowerRankingsDataSource> powerRankingsDataSourceProvider) {
    this.powerRankingsDataSourceProvider = powerRankingsDataSourceProvider;
  }

  public static MembersInjector<ScoresFragment> create(
      Provider<PowerRankingsDataSource> powerRankingsDataSourceProvider) {
    return new ScoresFragment_MembersInjector(powerRankingsDataSourceProvider);
  }

  @Override
  public void injectMembers(ScoresFragment instance) {
    // get is called once per injection, so whether fragments share one instance depends on how the
    // provider is scoped.
    injectPowerRankingsDataSource(instance, powerRankingsDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.scores.ScoresFragment.powerRankingsDataSource")
  public static void injectPowerRankingsDataSource(ScoresFragment instance,
      PowerRankingsDataSource powerRankingsDataSource) {
    // A plain field write with no null check, so whatever the provider returns is stored.
    instance.powerRankingsDataSource = powerRankingsDataSource;
  }
}
