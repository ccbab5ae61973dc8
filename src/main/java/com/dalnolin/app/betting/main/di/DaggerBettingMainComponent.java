/*
 * Wires the betting main screen: a Builder collects a BettingMainModule and an AppComponent, and
 * build() creates a BettingMainComponentImpl that turns them into providers. The League comes from
 * the module and is cached per component. The repository, auth manager, remote config and
 * schedulers are fetched from the AppComponent on each request. inject() then hands the fragment a
 * provider of presenters rather than a presenter.
 */
package com.dalnolin.app.betting.main.di;

import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.app.betting.main.BettingMainFragment;
import com.dalnolin.app.betting.main.BettingMainFragment_MembersInjector;
import com.dalnolin.app.betting.main.BettingMainPresenter;
import com.dalnolin.app.betting.main.BettingMainPresenter_Factory;
import com.dalnolin.common.SchedulerProvider;
import com.dalnolin.di.components.AppComponent;
import com.dalnolin.domain.repository.AuthManager;
import com.dalnolin.model.property.League;
import com.dalnolin.system.RemoteConfigDataSource;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerBettingMainComponent {
  private DaggerBettingMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields start null and must be set before build(); setting one twice keeps the last
     * value.
     */
    private BettingMainModule bettingMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bettingMainModule(BettingMainModule bettingMainModule) {
      // Null is rejected when set, so build() only has to detect a call that never happened.
      this.bettingMainModule = Preconditions.checkNotNull(bettingMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BettingMainComponent build() {
      // Throws, naming the missing class, if bettingMainModule or appComponent was never set.
      Preconditions.checkBuilderRequirement(bettingMainModule, BettingMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BettingMainComponentImpl(bettingMainModule, appComponent);
    }
  }

  public static final class BettingMainComponentImpl implements BettingMainComponent {
    private final BettingMainComponentImpl bettingMainComponentImpl = this;

    /**
     * Holds a DoubleCheck wrapper, so the first get() calls the module and later calls return that
     * same League.
     */
    private Provider<League> provideLeagueProvider;

    private Provider<BettingRepository> getBettingRepositoryProvider;

    private Provider<AuthManager> getAuthManagerProvider;

    private Provider<RemoteConfigDataSource> getRemoteConfigDataSourceProvider;

    private Provider<SchedulerProvider> getSchedulersProvider;

    private Provider<BettingMainPresenter> bettingMainPresenterProvider;

    private BettingMainComponentImpl(BettingMainModule bettingMainModuleParam,
        AppComponent appComponentParam) {

      initialize(bettingMainModuleParam, appComponentParam);

    }

    private void initialize(final BettingMainModule bettingMainModuleParam,
        final AppComponent appComponentParam) {
      // Caching is per component: a new component gets its own League, but all presenters from
      // this component share one.
      this.provideLeagueProvider = DoubleCheck.provider(BettingMainModule_ProvideLeagueFactory.create(bettingMainModuleParam));
      // These adapters store the AppComponent and call its getter on every get(); any caching is
      // up to the AppComponent itself.
      this.getBettingRepositoryProvider = new GetBettingRepositoryProvider(appComponentParam);
      this.getAuthManagerProvider = new GetAuthManagerProvider(appComponentParam);
      this.getRemoteConfigDataSourceProvider = new GetRemoteConfigDataSourceProvider(appComponentParam);
      this.getSchedulersProvider = new GetSchedulersProvider(appComponentParam);
      // Must come after the assignments above, because create captures the current field values;
      // if moved earlier it would receive null providers.
      this.bettingMainPresenterProvider = BettingMainPresenter_Factory.create(provideLeagueProvider, getBettingRepositoryProvider, getAuthManagerProvider, getRemoteConfigDataSourceProvider, getSchedulersProvider);
    }

    @Override
    public void inject(BettingMainFragment fragment) {
      injectBettingMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private BettingMainFragment injectBettingMainFragment(BettingMainFragment instance) {
      // The fragment gets the unscoped presenter factory itself, so each get() it makes builds a
      // new BettingMainPresenter, all sharing this component's League.
      BettingMainFragment_MembersInjector.injectPresenterProvider(instance, bettingMainPresenterProvider);
      return instance;
    }

    /**
     * Same pattern as the three classes below: one AppComponent getter is called per get(),
     * followed by a null check.
     */
    public static final class GetBettingRepositoryProvider implements Provider<BettingRepository> {
      private final AppComponent appComponent;

      public GetBettingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BettingRepository get() {
        // Throws if the AppComponent returns null, so the presenter never receives a null
        // repository.
        return Preconditions.checkNotNullFromComponent(appComponent.getBettingRepository());
      }
    }

    public static final class GetAuthManagerProvider implements Provider<AuthManager> {
      private final AppComponent appComponent;

      public GetAuthManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAuthManager());
      }
    }

    public static final class GetRemoteConfigDataSourceProvider implements Provider<RemoteConfigDataSource> {
      private final AppComponent appComponent;

      public GetRemoteConfigDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfigDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRemoteConfigDataSource());
      }
    }

    public static final class GetSchedulersProvider implements Provider<SchedulerProvider> {
      private final AppComponent appComponent;

      public GetSchedulersProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getSchedulers());
      }
    }
  }
}
