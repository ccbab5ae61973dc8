/*
 * Produces the RemoteConfigDataSource by handing AppModule the config manager taken from a
 * provider. The result in turn feeds the ABTestManager factory, so data moves from the config
 * manager through this binding to A/B testing. Each get() resolves the manager and calls the
 * module again.
 */
package com.dalnolin.di.modules;

import com.dalnolin.system.FanDuelConfigManager;
import com.dalnolin.system.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRemoteConfigDataSourceFactory implements Factory<RemoteConfigDataSource> {
  private final AppModule module;

  // Held as a provider so the config manager is created only when get() runs, not when this
  // factory is constructed.
  private final Provider<FanDuelConfigManager> managerProvider;

  public AppModule_ProvideRemoteConfigDataSourceFactory(AppModule module,
      Provider<FanDuelConfigManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    // The manager is resolved first; if that fails, the module method is never reached.
    return provideRemoteConfigDataSource(module, managerProvider.get());
  }

  public static AppModule_ProvideRemoteConfigDataSourceFactory create(AppModule module,
      Provider<FanDuelConfigManager> managerProvider) {
    return new AppModule_ProvideRemoteConfigDataSourceFactory(module, managerProvider);
  }

  public static RemoteConfigDataSource provideRemoteConfigDataSource(AppModule instance,
      FanDuelConfigManager manager) {
    // A null data source from the module raises a NullPointerException, protecting the
    // ABTestManager binding that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigDataSource(manager));
  }
}
