/*
 * Sets the presenterProvider field of a SocialFeedFragment. The Provider itself is stored rather
 * than an instance taken from it, so the fragment decides when to call get and how many presenters
 * to obtain. injectMembers forwards to the static injectPresenterProvider, which can also be
 * called directly.
 */
package com.dalnolin.app.socialfeed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialFeedFragment_MembersInjector implements MembersInjector<SocialFeedFragment> {
  private final Provider<SocialFeedPresenter> presenterProvider;

  public SocialFeedFragment_MembersInjector(Provider<SocialFeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialFeedFragment> create(
      Provider<SocialFeedPresenter> presenterProvider) {
    return new SocialFeedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialFeedFragment instance) {
    // No get call happens here; the provider object is passed through unchanged, so no presenter
    // is built during injection.
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dalnolin.app.socialfeed.SocialFeedFragment.presenterProvider")
  public static void injectPresenterProvider(SocialFeedFragment instance,
      Provider<SocialFeedPresenter> presenterProvider) {
    // The field is written directly, so SocialFeedFragment.presenterProvider must not be private.
    instance.presenterProvider = presenterProvider;
  }
}
