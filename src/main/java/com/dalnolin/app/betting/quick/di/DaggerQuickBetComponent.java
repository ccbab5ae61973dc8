/*
 * Builds the injection component that hands a QuickBetDialogFragment a provider of
 * QuickBetPresenter. The Builder collects a QuickBetModule and an AppComponent, and build refuses
 * to proceed until both are set. At construction the component wires its providers once. Bet info
 * comes from the module and is cached for the component's lifetime. The repository and resource
 * manager are read from the AppComponent on every request. All three feed the presenter factory.
 * inject gives the fragment that provider, not a presenter instance, so the fragment decides when
 * a presenter is obtained.
 */
package com.dalnolin.app.betting.quick.di;

import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.app.betting.quick.QuickBetDialogFragment;
import com.dalnolin.app.betting.quick.QuickBetDialogFragment_MembersInjector;
import com.dalnolin.app.betting.quick.QuickBetPresenter;
import com.dalnolin.app.betting.quick.QuickBetPresenter_Factory;
import com.dalnolin.common.ResourceManager;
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
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerQuickBetComponent {
  private DaggerQuickBetComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QuickBetModule quickBetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder quickBetModule(QuickBetModule quickBetModule) {
      // A null argument fails here at once, rather than later in build.
      this.quickBetModule = Preconditions.checkNotNull(quickBetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QuickBetComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called, so both setters are mandatory.
      Preconditions.checkBuilderRequirement(quickBetModule, QuickBetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuickBetComponentImpl(quickBetModule, appComponent);
    }
  }

  public static final class QuickBetComponentImpl implements QuickBetComponent {
    private final QuickBetComponentImpl quickBetComponentImpl = this;

    private Provider<QuickBetDialogFragment.BettingInfo> provideBetInfoProvider;

    private Provider<BettingRepository> getBettingRepositoryProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    private Provider<QuickBetPresenter> quickBetPresenterProvider;

    private QuickBetComponentImpl(QuickBetModule quickBetModuleParam, AppComponent appComponentParam) {

      initialize(quickBetModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuickBetModule quickBetModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck caches the first result, so module.provideBetInfo runs at most once per
      // component instance, even across threads.
      this.provideBetInfoProvider = DoubleCheck.provider(QuickBetModule_ProvideBetInfoFactory.create(quickBetModuleParam));
      // No caching here: each get on this provider asks the AppComponent again.
      this.getBettingRepositoryProvider = new GetBettingRepositoryProvider(appComponentParam);
      this.getResourceManagerProvider = new GetResourceManagerProvider(appComponentParam);
      // Must come after the three assignments above, because the factory captures those provider
      // fields as they are at this moment; moving it earlier would pass nulls.
      this.quickBetPresenterProvider = QuickBetPresenter_Factory.create(provideBetInfoProvider, getBettingRepositoryProvider, getResourceManagerProvider);
    }

    @Override
    public void inject(QuickBetDialogFragment fragment) {
      injectQuickBetDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private QuickBetDialogFragment injectQuickBetDialogFragment(QuickBetDialogFragment instance) {
      // The provider itself is stored on the fragment, so creating a presenter waits until the
      // fragment calls get.
      QuickBetDialogFragment_MembersInjector.injectPresenterProvider(instance, quickBetPresenterProvider);
      return instance;
    }

    public static final class GetBettingRepositoryProvider implements Provider<BettingRepository> {
      private final AppComponent appComponent;

      public GetBettingRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BettingRepository get() {
        // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null
        // for the repository.
        return Preconditions.checkNotNullFromComponent(appComponent.getBettingRepository());
      }
    }

    public static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final AppComponent appComponent;

      public GetResourceManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceManager get() {
        // Same null check as above, applied to the resource manager.
        return Preconditions.checkNotNullFromComponent(appComponent.getResourceManager());
      }
    }
  }
}
