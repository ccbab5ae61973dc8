/*
 * Builds a VideoNetworkApi by passing NetworkModule a Retrofit instance taken from a provider. The
 * VideoRetrofit qualifier is recorded for this binding, so the Retrofit used is the one registered
 * under that qualifier rather than a plain Retrofit.
 */
package com.dalnolin.di.modules;

import com.dalnolin.rest.VideoNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dalnolin.di.modules.VideoRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideVideoNetworkApiFactory implements Factory<VideoNetworkApi> {
  private final NetworkModule module;

  // Kept as a provider so Retrofit is resolved only when get() runs, and again on every call.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVideoNetworkApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoNetworkApi get() {
    // Retrofit is fetched first, then handed to the module method.
    return provideVideoNetworkApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideVideoNetworkApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVideoNetworkApiFactory(module, retrofitProvider);
  }

  public static VideoNetworkApi provideVideoNetworkApi(NetworkModule instance, Retrofit retrofit) {
    // A null API object from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoNetworkApi(retrofit));
  }
}
