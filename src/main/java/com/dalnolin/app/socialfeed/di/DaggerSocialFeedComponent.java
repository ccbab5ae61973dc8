/*
 * Wires the social feed screen's dependencies. A Builder collects a SocialFeedModule and an
 * AppComponent, both required, and build() hands them to SocialFeedComponentImpl, whose
 * initialize() assembles a chain of providers. The quiz and live-event data sources are fetched
 * from the AppComponent on every get. The strategy and click listener are memoized through
 * DoubleCheck, so each component creates them once, and the presenter provider combines all four.
 * inject() gives the fragment the presenter provider itself, not a presenter instance, so the
 * fragment controls when a presenter is obtained.
 */
package com.dalnolin.app.socialfeed.di;

import com.dalnolin.app.base.groupie.ContentItemClickListener;
import com.dalnolin.app.socialfeed.SocialFeedFragment;
import com.dalnolin.app.socialfeed.SocialFeedFragment_MembersInjector;
import com.dalnolin.app.socialfeed.SocialFeedPresenter;
import com.dalnolin.app.socialfeed.SocialFeedPresenter_Factory;
import com.dalnolin.app.socialfeed.SocialFeedStrategy;
import com.dalnolin.di.components.AppComponent;
import com.dalnolin.system.QuizDataSource;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSocialFeedComponent {
  /**
   * Not instantiable; callers start from builder().
   */
  private DaggerSocialFeedComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SocialFeedModule socialFeedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder socialFeedModule(SocialFeedModule socialFeedModule) {
      // Null is rejected as soon as it is set, so the failure points at this call rather than at
      // build().
      this.socialFeedModule = Preconditions.checkNotNull(socialFeedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SocialFeedComponent build() {
      // Both dependencies must be set before build(); a missing one makes checkBuilderRequirement
      // throw instead of returning a half-wired component.
      Preconditions.checkBuilderRequirement(socialFeedModule, SocialFeedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SocialFeedComponentImpl(socialFeedModule, appComponent);
    }
  }

  public static final class SocialFeedComponentImpl implements SocialFeedComponent {
    private final SocialFeedComponentImpl socialFeedComponentImpl = this;

    private Provider<QuizDataSource> getQuizDataSourceProvider;

    private Provider<LiveEventsDataSource> getLiveEventsDataSourceProvider;

    private Provider<SocialFeedStrategy> provideStrategyProvider;

    private Provider<ContentItemClickListener> provideClickListenerProvider;

    private Provider<SocialFeedPresenter> socialFeedPresenterProvider;

    private SocialFeedComponentImpl(SocialFeedModule socialFeedModuleParam,
        AppComponent appComponentParam) {

      initialize(socialFeedModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialFeedModule socialFeedModuleParam,
        final AppComponent appComponentParam) {
      // These two providers hold no instance of their own; each get() calls through to the
      // AppComponent.
      this.getQuizDataSourceProvider = new GetQuizDataSourceProvider(appComponentParam);
      this.getLiveEventsDataSourceProvider = new GetLiveEventsDataSourceProvider(appComponentParam);
      // DoubleCheck caches the first result, so the module's strategy and click listener are built
      // once per component and shared by every presenter this component produces.
      this.provideStrategyProvider = DoubleCheck.provider(SocialFeedModule_ProvideStrategyFactory.create(socialFeedModuleParam));
      this.provideClickListenerProvider = DoubleCheck.provider(SocialFeedModule_ProvideClickListenerFactory.create(socialFeedModuleParam));
      // Not wrapped in DoubleCheck, so no caching is added at this level.
      this.socialFeedPresenterProvider = SocialFeedPresenter_Factory.create(getQuizDataSourceProvider, getLiveEventsDataSourceProvider, provideStrategyProvider, provideClickListenerProvider);
    }

    @Override
    public void inject(SocialFeedFragment fragment) {
      injectSocialFeedFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SocialFeedFragment injectSocialFeedFragment(SocialFeedFragment instance) {
      // The provider is injected rather than an instance, leaving the fragment to decide when
      // get() runs.
      SocialFeedFragment_MembersInjector.injectPresenterProvider(instance, socialFeedPresenterProvider);
      return instance;
    }

    public static final class GetQuizDataSourceProvider implements Provider<QuizDataSource> {
      private final AppComponent appComponent;

      public GetQuizDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuizDataSource get() {
        // Throws if the AppComponent returns null, instead of passing null on to the presenter.
        return Preconditions.checkNotNullFromComponent(appComponent.getQuizDataSource());
      }
    }

    public static final class GetLiveEventsDataSourceProvider implements Provider<LiveEventsDataSource> {
      private final AppComponent appComponent;

      public GetLiveEventsDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LiveEventsDataSource get() {
        // Same null check as the quiz source: a null from the AppComponent throws here.
        return Preconditions.checkNotNullFromComponent(appComponent.getLiveEventsDataSource());
      }
    }
  }
}
