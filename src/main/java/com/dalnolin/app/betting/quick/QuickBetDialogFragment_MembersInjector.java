/*
 * Fills in a QuickBetDialogFragment's presenterProvider field with the Provider of
 * QuickBetPresenter held here. It passes the provider rather than a presenter, so the dialog
 * decides when to call get(). injectMembers and the static injectPresenterProvider perform the
 * same single field write, and the static form needs no injector instance.
 */
package com.dalnolin.app.betting.quick;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuickBetDialogFragment_MembersInjector implements MembersInjector<QuickBetDialogFragment> {
  private final Provider<QuickBetPresenter> presenterProvider;

  public QuickBetDialogFragment_MembersInjector(Provider<QuickBetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuickBetDialogFragment> create(
      Provider<QuickBetPresenter> presenterProvider) {
    return new QuickBetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuickBetDialogFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dalnolin.app.betting.quick.QuickBetDialogFragment.presenterProvider")
  public static void injectPresenterProvider(QuickBetDialogFragment instance,
      Provider<QuickBetPresenter> presenterProvider) {
    // This is a plain field assignment, so the field cannot be private.
    instance.presenterProvider = presenterProvider;
  }
}
