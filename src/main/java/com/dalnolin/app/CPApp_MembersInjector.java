/*
 * Fills four manager fields of a CPApp instance from providers supplied at construction. A caller
 * builds the injector through create or the constructor, then calls injectMembers on an existing
 * CPApp. Each field is set by a matching static method that writes straight into the instance, so
 * those CPApp fields must stay writable from this package. Nothing is cached here: every
 * injectMembers call asks each provider again.
 */
package com.dalnolin.app;

import com.dalnolin.app.socialfeed.di.LiveEventsManager;
import com.dalnolin.system.AdMobManager;
import com.dalnolin.system.FanDuelConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CPApp_MembersInjector implements MembersInjector<CPApp> {
  // One provider per injected field; all four are held unchanged for the injector's life and read
  // only inside injectMembers.
  private final Provider<FanDuelConfigManager> fanDuelConfigManagerProvider;

  private final Provider<AdMobManager> adMobManagerProvider;

  private final Provider<QuizManager> quizManagerProvider;

  private final Provider<LiveEventsManager> liveEventsManagerProvider;

  public CPApp_MembersInjector(Provider<FanDuelConfigManager> fanDuelConfigManagerProvider,
      Provider<AdMobManager> adMobManagerProvider, Provider<QuizManager> quizManagerProvider,
      Provider<LiveEventsManager> liveEventsManagerProvider) {
    this.fanDuelConfigManagerProvider = fanDuelConfigManagerProvider;
    this.adMobManagerProvider = adMobManagerProvider;
    this.quizManagerProvider = quizManagerProvider;
    this.liveEventsManagerProvider = liveEventsManagerProvider;
  }

  // Static factory doing the same as the constructor, with the result typed as the MembersInjector
  // interface.
  public static MembersInjector<CPApp> create(
      Provider<FanDuelConfigManager> fanDuelConfigManagerProvider,
      Provider<AdMobManager> adMobManagerProvider, Provider<QuizManager> quizManagerProvider,
      Provider<LiveEventsManager> liveEventsManagerProvider) {
    return new CPApp_MembersInjector(fanDuelConfigManagerProvider, adMobManagerProvider, quizManagerProvider, liveEventsManagerProvider);
  }

  // Fields are filled in a fixed order: config manager, ad manager, quiz manager, live events
  // manager. Each provider's get runs right before its assignment, so whether an instance is
  // shared or fresh is up to the provider.
  @Override
  public void injectMembers(CPApp instance) {
    injectFanDuelConfigManager(instance, fanDuelConfigManagerProvider.get());
    injectAdMobManager(instance, adMobManagerProvider.get());
    injectQuizManager(instance, quizManagerProvider.get());
    injectLiveEventsManager(instance, liveEventsManagerProvider.get());
  }

  // The annotation records the fully qualified target field; each static setter can also be called
  // alone to set one field without any provider.
  @InjectedFieldSignature("com.dalnolin.app.CPApp.fanDuelConfigManager")
  public static void injectFanDuelConfigManager(CPApp instance,
      FanDuelConfigManager fanDuelConfigManager) {
    instance.fanDuelConfigManager = fanDuelConfigManager;
  }

  @InjectedFieldSignature("com.dalnolin.app.CPApp.adMobManager")
  public static void injectAdMobManager(CPApp instance, AdMobManager adMobManager) {
    instance.adMobManager = adMobManager;
  }

  @InjectedFieldSignature("com.dalnolin.app.CPApp.quizManager")
  public static void injectQuizManager(CPApp instance, QuizManager quizManager) {
    instance.quizManager = quizManager;
  }

  @InjectedFieldSignature("com.dalnolin.app.CPApp.liveEventsManager")
  public static void injectLiveEventsManager(CPApp instance, LiveEventsManager liveEventsManager) {
    instance.liveEventsManager = liveEventsManager;
  }
}
