/*
 * Adapts SocialFeedModule.provideClickListener() to a Factory. Both get() and the static
 * provideClickListener call the module method and reject a null result. create() is the
 * construction path the component uses before wrapping the factory in DoubleCheck.
 */
package com.dalnolin.app.socialfeed.di;

import com.dalnolin.app.base.groupie.ContentItemClickListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.dalnolin.app.socialfeed.di.SocialFeedScope")
public final class SocialFeedModule_ProvideClickListenerFactory implements Factory<ContentItemClickListener> {
  private final SocialFeedModule module;

  public SocialFeedModule_ProvideClickListenerFactory(SocialFeedModule module) {
    this.module = module;
  }

  @Override
  public ContentItemClickListener get() {
    return provideClickListener(module);
  }

  public static SocialFeedModule_ProvideClickListenerFactory create(SocialFeedModule module) {
    return new SocialFeedModule_ProvideClickListenerFactory(module);
  }

  public static ContentItemClickListener provideClickListener(SocialFeedModule instance) {
    // A null from the module method throws here, so consumers never receive a null listener.
    return Preconditions.checkNotNullFromProvides(instance.provideClickListener());
  }
}
