/*
 * Retrofit declaration of the backend's endpoints; RestProvider.getRest builds the implementation.
 * Paths have no leading slash, so they resolve under the base URL's own path. The return type sets
 * how a call delivers: Observable and Single emit the Jackson-mapped body, Completable only
 * completes or fails, and a non-2xx answer arrives as an HttpException error. Bodies typed Map,
 * List<Object> or Object come back as Jackson's generic maps and lists, and callers read them by
 * key.
 */
package com.dalnolin.rest;

import com.dalnolin.model.MatchPerformance;
import com.dalnolin.model.entities.Achievement;
import com.dalnolin.model.entities.InstantArticle;
import com.dalnolin.model.entities.json.BetEntity;
import com.dalnolin.rest.body.AnswerPredictionBody;
import com.dalnolin.rest.body.BetRequestBody;
import com.dalnolin.rest.body.CommentLikeStateRequest;
import com.dalnolin.rest.body.CommentsFilterBody;
import com.dalnolin.rest.body.DeleteCommentRequest;
import com.dalnolin.rest.body.RemoveReportRequest;
import com.dalnolin.rest.body.UserAdIdBody;
import com.dalnolin.rest.response.LeadersResponse;
import com.dalnolin.rest.response.VideoAdsResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * The app's backend, on FlavorConfig.serverUrl. The hash arguments come from
 * RestProvider.createHash of the value named beside them.
 */
public interface Rest {

    // users

    @GET("users/{objectId}")
    Observable<Map> getUser(@Path("objectId") String objectId, @Query("package") String packageName,
                            @Query("hash") String hash);

    /**
     * Creates or updates the user; the avatar part is left out when null.
     */
    @Multipart
    @POST("users")
    Observable<CPUserData> postUser(@Part("user_id") RequestBody userId,
                                    @Part("first_name") RequestBody firstName,
                                    @Part("last_name") RequestBody lastName,
                                    @Part("username") RequestBody username,
                                    @Part("has_plus_subscription") Boolean hasPlusSubscription,
                                    @Part MultipartBody.Part avatar);

    /**
     * Completable, so the caller learns only success or an error, with no result.
     */
    @POST("users/ad_ids")
    Completable postUserAdId(@Body UserAdIdBody body);

    /**
     * The body is written as JSON through the Jackson converter, using the snake_case names from
     * the JsonProperty annotations.
     */
    @POST("referrals")
    Completable postReferral(@Body ReferralRequestBody body);

    /**
     * Reports one reached trigger for the user; success carries no data.
     */
    @POST("triggers")
    Completable submitTrigger(@Body SubmitCPTriggerRequest body);

    /**
     * Takes no user or hash parameter; the Single emits the whole list in one item.
     */
    @GET("achievements")
    Single<List<Achievement>> getAchievements();

    /**
     * The offset and limit ints are always sent, while Retrofit leaves any null String query out
     * of the URL.
     */
    @GET("leaderboards")
    Observable<LeadersResponse> getLeadersBoards(@Query("user_id") String userId,
                                                 @Query("package") String packageName,
                                                 @Query("hash") String hash,
                                                 @Query("period") String period,
                                                 @Query("type") String type,
                                                 @Query("offset") int offset,
                                                 @Query("limit") int limit);

    // points, wallet, store

    /**
     * The user's points balance from {@code from} to {@code to} (epoch seconds), oldest first.
     */
    @GET("users/{userId}/points")
    Observable<CPValueData[]> getPointsChart(@Path("userId") String userId,
                                             @Query("requester_id") String requesterId,
                                             @Query("hash") String hash,
                                             @Query("from") long from,
                                             @Query("to") long to);

    /**
     * Paged by the before and limit queries, and sent without a hash, unlike getTransactionTypes.
     */
    @GET("transactions")
    Observable<TransactionsResponse> getTransactionsHistory(@Query("user_id") String userId,
                                                            @Query("before") long before,
                                                            @Query("limit") int limit);

    /**
     * Signed with a hash, like getUser; the answer is a JSON array mapped to TransactionTypeData.
     */
    @GET("transactions/types")
    Observable<List<TransactionTypeData>> getTransactionTypes(@Query("user_id") String userId,
                                                              @Query("package") String packageName,
                                                              @Query("hash") String hash);

    /**
     * The balance comes back as an untyped map of the JSON object, so callers read its keys
     * themselves.
     */
    @GET("wallet")
    Observable<Map<String, Object>> getWalletBalance(@Query("user_id") String userId);

    /**
     * The rate for the from–to window arrives in CCRateChartResponse.rate.
     */
    @GET("wallet/rate")
    Observable<CCRateChartResponse> getConversionRate(@Query("user_id") String userId,
                                                      @Query("from") long from,
                                                      @Query("to") long to);

    /**
     * Jackson writes the body map as a JSON object; the answer stays a raw Map.
     */
    @POST("wallet/conversions")
    Observable<Map> conversion(@Body Map<String, Object> body);

    /**
     * Retrofit sends promoted as the text "true" or "false".
     */
    @GET("store/items")
    Observable<StoreItemsResponse> getStoreItems(@Query("user_id") String userId,
                                                 @Query("promoted") boolean promoted);

    /**
     * Raw map body; success carries no result.
     */
    @POST("store/orders")
    Completable postOrder(@Body Map body);

    /**
     * Signed with a hash of the package, unlike getBettingFaq, which takes no parameters.
     */
    @GET("faq")
    Observable<FaqResponse> getFaq(@Query("package") String packageName, @Query("hash") String hash);

