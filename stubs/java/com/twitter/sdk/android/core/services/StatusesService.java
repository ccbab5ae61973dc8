// Stand-in for Twitter Kit core (com.twitter.sdk.android.core.services): StatusesService.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StatusesService {
    @POST("/1.1/statuses/retweet/{id}.json")
    Call<Tweet> retweet(@Path("id") Long id, @Query("trim_user") Boolean trimUser);
}
