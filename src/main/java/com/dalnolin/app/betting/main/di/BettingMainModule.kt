/*
 * Puts the League passed at construction into the betting main graph as one scoped binding.
 */
package com.dalnolin.app.betting.main.di

import com.dalnolin.model.property.League
import dagger.Module
import dagger.Provides

@Module
class BettingMainModule(private val league : League) {
    @BettingMainScope
    @Provides
    fun provideLeague() = league
}
