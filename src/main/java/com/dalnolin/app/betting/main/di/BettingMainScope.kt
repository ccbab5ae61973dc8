package com.dalnolin.app.betting.main.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Dagger scope annotation, retained at runtime, tying bindings to one BettingMainComponent
 * instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BettingMainScope
