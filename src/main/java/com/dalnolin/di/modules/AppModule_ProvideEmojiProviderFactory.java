/*
 * Exposes the EmojiProvider built by AppModule as an injectable binding; the factory only forwards
 * to the module and adds a null check.
 */
package com.dalnolin.di.modules;

import com.vanniktech.emoji.EmojiProvider;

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
public final class AppModule_ProvideEmojiProviderFactory implements Factory<EmojiProvider> {
  private final AppModule module;

  public AppModule_ProvideEmojiProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EmojiProvider get() {
    return provideEmojiProvider(module);
  }

  // create simply calls the constructor, so both routes give identical factories holding the same
  // module reference.
  public static AppModule_ProvideEmojiProviderFactory create(AppModule module) {
    return new AppModule_ProvideEmojiProviderFactory(module);
  }

  public static EmojiProvider provideEmojiProvider(AppModule instance) {
    // If the module returns null, a NullPointerException is thrown here rather than passing null
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEmojiProvider());
  }
}
