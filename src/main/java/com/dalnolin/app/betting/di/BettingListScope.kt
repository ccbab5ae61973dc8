/*
 * Dagger scope: a binding marked with it is created once per component instance.
 */
package com.dalnolin.app.betting.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BettingListScope
