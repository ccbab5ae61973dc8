/*
 * Supplies an ABTestManager by handing AppModule a RemoteConfigDataSource taken from a provider.
 * The factory stores no result, so each get() resolves the provider and calls the module again.
 * Keeping a single instance is left to whatever wraps this factory.
 */
package com.dalnolin.di.modules;

import com.dalnolin.system.ABTestManager;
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
public final class AppModule_ProvideABTestManagerFactory implements Factory<ABTestManager> {
  private final AppModule module;

  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public AppModule_ProvideABTestManagerFactory(AppModule module,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.module = module;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public ABTestManager get() {
    // The dependency is resolved before the module method runs, so an error while building the
    // data source surfaces here first.
    return provideABTestManager(module, remoteConfigDataSourceProvider.get());
  }

  public static AppModule_ProvideABTestManagerFactory create(AppModule module,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    return new AppModule_ProvideABTestManagerFactory(module, remoteConfigDataSourceProvider);
  }

  public static ABTestManager provideABTestManager(AppModule instance,
      RemoteConfigDataSource remoteConfigDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestManager(remoteConfigDataSource));
  }
}
