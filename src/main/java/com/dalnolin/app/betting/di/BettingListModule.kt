/*
 * Dagger module that returns the BettingStrategy it was built with, so each component gets its
 * creator's strategy.
 */
package com.dalnolin.app.betting.di

import com.dalnolin.app.betting.strategy.BettingStrategy
import dagger.Module
import dagger.Provides

@Module
class BettingListModule(private val strategy: BettingStrategy) {

    @BettingListScope
    @Provides
    fun provideStrategy(): BettingStrategy {
        return strategy
    }
}
