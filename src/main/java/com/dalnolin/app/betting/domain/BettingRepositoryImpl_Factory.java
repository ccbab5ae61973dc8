/*
 * Builds BettingRepositoryImpl instances for Dagger from five dependency providers. get() does no
 * caching of its own: every call pulls a value from each provider and constructs a new repository,
 * so any sharing depends on how the supplied providers are scoped. create wraps the providers,
 * while newInstance constructs directly from values that are already resolved.
 */
package com.dalnolin.app.betting.domain;

import com.dalnolin.common.SchedulerProvider;
import com.dalnolin.domain.repository.AuthManager;
import com.dalnolin.firebase.FirebaseManager;
import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.rest.Rest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope means this factory imposes no caching itself; a component may still wrap it in
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BettingRepositoryImpl_Factory implements Factory<BettingRepositoryImpl> {
  private final Provider<Rest> restProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  public BettingRepositoryImpl_Factory(Provider<Rest> restProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<DaoSession> sessionProvider,
      Provider<AuthManager> authManagerProvider, Provider<SchedulerProvider> schedulersProvider) {
    this.restProvider = restProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.sessionProvider = sessionProvider;
    this.authManagerProvider = authManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BettingRepositoryImpl get() {
    // Providers are read in constructor-argument order, and each of their get() calls may create a
    // new object or return a cached one depending on that provider.
    return newInstance(restProvider.get(), firebaseManagerProvider.get(), sessionProvider.get(), authManagerProvider.get(), schedulersProvider.get());
  }

  public static BettingRepositoryImpl_Factory create(Provider<Rest> restProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<DaoSession> sessionProvider,
      Provider<AuthManager> authManagerProvider, Provider<SchedulerProvider> schedulersProvider) {
    return new BettingRepositoryImpl_Factory(restProvider, firebaseManagerProvider, sessionProvider, authManagerProvider, schedulersProvider);
  }

  // No null checks are made here; the values go to the constructor as given.
  public static BettingRepositoryImpl newInstance(Rest rest, FirebaseManager firebaseManager,
      DaoSession session, AuthManager authManager, SchedulerProvider schedulers) {
    return new BettingRepositoryImpl(rest, firebaseManager, session, authManager, schedulers);
  }
}
