/*
 * Sets BettingFragment's presenterProvider field: the injector keeps the Provider it was built
 * with, and injectMembers copies that same Provider into the fragment. This must run before Moxy
 * calls provideBettingPresenter, which calls presenterProvider.get().
 */
package com.dalnolin.app.betting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BettingFragment_MembersInjector implements MembersInjector<BettingFragment> {
  private final Provider<BettingPresenter> presenterProvider;

  public BettingFragment_MembersInjector(Provider<BettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BettingFragment> create(
      Provider<BettingPresenter> presenterProvider) {
    return new BettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BettingFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dalnolin.app.betting.BettingFragment.presenterProvider")
  public static void injectPresenterProvider(BettingFragment instance,
      Provider<BettingPresenter> presenterProvider) {
    // Only the Provider is stored; no presenter is created until get() is called.
    instance.presenterProvider = presenterProvider;
  }
}
