/*
 * Builds a LiveEventsManager by passing AppModule a LiveEventsDataSource drawn from a provider,
 * the same type the live-events data source factory produces. The dependency and the module are
 * fixed at construction, while the data source itself is resolved only when get() runs.
 */
package com.dalnolin.di.modules;

import com.dalnolin.app.socialfeed.di.LiveEventsDataSource;
import com.dalnolin.app.socialfeed.di.LiveEventsManager;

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
public final class AppModule_ProvideLiveEventsFactory implements Factory<LiveEventsManager> {
  private final AppModule module;

  // Held as a provider rather than a value, so constructing the factory does not build the data
  // source, and each get() asks for it again.
  private final Provider<LiveEventsDataSource> dataSourceProvider;

  public AppModule_ProvideLiveEventsFactory(AppModule module,
      Provider<LiveEventsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LiveEventsManager get() {
    // The data source is fetched first, then handed to the module; a failure in either stops the
    // call.
    return provideLiveEvents(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideLiveEventsFactory create(AppModule module,
      Provider<LiveEventsDataSource> dataSourceProvider) {
    return new AppModule_ProvideLiveEventsFactory(module, dataSourceProvider);
  }

  public static LiveEventsManager provideLiveEvents(AppModule instance,
      LiveEventsDataSource dataSource) {
    // A null manager from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveEvents(dataSource));
  }
}
