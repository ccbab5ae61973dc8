/*
 * Supplies a PlusManager by giving AppModule an Android Context obtained from a provider at
 * request time. No other dependency is involved, and nothing is cached between calls.
 */
package com.dalnolin.di.modules;

import android.content.Context;

import com.dalnolin.app.plus.PlusManager;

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
public final class AppModule_ProvidePlusManagerFactory implements Factory<PlusManager> {
  private final AppModule module;

  // Constructing the factory does not touch the Context; it is looked up only inside get().
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePlusManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlusManager get() {
    // Each call asks the provider for a Context, then passes it to the module method.
    return providePlusManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePlusManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePlusManagerFactory(module, contextProvider);
  }

  public static PlusManager providePlusManager(AppModule instance, Context context) {
    // The static variant takes an already-resolved Context, so a caller that holds one can skip
    // the provider; null results are still rejected.
    return Preconditions.checkNotNullFromProvides(instance.providePlusManager(context));
  }
}
