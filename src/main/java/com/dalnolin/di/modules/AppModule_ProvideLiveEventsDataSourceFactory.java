/*
 * Supplies the LiveEventsDataSource built by AppModule with no inputs. The live-events manager
 * factory takes this same type through a provider, so this binding feeds that one.
 */
package com.dalnolin.di.modules;

import com.dalnolin.app.socialfeed.di.LiveEventsDataSource;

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
public final class AppModule_ProvideLiveEventsDataSourceFactory implements Factory<LiveEventsDataSource> {
  private final AppModule module;

  public AppModule_ProvideLiveEventsDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LiveEventsDataSource get() {
    // A fresh module call happens on each get(); no instance is held between calls.
    return provideLiveEventsDataSource(module);
  }

  public static AppModule_ProvideLiveEventsDataSourceFactory create(AppModule module) {
    return new AppModule_ProvideLiveEventsDataSourceFactory(module);
  }

  public static LiveEventsDataSource provideLiveEventsDataSource(AppModule instance) {
    // A null data source from the module is rejected with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveEventsDataSource());
  }
}
