/*
 * Dagger factory that builds a RemoteConfigDataSourceImpl around a FanDuelConfigManager. create
 * wraps the provider once. Each get call then asks that provider for a manager and hands it to
 * newInstance, so this factory builds a new data source on every call and keeps no instance of its
 * own.
 */
package com.dalnolin.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigDataSourceImpl_Factory implements Factory<RemoteConfigDataSourceImpl> {
  private final Provider<FanDuelConfigManager> fanduelManagerProvider;

  public RemoteConfigDataSourceImpl_Factory(Provider<FanDuelConfigManager> fanduelManagerProvider) {
    this.fanduelManagerProvider = fanduelManagerProvider;
  }

  @Override
  public RemoteConfigDataSourceImpl get() {
    return newInstance(fanduelManagerProvider.get());
  }

  public static RemoteConfigDataSourceImpl_Factory create(
      Provider<FanDuelConfigManager> fanduelManagerProvider) {
    return new RemoteConfigDataSourceImpl_Factory(fanduelManagerProvider);
  }

  /**
   * Static path that builds the data source from a manager already in hand, without going through
   * a provider.
   */
  public static RemoteConfigDataSourceImpl newInstance(FanDuelConfigManager fanduelManager) {
    return new RemoteConfigDataSourceImpl(fanduelManager);
  }
}
