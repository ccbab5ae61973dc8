/*
 * Builds SocialFeedPresenter objects from four dependencies held as providers. get takes one
 * instance from each provider and passes them to newInstance, which calls the presenter's
 * constructor. create is a static way to build the factory, and newInstance can be used alone with
 * ready objects. The factory keeps no presenter, so each get constructs a new one; whether the
 * dependencies are shared between presenters depends only on what each provider returns.
 */
package com.dalnolin.app.socialfeed;

import com.dalnolin.app.base.groupie.ContentItemClickListener;
import com.dalnolin.app.socialfeed.di.LiveEventsDataSource;
import com.dalnolin.system.QuizDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialFeedPresenter_Factory implements Factory<SocialFeedPresenter> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get is called.
   */
  private final Provider<QuizDataSource> quizDataSourceProvider;

  private final Provider<LiveEventsDataSource> liveEventsDataSourceProvider;

  private final Provider<SocialFeedStrategy> socialFeedStrategyProvider;

  private final Provider<ContentItemClickListener> itemClickListenerProvider;

  public SocialFeedPresenter_Factory(Provider<QuizDataSource> quizDataSourceProvider,
      Provider<LiveEventsDataSource> liveEventsDataSourceProvider,
      Provider<SocialFeedStrategy> socialFeedStrategyProvider,
      Provider<ContentItemClickListener> itemClickListenerProvider) {
    this.quizDataSourceProvider = quizDataSourceProvider;
    this.liveEventsDataSourceProvider = liveEventsDataSourceProvider;
    this.socialFeedStrategyProvider = socialFeedStrategyProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
  }

  @Override
  public SocialFeedPresenter get() {
    // The four providers are read in constructor order: quiz data source, live events data source,
    // feed strategy, click listener. Each call fetches a fresh set from the providers and builds a
    // new presenter.
    return newInstance(quizDataSourceProvider.get(), liveEventsDataSourceProvider.get(), socialFeedStrategyProvider.get(), itemClickListenerProvider.get());
  }

  public static SocialFeedPresenter_Factory create(
      Provider<QuizDataSource> quizDataSourceProvider,
      Provider<LiveEventsDataSource> liveEventsDataSourceProvider,
      Provider<SocialFeedStrategy> socialFeedStrategyProvider,
      Provider<ContentItemClickListener> itemClickListenerProvider) {
    // Same as calling the constructor; the four providers are kept in the order given.
    return new SocialFeedPresenter_Factory(quizDataSourceProvider, liveEventsDataSourceProvider, socialFeedStrategyProvider, itemClickListenerProvider);
  }

  public static SocialFeedPresenter newInstance(QuizDataSource quizDataSource,
      LiveEventsDataSource liveEventsDataSource, SocialFeedStrategy socialFeedStrategy,
      ContentItemClickListener itemClickListener) {
    // Arguments are forwarded unchecked in the same order, so any value a provider returns, null
    // included, reaches the presenter as is.
    return new SocialFeedPresenter(quizDataSource, liveEventsDataSource, socialFeedStrategy, itemClickListener);
  }
}
