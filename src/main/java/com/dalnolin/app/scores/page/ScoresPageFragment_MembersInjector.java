/*
 * Dagger field injector for the live events data source of any scores page. It is generic over the
 * match type, so one class serves every league subclass. Each injectMembers call takes one
 * instance from the provider and writes it into the public field through the static helper, which
 * other generated code can call directly.
 */
package com.dalnolin.app.scores.page;

import com.dalnolin.app.socialfeed.di.LiveEventsDataSource;
import com.dalnolin.model.base.Match;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ScoresPageFragment_MembersInjector<T extends Match> implements MembersInjector<ScoresPageFragment<T>> {
  private final Provider<LiveEventsDataSource> liveEventsDataSourceProvider;

  public ScoresPageFragment_MembersInjector(
      Provider<LiveEventsDataSource> liveEventsDataSourceProvider) {
    this.liveEventsDataSourceProvider = liveEventsDataSourceProvider;
  }

  public static <T extends Match> MembersInjector<ScoresPageFragment<T>> create(
      Provider<LiveEventsDataSource> liveEventsDataSourceProvider) {
    return new ScoresPageFragment_MembersInjector<T>(liveEventsDataSourceProvider);
  }

  @Override
  public void injectMembers(ScoresPageFragment<T> instance) {
    // Asks the provider for an instance on every call, so the result depends on how the provider
    // is scoped.
    injectLiveEventsDataSource(instance, liveEventsDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.scores.page.ScoresPageFragment.liveEventsDataSource")
  public static <T extends Match> void injectLiveEventsDataSource(ScoresPageFragment<T> instance,
      LiveEventsDataSource liveEventsDataSource) {
    // A plain assignment with no null check, so whatever the provider returns replaces the current
    // value.
    instance.liveEventsDataSource = liveEventsDataSource;
  }
}
