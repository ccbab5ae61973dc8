/*
 * Defines the Dagger scope that ties quick-bet bindings to the lifetime of one QuickBetComponent
 * instance.
 */
package com.dalnolin.app.betting.quick.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class QuickBetScope
