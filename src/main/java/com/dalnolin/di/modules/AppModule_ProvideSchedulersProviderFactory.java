/*
 * Supplies the SchedulerProvider from AppModule.provideSchedulersProvider with no further inputs;
 * the factory only forwards and checks for null.
 */
package com.dalnolin.di.modules;

import com.dalnolin.common.SchedulerProvider;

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
public final class AppModule_ProvideSchedulersProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulersProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // The module method runs on every call; any sharing of one instance is left to whatever wraps
    // this factory.
    return provideSchedulersProvider(module);
  }

  public static AppModule_ProvideSchedulersProviderFactory create(AppModule module) {
    return new AppModule_ProvideSchedulersProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulersProvider(AppModule instance) {
    // A null from the module raises a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulersProvider());
  }
}
