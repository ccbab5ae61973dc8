/*
 * Supplies the PowerRankingsDataSource built by AppModule with no inputs. The power rankings
 * manager factory reads this type through a provider, so this is the first step in that chain.
 */
package com.dalnolin.di.modules;

import com.dalnolin.system.PowerRankingsDataSource;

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
public final class AppModule_ProvidePowerRankingsDataSourceFactory implements Factory<PowerRankingsDataSource> {
  private final AppModule module;

  public AppModule_ProvidePowerRankingsDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PowerRankingsDataSource get() {
    // The module method runs again on every call; this factory holds no instance.
    return providePowerRankingsDataSource(module);
  }

  public static AppModule_ProvidePowerRankingsDataSourceFactory create(AppModule module) {
    return new AppModule_ProvidePowerRankingsDataSourceFactory(module);
  }

  public static PowerRankingsDataSource providePowerRankingsDataSource(AppModule instance) {
    // checkNotNullFromProvides turns a null data source into a NullPointerException, so the
    // manager built from it never gets null.
    return Preconditions.checkNotNullFromProvides(instance.providePowerRankingsDataSource());
  }
}
