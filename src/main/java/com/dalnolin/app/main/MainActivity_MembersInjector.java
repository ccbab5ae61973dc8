/*
 * Fills the two injected fields of a MainActivity. injectMembers asks each provider for an
 * instance at injection time and assigns plusManager first, then videoNetworkApi. The static
 * per-field methods assign one value without a provider.
 */
package com.dalnolin.app.main;

import com.dalnolin.app.plus.PlusManager;
import com.dalnolin.rest.VideoNetworkApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PlusManager> plusManagerProvider;

  private final Provider<VideoNetworkApi> videoNetworkApiProvider;

  public MainActivity_MembersInjector(Provider<PlusManager> plusManagerProvider,
      Provider<VideoNetworkApi> videoNetworkApiProvider) {
    this.plusManagerProvider = plusManagerProvider;
    this.videoNetworkApiProvider = videoNetworkApiProvider;
  }

  // Static factory that only wraps the two providers; no instance is requested until injectMembers
  // runs.
  public static MembersInjector<MainActivity> create(
      Provider<PlusManager> plusManagerProvider,
      Provider<VideoNetworkApi> videoNetworkApiProvider) {
    return new MainActivity_MembersInjector(plusManagerProvider, videoNetworkApiProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called once per injection, so whether the activity shares an instance with others
    // depends on the provider's own scoping.
    injectPlusManager(instance, plusManagerProvider.get());
    injectVideoNetworkApi(instance, videoNetworkApiProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.main.MainActivity.plusManager")
  public static void injectPlusManager(MainActivity instance, PlusManager plusManager) {
    // Assigns the field directly, so the field has to stay non-private and keep the name in the
    // signature annotation above.
    instance.plusManager = plusManager;
  }

  @InjectedFieldSignature("com.dalnolin.app.main.MainActivity.videoNetworkApi")
  public static void injectVideoNetworkApi(MainActivity instance,
      VideoNetworkApi videoNetworkApi) {
    instance.videoNetworkApi = videoNetworkApi;
  }
}
