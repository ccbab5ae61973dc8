/*
 * Supplies the Retrofit instance used for video requests by passing an OkHttpClient from its
 * provider to NetworkModule.provideVideoRetrofit. The metadata declares the binding
 * singleton-scoped, qualified by VideoRetrofit, with the client qualified by NotAuthClient.
 */
package com.dalnolin.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.dalnolin.di.modules.VideoRetrofit", "com.dalnolin.di.modules.NotAuthClient"})
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetworkModule_ProvideVideoRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideVideoRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // This factory keeps no Retrofit of its own, so each call resolves the client and goes through
    // the module method again.
    return provideVideoRetrofit(module, clientProvider.get());
  }

  public static NetworkModule_ProvideVideoRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideVideoRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideVideoRetrofit(NetworkModule instance, OkHttpClient client) {
    // If the module method returns null, an exception is raised here and the null never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRetrofit(client));
  }
}
