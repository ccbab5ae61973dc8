/*
 * Exposes the Rest binding built by NetworkModule.provideApi, with no inputs besides the module.
 */
package com.dalnolin.di.modules;

import com.dalnolin.rest.Rest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideApiFactory implements Factory<Rest> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Rest get() {
    // No instance is kept here; each call reaches the module again.
    return provideApi(module);
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiFactory(module);
  }

  public static Rest provideApi(NetworkModule instance) {
    // A null Rest from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi());
  }
}
