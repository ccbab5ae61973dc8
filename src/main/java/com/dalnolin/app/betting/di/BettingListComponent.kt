/*
 * Dagger component that injects a BettingFragment from BettingListModule, with AppComponent
 * bindings as dependencies.
 */
package com.dalnolin.app.betting.di

import com.dalnolin.app.betting.BettingFragment
import com.dalnolin.di.components.AppComponent
import dagger.Component

@BettingListScope
@Component(modules = [BettingListModule::class], dependencies = [AppComponent::class])
interface BettingListComponent {

    fun inject(fragment: BettingFragment)
}
