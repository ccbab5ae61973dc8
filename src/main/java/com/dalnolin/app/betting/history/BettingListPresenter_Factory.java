/*
 * Builds BettingListPresenter instances for dependency injection from three providers, one per
 * constructor argument, kept in fields until get is called.
 */
package com.dalnolin.app.betting.history;

import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.system.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BettingListPresenter_Factory implements Factory<BettingListPresenter> {

    /**
     * Supplies the match id passed as the presenter's first argument.
     */
    private final Provider<String> matchIdProvider;

    private final Provider<BettingRepository> bettingRepositoryProvider;

    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    @SuppressWarnings("unchecked")
    public BettingListPresenter_Factory(Provider<String> matchIdProvider,
                                        Provider<BettingRepository> bettingRepositoryProvider,
                                        Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        this.matchIdProvider = matchIdProvider;
        this.bettingRepositoryProvider = bettingRepositoryProvider;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BettingListPresenter get() {
        // Each get asks every provider again and returns a new presenter, so the values are
        // whatever the providers supply at that moment.
        return newInstance(matchIdProvider.get(), bettingRepositoryProvider.get(), remoteConfigDataSourceProvider.get());
    }

    public static BettingListPresenter_Factory create(Provider<String> matchIdProvider,
                                                      Provider<BettingRepository> bettingRepositoryProvider,
                                                      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        // create only stores the providers; nothing is resolved until get is called.
        return new BettingListPresenter_Factory(matchIdProvider, bettingRepositoryProvider, remoteConfigDataSourceProvider);
    }

    public static BettingListPresenter newInstance(String matchId,
                                                   BettingRepository bettingRepository,
                                                   RemoteConfigDataSource remoteConfigDataSource) {
        // newInstance skips the providers and passes the values straight to the constructor.
        return new BettingListPresenter(matchId, bettingRepository, remoteConfigDataSource);
    }
}
