/*
 * Injects SplashScreenActivity's abTestManager field: create wraps a provider, and each
 * injectMembers call takes one ABTestManager from it and writes it into the given activity through
 * injectAbTestManager, which can also be called directly with a ready value.
 */
package com.dalnolin.app;

import com.dalnolin.system.ABTestManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger field injector for SplashScreenActivity.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public SplashScreenActivity_MembersInjector(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<ABTestManager> abTestManagerProvider) {
    return new SplashScreenActivity_MembersInjector(abTestManagerProvider);
  }

  // The field stays unset until this runs on the activity, and a provider that throws leaves it
  // unset.
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.SplashScreenActivity.abTestManager")
  public static void injectAbTestManager(SplashScreenActivity instance, ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
