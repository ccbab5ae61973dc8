/*
 * Exposes the FlavorConfig built by AppModule.provideFlavor. The method name differs from the type
 * name, so search for provideFlavor when changing this binding.
 */
package com.dalnolin.di.modules;

import com.dalnolin.system.FlavorConfig;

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
public final class AppModule_ProvideFlavorFactory implements Factory<FlavorConfig> {
  private final AppModule module;

  public AppModule_ProvideFlavorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FlavorConfig get() {
    // Delegates to the static method, so both paths share the same null check.
    return provideFlavor(module);
  }

  public static AppModule_ProvideFlavorFactory create(AppModule module) {
    return new AppModule_ProvideFlavorFactory(module);
  }

  public static FlavorConfig provideFlavor(AppModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlavor());
  }
}
