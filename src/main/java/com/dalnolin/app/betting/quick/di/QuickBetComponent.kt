/*
 * Declares a Dagger component, scoped to QuickBetScope, that takes bindings from AppComponent and
 * QuickBetModule and injects them into QuickBetDialogFragment.
 */
package com.dalnolin.app.betting.quick.di

import com.dalnolin.app.betting.quick.QuickBetDialogFragment
import com.dalnolin.di.components.AppComponent

import dagger.Component

@QuickBetScope
@Component(
    dependencies = [AppComponent::class],
    modules = [QuickBetModule::class]
)
interface QuickBetComponent {

    fun inject(fragment: QuickBetDialogFragment)

}
