/*
 * Twitter actions: retweeting an event's tweet and following a fixed account. Both public methods
 * first look for an active session with a non-zero user id. Without one, they start login through
 * TwitterAuthClient and register the client with the ActivityResultProvider so the login result
 * can reach it. They then store the new session and carry on with the same action. Login and
 * retweet failures are ignored; only the follow request reports its outcome to the user, with a
 * toast.
 */
package com.dalnolin.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.ActivityResultProvider;
import com.dalnolin.model.base.Event;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TwitterUtils {
    public static void reTweet(@NonNull final ActivityResultProvider activityResultProvider, Event event) {
        if (event == null) {
            return;
        }

        // The server id must parse as a long. A non-numeric or null id throws
        // NumberFormatException and leaves 0, and 0 is treated as no tweet, so nothing is sent.
        long tweetId = 0;
        try {
            tweetId = Long.valueOf(event.getServerId());
        } catch (NumberFormatException ignore) {}

        if (tweetId == 0) {
            return;
        }

        // Copied into a final local so the anonymous callback below can capture it.
        final long finalTweetId = tweetId;

        // A missing session manager, a missing session or user id 0 all count as not logged in.
        if (TwitterCore.getInstance().getSessionManager() == null
                || TwitterCore.getInstance().getSessionManager().getActiveSession() == null
                || TwitterCore.getInstance().getSessionManager().getActiveSession().getUserId() == 0) {
            final TwitterAuthClient client = new TwitterAuthClient();
            // The client is registered before authorize so the activity result from the login
            // screen can be forwarded to it.
            activityResultProvider.subscribeOnResult(client);
            client.authorize(activityResultProvider.getActivity(), new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    // Making the new session active lets retweet and later calls run as this user.
                    TwitterCore.getInstance().getSessionManager().setActiveSession(result.data);
                    TwitterUtils.retweet(finalTweetId);
                }

                @Override
                public void failure(TwitterException exception) {

                }
            });
        } else {
            retweet(finalTweetId);
        }
    }

    /**
     * Sends the retweet with the default API client. Both callbacks are empty, so success and
     * failure look the same to the caller.
     */
    private static void retweet(long tweetId) {
        TwitterCore.getInstance().getApiClient().getStatusesService()
                .retweet(tweetId, false)
                .enqueue(new Callback<Tweet>() {
                     @Override
                     public void success(Result<Tweet> result) {

                     }
                     @Override
                     public void failure(TwitterException exception) {
                     }
                 });
    }

    public static void followCPPage(final ActivityResultProvider activityResultProvider) {
        if (TwitterCore.getInstance().getSessionManager() == null
                || TwitterCore.getInstance().getSessionManager().getActiveSession() == null
                || TwitterCore.getInstance().getSessionManager().getActiveSession().getUserId() == 0) {

            final TwitterAuthClient client = new TwitterAuthClient();
            activityResultProvider.subscribeOnResult(client);

            client.authorize(activityResultProvider.getActivity(), new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    // Tracked only after a successful login, before the follow request is sent.
                    AnalyticManager.track("store_follow_twitter_success");
                    TwitterCore.getInstance().getSessionManager().setActiveSession(result.data);
                    // Passes the application context, so the toast callbacks hold no reference to
                    // the activity.
                    followCPPage(result.data, activityResultProvider.getActivity().getApplicationContext());
                }

                @Override
                public void failure(TwitterException exception) {

                }
            });
        } else {
            followCPPage(TwitterCore.getInstance().getSessionManager().getActiveSession(), activityResultProvider.getActivity().getApplicationContext());
        }
    }

    /**
     * Posts a follow for the fixed screen name, with follow set to true, using a client bound to
     * the given session.
     */
    private static void followCPPage(TwitterSession session, final Context context) {
        new TwitterFollow(session).getFollowService().create("ExampleNewsApp", true)
                .enqueue(new Callback<Map>() {
                    @Override
                    public void success(Result<Map> result) {
                        final int code = result.response.code();
                        // 200 records the share timestamp, syncs the follow trigger and thanks the
                        // user. 403 is shown as already following, and any other code shows the
                        // generic error.
                        switch (code) {
                            case 200:
                                Prefs.get().setLastShareActionTimestamp();
                                CCTrigger.syncTrigger(CCTrigger.followTwitter);
                                Toast.makeText(context, R.string.thanks_for_following, Toast.LENGTH_LONG).show();
                                break;
                            case 403:
                                Toast.makeText(context, R.string.already_following, Toast.LENGTH_LONG).show();
                                break;
                            default:
                                Toast.makeText(context, R.string.error, Toast.LENGTH_LONG).show();
                                break;
                        }
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        // Network or API failures show the exception message directly.
                        Toast.makeText(context, exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * A TwitterApiClient bound to one session, so getService can build a Retrofit service for
     * FollowService.
     */
    public static class TwitterFollow extends TwitterApiClient {

        public TwitterFollow(TwitterSession session) {
            super(session);
        }

        public FollowService getFollowService() {
            return getService(FollowService.class);
        }

        public interface FollowService {
            /**
             * The response body is read as a raw Map; the caller uses only the HTTP code.
             */
            @POST("/1.1/friendships/create.json")
            Call<Map> create(@Query("screen_name")String name, @Query("follow") boolean follow);
        }
    }
}
