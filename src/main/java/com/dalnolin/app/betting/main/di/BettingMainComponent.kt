/*
 * Dagger component, scoped to BettingMainScope, that builds its graph from BettingMainModule plus
 * the bindings AppComponent exposes.
 */
package com.dalnolin.app.betting.main.di

import com.dalnolin.app.betting.main.BettingMainFragment
import com.dalnolin.di.components.AppComponent
import dagger.Component

@BettingMainScope
@Component(
    modules = [
        BettingMainModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface BettingMainComponent {

    /**
     * Fills the fragment's injected members from this graph.
     */
    fun inject(fragment: BettingMainFragment)

}
