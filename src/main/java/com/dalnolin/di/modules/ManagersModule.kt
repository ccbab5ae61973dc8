/*
 * Maps two interfaces to their implementations with @Binds, so Dagger constructs each Impl itself
 * and, through @Singleton, keeps one per component.
 */
package com.dalnolin.di.modules

import com.dalnolin.app.betting.domain.BettingRepository
import com.dalnolin.app.betting.domain.BettingRepositoryImpl
import com.dalnolin.common.ResourceManager
import com.dalnolin.common.ResourceManagerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ManagersModule {

    @Binds
    @Singleton
    abstract fun bindBettingRepository(impl: BettingRepositoryImpl): BettingRepository

    @Binds
    @Singleton
    abstract fun bindResourceManager(impl: ResourceManagerImpl): ResourceManager
}
