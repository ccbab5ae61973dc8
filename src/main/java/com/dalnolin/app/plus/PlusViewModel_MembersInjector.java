/*
 * Sets the plusManager field of a PlusViewModel from a Provider. injectMembers takes one
 * PlusManager from the provider on each call and passes it to the static injectPlusManager, which
 * writes the field directly.
 */
package com.dalnolin.app.plus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlusViewModel_MembersInjector implements MembersInjector<PlusViewModel> {
  private final Provider<PlusManager> plusManagerProvider;

  public PlusViewModel_MembersInjector(Provider<PlusManager> plusManagerProvider) {
    this.plusManagerProvider = plusManagerProvider;
  }

  public static MembersInjector<PlusViewModel> create(Provider<PlusManager> plusManagerProvider) {
    return new PlusViewModel_MembersInjector(plusManagerProvider);
  }

  @Override
  public void injectMembers(PlusViewModel instance) {
    // A new get() on every injection, so whether view models share one PlusManager depends on how
    // the provider is scoped.
    injectPlusManager(instance, plusManagerProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.plus.PlusViewModel.plusManager")
  public static void injectPlusManager(PlusViewModel instance, PlusManager plusManager) {
    // A direct field write from another class, so plusManager must be at least package-visible in
    // PlusViewModel.
    instance.plusManager = plusManager;
  }
}
