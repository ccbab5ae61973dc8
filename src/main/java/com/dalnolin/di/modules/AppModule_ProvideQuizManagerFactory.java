/*
 * Builds a QuizManager by giving AppModule a QuizDataSource taken from a provider. The data source
 * comes from its own factory, so a change to that binding changes what this one receives.
 */
package com.dalnolin.di.modules;

import com.dalnolin.app.QuizManager;
import com.dalnolin.system.QuizDataSource;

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
public final class AppModule_ProvideQuizManagerFactory implements Factory<QuizManager> {
  private final AppModule module;

  // Kept as a provider so the data source is resolved lazily, only inside get(), and again on
  // every call.
  private final Provider<QuizDataSource> quizDataSourceProvider;

  public AppModule_ProvideQuizManagerFactory(AppModule module,
      Provider<QuizDataSource> quizDataSourceProvider) {
    this.module = module;
    this.quizDataSourceProvider = quizDataSourceProvider;
  }

  @Override
  public QuizManager get() {
    // The data source is obtained before the module method is called.
    return provideQuizManager(module, quizDataSourceProvider.get());
  }

  public static AppModule_ProvideQuizManagerFactory create(AppModule module,
      Provider<QuizDataSource> quizDataSourceProvider) {
    return new AppModule_ProvideQuizManagerFactory(module, quizDataSourceProvider);
  }

  public static QuizManager provideQuizManager(AppModule instance, QuizDataSource quizDataSource) {
    // A null manager is turned into a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideQuizManager(quizDataSource));
  }
}
