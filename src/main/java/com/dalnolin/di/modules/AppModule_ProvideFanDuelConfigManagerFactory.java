/*
 * Provides the config manager binding by calling the matching no-argument method on AppModule. The
 * remote-config data source factory takes this type as its input, so changes here reach that
 * binding and, through it, the ABTestManager.
 */
package com.dalnolin.di.modules;

import com.dalnolin.system.FanDuelConfigManager;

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
public final class AppModule_ProvideFanDuelConfigManagerFactory implements Factory<FanDuelConfigManager> {
  private final AppModule module;

  public AppModule_ProvideFanDuelConfigManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FanDuelConfigManager get() {
    // Each call reaches the module again; this class keeps no instance of its own.
    return provideFanDuelConfigManager(module);
  }

  public static AppModule_ProvideFanDuelConfigManagerFactory create(AppModule module) {
    return new AppModule_ProvideFanDuelConfigManagerFactory(module);
  }

  public static FanDuelConfigManager provideFanDuelConfigManager(AppModule instance) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFanDuelConfigManager());
  }
}
