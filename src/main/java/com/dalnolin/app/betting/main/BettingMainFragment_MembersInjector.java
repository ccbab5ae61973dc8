/*
 * Fills in a BettingMainFragment's presenterProvider field with the Provider of
 * BettingMainPresenter held here. The fragment receives the provider itself rather than a
 * presenter, so the fragment decides when and how often a presenter is obtained. The static
 * injectPresenterProvider does the same write without an injector object, and it is what the
 * component calls.
 */
package com.dalnolin.app.betting.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BettingMainFragment_MembersInjector implements MembersInjector<BettingMainFragment> {
  private final Provider<BettingMainPresenter> presenterProvider;

  public BettingMainFragment_MembersInjector(Provider<BettingMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BettingMainFragment> create(
      Provider<BettingMainPresenter> presenterProvider) {
    return new BettingMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BettingMainFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dalnolin.app.betting.main.BettingMainFragment.presenterProvider")
  public static void injectPresenterProvider(BettingMainFragment instance,
      Provider<BettingMainPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
