/*
 * Adapts VideoHubViewModel_Factory to the VideoHubViewModel.Factory interface. Its create forwards
 * to the delegate's get, so each call yields a new view model. Both static helpers wrap one new
 * adapter in an InstanceFactory that returns that same adapter on every get; one is typed as a
 * javax Provider and one as Dagger's own Provider.
 */
package com.dalnolin.app.videohub;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoHubViewModel_Factory_Impl implements VideoHubViewModel.Factory {
  private final VideoHubViewModel_Factory delegateFactory;

  public VideoHubViewModel_Factory_Impl(VideoHubViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoHubViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<VideoHubViewModel.Factory> create(VideoHubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoHubViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VideoHubViewModel.Factory> createFactoryProvider(
      VideoHubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoHubViewModel_Factory_Impl(delegateFactory));
  }
}
