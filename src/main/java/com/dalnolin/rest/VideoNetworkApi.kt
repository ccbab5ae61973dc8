/*
 * Retrofit call that fetches one page of the video hub.
 */
package com.dalnolin.rest

import retrofit2.http.GET
import retrofit2.http.Query
import rx.Single

interface VideoNetworkApi {

    /**
     * Null arguments leave out their query parameter.
     */
    @GET("video")
    fun getVideoHub(
        @Query("limit") pageSize: Int?,
        @Query("offset") offset: Int?,
    ): Single<VideoHubResponse>

}
