/*
 * Turns AppModule.provideFirebaseManager into a Factory so the graph can request a FirebaseManager
 * without knowing how it is built.
 */
package com.dalnolin.di.modules;

import com.dalnolin.firebase.FirebaseManager;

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
public final class AppModule_ProvideFirebaseManagerFactory implements Factory<FirebaseManager> {
  // Captured once at construction and reused for every get(); a null module fails with a
  // NullPointerException on the first get().
  private final AppModule module;

  public AppModule_ProvideFirebaseManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseManager get() {
    return provideFirebaseManager(module);
  }

  public static AppModule_ProvideFirebaseManagerFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseManagerFactory(module);
  }

  public static FirebaseManager provideFirebaseManager(AppModule instance) {
    // Null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseManager());
  }
}
