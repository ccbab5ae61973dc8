/*
 * Provides the QuizDataSource binding by calling AppModule's no-argument method. The quiz manager
 * factory receives this type through a provider.
 */
package com.dalnolin.di.modules;

import com.dalnolin.system.QuizDataSource;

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
public final class AppModule_ProvideQuizDataSourceFactory implements Factory<QuizDataSource> {
  private final AppModule module;

  public AppModule_ProvideQuizDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QuizDataSource get() {
    // Each call goes back to the module; nothing is kept between calls.
    return provideQuizDataSource(module);
  }

  public static AppModule_ProvideQuizDataSourceFactory create(AppModule module) {
    return new AppModule_ProvideQuizDataSourceFactory(module);
  }

  public static QuizDataSource provideQuizDataSource(AppModule instance) {
    // A null data source from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideQuizDataSource());
  }
}
