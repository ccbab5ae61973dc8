/*
 * Adapts SocialFeedModule.provideStrategy() to a Factory. Each get() calls the module again with
 * no caching, so one strategy per component depends on the DoubleCheck wrapper the component
 * applies.
 */
package com.dalnolin.app.socialfeed.di;

import com.dalnolin.app.socialfeed.SocialFeedStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.dalnolin.app.socialfeed.di.SocialFeedScope")
public final class SocialFeedModule_ProvideStrategyFactory implements Factory<SocialFeedStrategy> {
  private final SocialFeedModule module;

  public SocialFeedModule_ProvideStrategyFactory(SocialFeedModule module) {
    this.module = module;
  }

  @Override
  public SocialFeedStrategy get() {
    return provideStrategy(module);
  }

  public static SocialFeedModule_ProvideStrategyFactory create(SocialFeedModule module) {
    return new SocialFeedModule_ProvideStrategyFactory(module);
  }

  public static SocialFeedStrategy provideStrategy(SocialFeedModule instance) {
    // Throws if the module returns null, rather than handing null to the presenter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStrategy());
  }
}
