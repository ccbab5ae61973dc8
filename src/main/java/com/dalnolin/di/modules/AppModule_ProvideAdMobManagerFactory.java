/*
 * Dagger factory that supplies AdMobManager by calling the module's provideAdMobManager on every
 * get. No instance is kept here, and a null result from the module makes
 * Preconditions.checkNotNullFromProvides throw.
 */
package com.dalnolin.di.modules;

import com.dalnolin.system.AdMobManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAdMobManagerFactory implements Factory<AdMobManager> {
  private final AppModule module;

  public AppModule_ProvideAdMobManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AdMobManager get() {
    return provideAdMobManager(module);
  }

  public static AppModule_ProvideAdMobManagerFactory create(AppModule module) {
    return new AppModule_ProvideAdMobManagerFactory(module);
  }

  public static AdMobManager provideAdMobManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdMobManager());
  }
}
