/*
 * Dagger scope marking bindings that live as long as their component.
 */
package com.dalnolin.app.socialfeed.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SocialFeedScope
