/*
 * Sets the AdMobManager field of a GameClickerView from a provider. injectMembers fetches a fresh
 * value from the provider on each call and hands it to the static setter.
 */
package com.dalnolin.app.widget.clicker;

import com.dalnolin.system.AdMobManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GameClickerView_MembersInjector implements MembersInjector<GameClickerView> {
  private final Provider<AdMobManager> adMobManagerProvider;

  public GameClickerView_MembersInjector(Provider<AdMobManager> adMobManagerProvider) {
    this.adMobManagerProvider = adMobManagerProvider;
  }

  public static MembersInjector<GameClickerView> create(
      Provider<AdMobManager> adMobManagerProvider) {
    return new GameClickerView_MembersInjector(adMobManagerProvider);
  }

  @Override
  public void injectMembers(GameClickerView instance) {
    injectAdMobManager(instance, adMobManagerProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.widget.clicker.GameClickerView.adMobManager")
  public static void injectAdMobManager(GameClickerView instance, AdMobManager adMobManager) {
    instance.adMobManager = adMobManager;
  }
}
