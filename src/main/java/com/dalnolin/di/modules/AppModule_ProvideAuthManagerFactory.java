/*
 * Builds the AuthManager binding by calling the no-argument provides method on AppModule; the
 * factory needs nothing but the module instance.
 */
package com.dalnolin.di.modules;

import com.dalnolin.domain.repository.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata; get() itself calls the module anew on every
 * request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final AppModule module;

  public AppModule_ProvideAuthManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthManager get() {
    return provideAuthManager(module);
  }

  public static AppModule_ProvideAuthManagerFactory create(AppModule module) {
    return new AppModule_ProvideAuthManagerFactory(module);
  }

  public static AuthManager provideAuthManager(AppModule instance) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager());
  }
}
