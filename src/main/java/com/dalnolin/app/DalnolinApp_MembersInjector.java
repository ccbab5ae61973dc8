/*
 * Holds one Provider per injected dependency and, on injectMembers, takes a value from each and
 * writes it into the matching field of the given DalnolinApp. The five static inject methods each
 * do a single write, so a caller that already has the values can set the fields without providers.
 * Until injectMembers runs on an instance, the fields it covers stay unset.
 */
package com.dalnolin.app;

import com.dalnolin.app.socialfeed.di.LiveEventsManager;
import com.dalnolin.system.FanDuelConfigManager;
import com.vanniktech.emoji.EmojiProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger field injector for DalnolinApp. It assigns the Kotlin lateinit fields directly, so they
 * must stay public.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalnolinApp_MembersInjector implements MembersInjector<DalnolinApp> {
  // Each provider is asked once per injectMembers call; whether it hands back a shared instance or
  // a new one depends on how its binding is scoped.
  private final Provider<FanDuelConfigManager> fanDuelConfigManagerProvider;

  private final Provider<QuizManager> quizManagerProvider;

  private final Provider<PowerRankingsManager> powerRankingsManagerProvider;

  private final Provider<LiveEventsManager> liveEventsManagerProvider;

  private final Provider<EmojiProvider> emojiProviderProvider;

  public DalnolinApp_MembersInjector(Provider<FanDuelConfigManager> fanDuelConfigManagerProvider,
      Provider<QuizManager> quizManagerProvider,
      Provider<PowerRankingsManager> powerRankingsManagerProvider,
      Provider<LiveEventsManager> liveEventsManagerProvider,
      Provider<EmojiProvider> emojiProviderProvider) {
    this.fanDuelConfigManagerProvider = fanDuelConfigManagerProvider;
    this.quizManagerProvider = quizManagerProvider;
    this.powerRankingsManagerProvider = powerRankingsManagerProvider;
    this.liveEventsManagerProvider = liveEventsManagerProvider;
    this.emojiProviderProvider = emojiProviderProvider;
  }

  // Used in place of the constructor; it passes the five providers through in the same order.
  public static MembersInjector<DalnolinApp> create(Provider<FanDuelConfigManager> fanDuelConfigManagerProvider,
      Provider<QuizManager> quizManagerProvider,
      Provider<PowerRankingsManager> powerRankingsManagerProvider,
      Provider<LiveEventsManager> liveEventsManagerProvider,
      Provider<EmojiProvider> emojiProviderProvider) {
    return new DalnolinApp_MembersInjector(fanDuelConfigManagerProvider, quizManagerProvider, powerRankingsManagerProvider, liveEventsManagerProvider, emojiProviderProvider);
  }

  // Fields are filled in a fixed order, from the config manager to the emoji provider; if a
  // provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(DalnolinApp instance) {
    injectFanDuelConfigManager(instance, fanDuelConfigManagerProvider.get());
    injectQuizManager(instance, quizManagerProvider.get());
    injectPowerRankingsManager(instance, powerRankingsManagerProvider.get());
    injectLiveEventsManager(instance, liveEventsManagerProvider.get());
    injectEmojiProvider(instance, emojiProviderProvider.get());
  }

  // The annotation records which field this method writes; the method itself is a plain assignment
  // with no null check, so a null argument is stored as is.
  @InjectedFieldSignature("com.dalnolin.app.DalnolinApp.fanDuelConfigManager")
  public static void injectFanDuelConfigManager(DalnolinApp instance, FanDuelConfigManager fanDuelConfigManager) {
    instance.fanDuelConfigManager = fanDuelConfigManager;
  }

  @InjectedFieldSignature("com.dalnolin.app.DalnolinApp.quizManager")
  public static void injectQuizManager(DalnolinApp instance, QuizManager quizManager) {
    instance.quizManager = quizManager;
  }

  @InjectedFieldSignature("com.dalnolin.app.DalnolinApp.powerRankingsManager")
  public static void injectPowerRankingsManager(DalnolinApp instance, PowerRankingsManager powerRankingsManager) {
    instance.powerRankingsManager = powerRankingsManager;
  }

  @InjectedFieldSignature("com.dalnolin.app.DalnolinApp.liveEventsManager")
  public static void injectLiveEventsManager(DalnolinApp instance, LiveEventsManager liveEventsManager) {
    instance.liveEventsManager = liveEventsManager;
  }

  // Same pattern as the other inject methods: one direct field write per call.
  @InjectedFieldSignature("com.dalnolin.app.DalnolinApp.emojiProvider")
  public static void injectEmojiProvider(DalnolinApp instance, EmojiProvider emojiProvider) {
    instance.emojiProvider = emojiProvider;
  }
}
