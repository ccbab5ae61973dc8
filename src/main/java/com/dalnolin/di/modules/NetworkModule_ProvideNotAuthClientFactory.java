/*
 * Supplies an OkHttpClient from NetworkModule.provideNotAuthClient. The binding carries the
 * NotAuthClient qualifier, so it is distinct from any unqualified OkHttpClient in the graph.
 */
package com.dalnolin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dalnolin.di.modules.NotAuthClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideNotAuthClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideNotAuthClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call reaches the module again; no client is cached here.
    return provideNotAuthClient(module);
  }

  public static NetworkModule_ProvideNotAuthClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNotAuthClientFactory(module);
  }

  public static OkHttpClient provideNotAuthClient(NetworkModule instance) {
    // A null client raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotAuthClient());
  }
}
