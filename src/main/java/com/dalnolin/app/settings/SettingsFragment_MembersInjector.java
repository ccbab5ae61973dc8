/*
 * Fills the plusManager field of a SettingsFragment with a PlusManager taken from the stored
 * Provider. injectMembers asks the provider for an instance on each call and passes it to the
 * static injectPlusManager, which can also be called directly with a ready PlusManager.
 */
package com.dalnolin.app.settings;

import com.dalnolin.app.plus.PlusManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PlusManager> plusManagerProvider;

  public SettingsFragment_MembersInjector(Provider<PlusManager> plusManagerProvider) {
    this.plusManagerProvider = plusManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<PlusManager> plusManagerProvider) {
    return new SettingsFragment_MembersInjector(plusManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Provider.get runs on every injectMembers call, so each injection receives whatever instance
    // the provider yields at that moment.
    injectPlusManager(instance, plusManagerProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.settings.SettingsFragment.plusManager")
  public static void injectPlusManager(SettingsFragment instance, PlusManager plusManager) {
    // The field is written directly, so SettingsFragment.plusManager must not be private.
    instance.plusManager = plusManager;
  }
}
