/*
 * Fills InstantArticlesPagerFragment's abTestManager and plusManager fields. It holds one Provider
 * per dependency; each injectMembers call takes one value from each and writes it through the
 * matching static method, which a caller can also use directly with a ready value.
 */
package com.dalnolin.app.articles.list;

import com.dalnolin.app.plus.PlusManager;
import com.dalnolin.system.ABTestManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger field injector for InstantArticlesPagerFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantArticlesPagerFragment_MembersInjector implements MembersInjector<InstantArticlesPagerFragment> {
  private final Provider<ABTestManager> abTestManagerProvider;

  private final Provider<PlusManager> plusManagerProvider;

  public InstantArticlesPagerFragment_MembersInjector(Provider<ABTestManager> abTestManagerProvider,
      Provider<PlusManager> plusManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.plusManagerProvider = plusManagerProvider;
  }

  // Same as the constructor; the two providers keep their order.
  public static MembersInjector<InstantArticlesPagerFragment> create(Provider<ABTestManager> abTestManagerProvider,
      Provider<PlusManager> plusManagerProvider) {
    return new InstantArticlesPagerFragment_MembersInjector(abTestManagerProvider, plusManagerProvider);
  }

  // A/B manager first, then the Plus manager; if the first provider throws, neither field is
  // written.
  @Override
  public void injectMembers(InstantArticlesPagerFragment instance) {
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectPlusManager(instance, plusManagerProvider.get());
  }

  // Plain field writes with no null check; the annotation records the field each method targets.
  @InjectedFieldSignature("com.dalnolin.app.articles.list.InstantArticlesPagerFragment.abTestManager")
  public static void injectAbTestManager(InstantArticlesPagerFragment instance, ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  @InjectedFieldSignature("com.dalnolin.app.articles.list.InstantArticlesPagerFragment.plusManager")
  public static void injectPlusManager(InstantArticlesPagerFragment instance, PlusManager plusManager) {
    instance.plusManager = plusManager;
  }
}