    // betting

    @GET("betting/faq")
    Observable<FaqResponse> getBettingFaq();

    /**
     * The user's bets on the given games (ids joined by commas).
     */
    @GET("bets")
    Single<List<BetEntity>> getMyBettingForGames(@Query("user_id") String userId,
                                                 @Query("game_ids") String gameIds);

    /**
     * A refused bet is answered 400 with {"non_field_errors": [message]}.
     */
    @POST("bets")
    Single<BetEntity> postBetting(@Body BetRequestBody body);

    /**
     * Paged the same way as getTransactionsHistory, by before and limit.
     */
    @GET("bets/history")
    Single<List<BetEntity>> getMyBettingHistory(@Query("user_id") String userId,
                                                @Query("before") long before,
                                                @Query("limit") int limit);

    // predictions

    @POST("predictions/answers")
    Single<AnswerEntity> postMyAnswerPrediction(@Body AnswerPredictionBody body);

    /**
     * A null userId or gameId is left out of the URL, widening the query.
     */
    @GET("predictions/answers")
    Single<List<AnswerEntity>> getMyPredictions(@Query("user_id") String userId,
                                                @Query("game_id") String gameId);

    // comments

    @POST("comments/filter")
    Observable<Map> comments(@Body CommentsFilterBody filter);

    /**
     * Each text part is a RequestBody, so it is sent as-is rather than JSON-quoted; a null media
     * part is skipped, which sends a text-only comment.
     */
    @Multipart
    @POST("comments")
    Single<Map<String, Map>> sendComment(@Part("thread_id") RequestBody threadId,
                                         @Part("user_id") RequestBody userId,
                                         @Part("comment") RequestBody comment,
                                         @Part MultipartBody.Part media);

    /**
     * Takes the same parts as sendComment, plus parent_id and replied_comment_id, and answers a
     * map of maps.
     */
    @Multipart
    @POST("comments/replies")
    Single<Map<String, Map>> sendReply(@Part("thread_id") RequestBody threadId,
                                       @Part("user_id") RequestBody userId,
                                       @Part("comment") RequestBody comment,
                                       @Part("parent_id") RequestBody parentId,
                                       @Part("replied_comment_id") RequestBody repliedCommentId,
                                       @Part MultipartBody.Part media);

    /**
     * The answer is a map of maps that callers read by key.
     */
    @POST("comments/likes")
    Single<Map<String, Map>> likeComment(@Body CommentLikeStateRequest body);

    @HTTP(method = "DELETE", path = "comments", hasBody = true)
    Completable deleteComment(@Body DeleteCommentRequest body);

    /**
     * Uses the same DELETE-with-body form as deleteComment.
     */
    @HTTP(method = "DELETE", path = "reports", hasBody = true)
    Completable removeReport(@Body RemoveReportRequest body);

    /**
     * The body map becomes a JSON object; the counts come back per thread in
     * CommentsCountResponse.
     */
    @POST("comments/counts")
    Single<CommentsCountResponse> getCommentsCounts(@Body Map<String, Object> body);

    // articles and feeds

    /**
     * The id is an article's server id or its URL, Base64-encoded.
     */
    @GET("articles/{id}")
    Single<InstantArticle> getArticleById(@Path("id") String id);

    /**
     * limit and offset page the list; league, teamIds and userId are dropped from the URL when
     * null.
     */
    @GET("articles")
    Single<InstantArticlesResponse> getArticles(@Query("limit") int limit,
                                                @Query("offset") int offset,
                                                @Query("league") String league,
                                                @Query("team_ids") String teamIds,
                                                @Query("user_id") String userId);

    /**
     * The player id fills a path segment, and the articles are paged by limit and offset.
     */
    @GET("players/{playerId}/articles")
    Single<InstantArticlesResponse> getPlayerArticles(@Path("playerId") String playerId,
                                                      @Query("limit") int limit,
                                                      @Query("offset") int offset);

    /**
     * Retrofit repeats the query once per list item, so ["a", "b"] gives page_ids=a&page_ids=b.
     */
    @GET("articles/likes")
    Single<InstantArticleLikesResponse> getArticleLikes(@Query("page_ids") List<String> pageIds);

    /**
     * Body {article_id, page_id?, user_id, like_state}; answers the article's counts and
     * like_state.
     */
    @POST("articles/likes")
    Observable<Map> updateLikeState(@Body Map body);

    /**
     * page selects which page of the feed to return; the answer is a generic map.
     */
    @GET("feed")
    Single<Map<String, Object>> getSocialFeed(@Query("league") String league,
                                              @Query("page") int page,
                                              @Query("team_ids") String teamIds);

    /**
     * Items older than {@code before} (epoch seconds), newest first; all when null.
     */
    @GET("feed/live_events")
    Single<List<Object>> getLiveEventFeed(@Query("before") Long before,
                                         @Query("team_id") String teamId,
                                         @Query("league") String league);

    /**
     * The answer is a JSON array of StoryResponse, one per author.
     */
    @GET("stories")
    Single<List<StoryResponse>> getStories(@Query("league") String league);

    /**
     * league and gameId fill path segments, which Retrofit URL-encodes.
     */
    @GET("games/{league}/{gameId}/performers")
    Single<List<MatchPerformance>> getPerformers(@Path("league") String league,
                                                 @Path("gameId") String gameId);

    /**
     * Takes no parameters and answers a list of VideoAdsResponse.
     */
    @GET("advertising")
    Single<List<VideoAdsResponse>> getAdvertising();
}
