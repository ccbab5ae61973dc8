/*
 * Sets a VideoHubPlaylistActivity's viewModelFactory field from a Dagger Provider. injectMembers
 * takes one factory from the provider per call and passes it to the static injectViewModelFactory.
 * That method does the field write and can be used directly when a factory is already at hand.
 */
package com.dalnolin.app.videohub.playlist;

import com.dalnolin.app.videohub.VideoHubViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VideoHubPlaylistActivity_MembersInjector implements MembersInjector<VideoHubPlaylistActivity> {
  private final Provider<VideoHubViewModel.Factory> viewModelFactoryProvider;

  public VideoHubPlaylistActivity_MembersInjector(
      Provider<VideoHubViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoHubPlaylistActivity> create(
      Provider<VideoHubViewModel.Factory> viewModelFactoryProvider) {
    return new VideoHubPlaylistActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoHubPlaylistActivity instance) {
    // The provider is asked again on each injection, so a recreated activity gets whatever the
    // binding hands out at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.videohub.playlist.VideoHubPlaylistActivity.viewModelFactory")
  public static void injectViewModelFactory(VideoHubPlaylistActivity instance,
      VideoHubViewModel.Factory viewModelFactory) {
    // This is a plain field assignment from another class, so the activity's field must stay
    // non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
