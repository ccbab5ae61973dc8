/*
 * Builds VideoHubViewModel instances from a network API and a DaoSession, each taken from its own
 * Provider. get resolves both providers again on every call and passes the results to newInstance,
 * which holds the only constructor call. create is a static shortcut for the constructor.
 */
package com.dalnolin.app.videohub;

import com.dalnolin.model.entities.DaoSession;
import com.dalnolin.rest.VideoNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoHubViewModel_Factory {
  private final Provider<VideoNetworkApi> videoNetworkApiProvider;

  private final Provider<DaoSession> dbProvider;

  public VideoHubViewModel_Factory(Provider<VideoNetworkApi> videoNetworkApiProvider,
      Provider<DaoSession> dbProvider) {
    this.videoNetworkApiProvider = videoNetworkApiProvider;
    this.dbProvider = dbProvider;
  }

  public VideoHubViewModel get() {
    // Each call makes a new view model, resolving the API before the database session.
    return newInstance(videoNetworkApiProvider.get(), dbProvider.get());
  }

  public static VideoHubViewModel_Factory create(Provider<VideoNetworkApi> videoNetworkApiProvider,
      Provider<DaoSession> dbProvider) {
    return new VideoHubViewModel_Factory(videoNetworkApiProvider, dbProvider);
  }

  public static VideoHubViewModel newInstance(VideoNetworkApi videoNetworkApi, DaoSession db) {
    return new VideoHubViewModel(videoNetworkApi, db);
  }
}
