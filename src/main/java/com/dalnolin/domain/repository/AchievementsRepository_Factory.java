/*
 * Builds an AchievementsRepository from a Rest API. get resolves the provider and hands the result
 * to newInstance, create wraps a provider in a new factory, and newInstance builds the repository
 * from an already-resolved Rest. The metadata declares the binding singleton-scoped.
 */
package com.dalnolin.domain.repository;

import com.dalnolin.rest.Rest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsRepository_Factory implements Factory<AchievementsRepository> {
  private final Provider<Rest> apiProvider;

  public AchievementsRepository_Factory(Provider<Rest> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AchievementsRepository get() {
    // The Rest dependency is resolved at call time, and this method builds a new repository on
    // every call.
    return newInstance(apiProvider.get());
  }

  public static AchievementsRepository_Factory create(Provider<Rest> apiProvider) {
    return new AchievementsRepository_Factory(apiProvider);
  }

  public static AchievementsRepository newInstance(Rest api) {
    return new AchievementsRepository(api);
  }
}
