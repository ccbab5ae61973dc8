/*
 * Dagger factory for ResourceManagerImpl. get takes a Context from the provider on each call and
 * hands it to newInstance, which constructs a new ResourceManagerImpl, so every get returns a
 * fresh instance. create is the static way to build the factory around a provider.
 */
package com.dalnolin.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceManagerImpl_Factory implements Factory<ResourceManagerImpl> {
  private final Provider<Context> contextProvider;

  public ResourceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourceManagerImpl_Factory(contextProvider);
  }

  public static ResourceManagerImpl newInstance(Context context) {
    return new ResourceManagerImpl(context);
  }
}
