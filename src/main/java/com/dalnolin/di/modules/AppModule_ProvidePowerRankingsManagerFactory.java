/*
 * Builds a PowerRankingsManager by passing AppModule a PowerRankingsDataSource taken from a
 * provider. The data source flows from its own factory into this one, so the two bindings form a
 * chain resolved on each request. Neither step caches its result here.
 */
package com.dalnolin.di.modules;

import com.dalnolin.app.PowerRankingsManager;
import com.dalnolin.system.PowerRankingsDataSource;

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
public final class AppModule_ProvidePowerRankingsManagerFactory implements Factory<PowerRankingsManager> {
  private final AppModule module;

  // Stored as a provider so the data source is resolved only when get() runs, not when the factory
  // is built.
  private final Provider<PowerRankingsDataSource> dataSourceProvider;

  public AppModule_ProvidePowerRankingsManagerFactory(AppModule module,
      Provider<PowerRankingsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PowerRankingsManager get() {
    // Order matters: the data source is resolved first, then handed to the module method.
    return providePowerRankingsManager(module, dataSourceProvider.get());
  }

  public static AppModule_ProvidePowerRankingsManagerFactory create(AppModule module,
      Provider<PowerRankingsDataSource> dataSourceProvider) {
    return new AppModule_ProvidePowerRankingsManagerFactory(module, dataSourceProvider);
  }

  public static PowerRankingsManager providePowerRankingsManager(AppModule instance,
      PowerRankingsDataSource dataSource) {
    // Rejects a null manager with a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePowerRankingsManager(dataSource));
  }
}
