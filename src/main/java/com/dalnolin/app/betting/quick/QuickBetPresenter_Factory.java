/*
 * Builds a QuickBetPresenter from a BettingInfo, a BettingRepository and a ResourceManager, each
 * taken from a Provider when get() runs. Nothing is cached, so every get() constructs a new
 * presenter. create and newInstance give the provider-based and the direct ways to do this.
 */
package com.dalnolin.app.betting.quick;

import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.common.ResourceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickBetPresenter_Factory implements Factory<QuickBetPresenter> {
  /**
   * Supplies the BettingInfo nested in QuickBetDialogFragment, which becomes the presenter's first
   * constructor argument.
   */
  private final Provider<QuickBetDialogFragment.BettingInfo> quickBetInfoProvider;

  private final Provider<BettingRepository> bettingRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public QuickBetPresenter_Factory(Provider<QuickBetDialogFragment.BettingInfo> quickBetInfoProvider,
      Provider<BettingRepository> bettingRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.quickBetInfoProvider = quickBetInfoProvider;
    this.bettingRepositoryProvider = bettingRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public QuickBetPresenter get() {
    // Providers are resolved in argument order, so a failure in the BettingInfo provider stops the
    // repository and resources from being requested.
    return newInstance(quickBetInfoProvider.get(), bettingRepositoryProvider.get(), resourceManagerProvider.get());
  }

  public static QuickBetPresenter_Factory create(
      Provider<QuickBetDialogFragment.BettingInfo> quickBetInfoProvider,
      Provider<BettingRepository> bettingRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new QuickBetPresenter_Factory(quickBetInfoProvider, bettingRepositoryProvider, resourceManagerProvider);
  }

  public static QuickBetPresenter newInstance(QuickBetDialogFragment.BettingInfo quickBetInfo,
      BettingRepository bettingRepository, ResourceManager resourceManager) {
    return new QuickBetPresenter(quickBetInfo, bettingRepository, resourceManager);
  }
}
