/*
 * Wires the betting list's object graph. A Builder collects a BettingListModule and an
 * AppComponent, and BettingListComponentImpl turns them into providers for the repository, the
 * strategy and the BettingPresenter. inject hands the presenter provider to a BettingFragment, so
 * the fragment creates presenters on demand rather than receiving a ready-built one. The
 * repository is fetched from AppComponent on every request, while the strategy is cached once per
 * component.
 */
package com.dalnolin.app.betting.di;

import com.dalnolin.app.betting.BettingFragment;
import com.dalnolin.app.betting.BettingFragment_MembersInjector;
import com.dalnolin.app.betting.BettingPresenter;
import com.dalnolin.app.betting.BettingPresenter_Factory;
import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.app.betting.strategy.BettingStrategy;
import com.dalnolin.di.components.AppComponent;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBettingListComponent {
  private DaggerBettingListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BettingListModule bettingListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bettingListModule(BettingListModule bettingListModule) {
      // A null argument fails here with a NullPointerException rather than later at build time.
      this.bettingListModule = Preconditions.checkNotNull(bettingListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BettingListComponent build() {
      // Both dependencies are mandatory; build throws IllegalStateException if either setter was
      // never called.
      Preconditions.checkBuilderRequirement(bettingListModule, BettingListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BettingListComponentImpl(bettingListModule, appComponent);
    }
  }

  public static final class BettingListComponentImpl implements BettingListComponent {
    private final BettingListComponentImpl bettingListComponentImpl = this;

    private Provider<BettingRepository> getBettingRepositoryProvider;

    private Provider<BettingStrategy> provideStrategyProvider;

    private Provider<BettingPresenter> bettingPresenterProvider;

    private BettingListComponentImpl(BettingListModule bettingListModuleParam,
        AppComponent appComponentParam) {

      initialize(bettingListModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BettingListModule bettingListModuleParam,
        final AppComponent appComponentParam) {
      this.getBettingRepositoryProvider = new GetBettingRepositoryProvider(appComponentParam);
      // DoubleCheck caches the first strategy, so every presenter from this component shares one
      // BettingStrategy instance.
      this.provideStrategyProvider = DoubleCheck.provider(BettingListModule_ProvideStrategyFactory.create(bettingListModuleParam));
      // The presenter provider is unscoped: each get() builds a new BettingPresenter from the
      // current repository and the shared strategy.
      this.bettingPresenterProvider = BettingPresenter_Factory.create(getBettingRepositoryProvider, provideStrategyProvider);
    }

    @Override
    public void inject(BettingFragment bettingFragment) {
      injectBettingFragment(bettingFragment);
    }

    @CanIgnoreReturnValue
    private BettingFragment injectBettingFragment(BettingFragment instance) {
      // The fragment receives the provider itself, not a presenter, and decides when to call
      // get().
      BettingFragment_MembersInjector.injectPresenterProvider(instance, bettingPresenterProvider);
      return instance;
    }

    public static final class GetBettingRepositoryProvider implements Provider<BettingRepository> {
      private final AppComponent appComponent;

      public GetBettingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BettingRepository get() {
        // Asks the AppComponent on each call and throws NullPointerException if it returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.getBettingRepository());
      }
    }
  }
}
