/*
 * Hands out the DaoSession binding by delegating to AppModule.provideDaoSession, with no other
 * inputs.
 */
package com.dalnolin.di.modules;

import com.dalnolin.model.entities.DaoSession;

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
public final class AppModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  public AppModule_ProvideDaoSessionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DaoSession get() {
    // Nothing is cached here, so repeated calls reach the module each time unless the caller wraps
    // this factory.
    return provideDaoSession(module);
  }

  public static AppModule_ProvideDaoSessionFactory create(AppModule module) {
    return new AppModule_ProvideDaoSessionFactory(module);
  }

  // The static form builds the value straight from a module without a factory object; null results
  // are still rejected.
  public static DaoSession provideDaoSession(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaoSession());
  }
}
