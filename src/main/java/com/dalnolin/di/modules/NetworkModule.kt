/*
 * Provides the REST client and the video API: the qualified OkHttpClient feeds the qualified
 * Retrofit, which in turn creates VideoNetworkApi.
 */
package com.dalnolin.di.modules

import com.dalnolin.rest.Rest
import com.dalnolin.rest.RestProvider
import com.dalnolin.rest.VideoNetworkApi
import com.dalnolin.system.Flavor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import rx.schedulers.Schedulers

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideApi(): Rest = RestProvider.getRest()

    /**
     * A client with no custom settings beyond RestProvider's stand-in redirect. The qualifier
     * keeps it apart from any other OkHttpClient binding.
     */
    @Provides
    @Singleton
    @NotAuthClient
    fun provideNotAuthClient(): OkHttpClient {
        // newBuilder copies the shared client's settings, and OkHttp lets the copy reuse its
        // connection pool and dispatcher.
        val builder = RestProvider.getClient().newBuilder()
        return builder.build()
    }

    @Provides
    @Singleton
    @VideoRetrofit
    fun provideVideoRetrofit(@NotAuthClient client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(Flavor.flavorConfig.videoBaseUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(JacksonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideVideoNetworkApi(@VideoRetrofit retrofit: Retrofit): VideoNetworkApi {
        return retrofit.create(VideoNetworkApi::class.java)
    }
}
