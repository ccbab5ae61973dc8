/*
 * Creates FirebaseFactory objects from a Context, a DaoSession and a FlavorConfig, each taken from
 * its own provider. get resolves all three providers and passes them to newInstance. create builds
 * the factory from the providers, and newInstance calls the constructor directly with resolved
 * values. The scope metadata is empty, and get builds a new FirebaseFactory on every call.
 */
package com.dalnolin.firebase;

import android.content.Context;

import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.system.FlavorConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseFactory_Factory implements Factory<FirebaseFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FirebaseFactory_Factory(Provider<Context> contextProvider,
      Provider<DaoSession> daoSessionProvider, Provider<FlavorConfig> flavorConfigProvider) {
    this.contextProvider = contextProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public FirebaseFactory get() {
    // The providers are resolved in constructor argument order: context first, then session, then
    // flavor config.
    return newInstance(contextProvider.get(), daoSessionProvider.get(), flavorConfigProvider.get());
  }

  public static FirebaseFactory_Factory create(Provider<Context> contextProvider,
      Provider<DaoSession> daoSessionProvider, Provider<FlavorConfig> flavorConfigProvider) {
    return new FirebaseFactory_Factory(contextProvider, daoSessionProvider, flavorConfigProvider);
  }

  public static FirebaseFactory newInstance(Context context, DaoSession daoSession,
      FlavorConfig flavorConfig) {
    return new FirebaseFactory(context, daoSession, flavorConfig);
  }
}
