/*
 * Sets a VideoHubFragment's viewModelFactory field from a Dagger Provider. create wraps the
 * provider, and injectMembers takes one factory from it on each call. It hands that factory to the
 * static injectViewModelFactory, which can also be called directly with a factory already in hand.
 */
package com.dalnolin.app.videohub;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VideoHubFragment_MembersInjector implements MembersInjector<VideoHubFragment> {
  private final Provider<VideoHubViewModel.Factory> viewModelFactoryProvider;

  public VideoHubFragment_MembersInjector(
      Provider<VideoHubViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoHubFragment> create(
      Provider<VideoHubViewModel.Factory> viewModelFactoryProvider) {
    return new VideoHubFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoHubFragment instance) {
    // get runs on every injection, so whether fragments share one factory depends on how the
    // provider is bound, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.videohub.VideoHubFragment.viewModelFactory")
  public static void injectViewModelFactory(VideoHubFragment instance,
      VideoHubViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
