/*
 * Qualifier linking the video Retrofit to the VideoNetworkApi provider.
 */
package com.dalnolin.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VideoRetrofit
