/*
 * Dagger component, scoped to SocialFeedScope, that injects SocialFeedFragment using
 * AppComponent's exposed bindings plus SocialFeedModule.
 */
package com.dalnolin.app.socialfeed.di

import com.dalnolin.app.socialfeed.SocialFeedFragment
import com.dalnolin.di.components.AppComponent
import dagger.Component

@SocialFeedScope
@Component(dependencies = [AppComponent::class], modules = [SocialFeedModule::class])
interface SocialFeedComponent {
    fun inject(fragment: SocialFeedFragment)
}
