/*
 * Qualifier separating NetworkModule's video OkHttpClient from other client bindings.
 */
package com.dalnolin.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NotAuthClient
