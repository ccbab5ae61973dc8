/*
 * Fills BettingListActivity's two @Inject fields for Dagger. injectMembers resolves one value from
 * each provider per call, the repository first and then the remote config, and assigns them
 * through the static inject methods. A component can also call those methods directly with values
 * it already holds. Nothing here checks for null; whatever a provider returns is stored as is.
 */
package com.dalnolin.app.betting.history;

import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.system.RemoteConfigDataSource;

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
public final class BettingListActivity_MembersInjector implements MembersInjector<BettingListActivity> {
  private final Provider<BettingRepository> repositoryProvider;

  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public BettingListActivity_MembersInjector(Provider<BettingRepository> repositoryProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  public static MembersInjector<BettingListActivity> create(
      Provider<BettingRepository> repositoryProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    return new BettingListActivity_MembersInjector(repositoryProvider, remoteConfigDataSourceProvider);
  }

  @Override
  public void injectMembers(BettingListActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectRemoteConfigDataSource(instance, remoteConfigDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dalnolin.app.betting.history.BettingListActivity.repository")
  public static void injectRepository(BettingListActivity instance,
      BettingRepository repository) {
    // Writes the package-private field directly, which requires this class to share the activity's
    // package.
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.dalnolin.app.betting.history.BettingListActivity.remoteConfigDataSource")
  public static void injectRemoteConfigDataSource(BettingListActivity instance,
      RemoteConfigDataSource remoteConfigDataSource) {
    instance.remoteConfigDataSource = remoteConfigDataSource;
  }
}
