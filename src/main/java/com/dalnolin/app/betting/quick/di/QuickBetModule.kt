/*
 * Hands the BettingInfo given to its constructor to the quick-bet graph, so one instance is shared
 * within QuickBetScope.
 */
package com.dalnolin.app.betting.quick.di

import com.dalnolin.app.betting.quick.QuickBetDialogFragment

import dagger.Module
import dagger.Provides

@Module
class QuickBetModule(private val bettingInfo: QuickBetDialogFragment.BettingInfo) {

    @QuickBetScope
    @Provides
    fun provideBetInfo() = bettingInfo

}
