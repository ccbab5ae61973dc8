/*
 * Sends an article like-state change to the server, then copies the state the server returns into
 * the local InstantArticleLike counts. The copy happens inside one database transaction and ends
 * with a DataChangedEvent posted on EventBus. The local update runs in doOnNext, ahead of the
 * subscriber, so the caller's callback receives the response map only after the stored counts have
 * changed. The two share helpers record an analytics event and then pass a URL to the deep-link
 * share routine.
 */
package com.dalnolin.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.app.AnalyticManager;
import com.dalnolin.model.base.News;
import com.dalnolin.model.entities.InstantArticle;
import com.dalnolin.model.entities.InstantArticleDao;
import com.dalnolin.model.entities.InstantArticleLike;
import com.dalnolin.model.property.League;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.util.events.DataChangedEvent;
import com.dalnolin.util.rx.SimpleSubscriber;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClutchboardUtil {

    /**
     * likeState uses the values the switch below handles: 1 for an upvote, 0 for none and -1 for a
     * downvote. The request map carries article_id, user_id and like_state, plus page_id when it
     * is given.
     */
    public static void onLike(String idArticle, @Nullable String uid, int likeState, SimpleSubscriber<Map> callback) {
        Map params = new HashMap();
        params.put("article_id", idArticle);
        if (!TextUtils.isEmpty(uid)) {
            params.put("page_id", uid);
        }
        params.put("user_id", Prefs.get().getLoggedUserObjectId());
        params.put("like_state", likeState);

        RestProvider.getRest()
                .updateLikeState(params)
                .doOnNext(dataMap -> {
                    // A response without like_state leaves the local data untouched, but the
                    // callback still receives the map.
                    if (dataMap == null || dataMap.get("like_state") == null) {
                        return;
                    }

                    // Going through toString lets the value arrive as either a number object or a
                    // numeric string.
                    int state = Integer.parseInt(dataMap.get("like_state").toString());

                    // A single transaction keeps the like row, its counts and the article link
                    // consistent with each other.
                    Session.get().runInTx(() -> {
                        InstantArticle instantArticle = ExtentionsKt.throwOnMainThread(Session.get().getInstantArticleDao().queryBuilder())
                                .where(InstantArticleDao.Properties.ServerId.eq(idArticle))
                                .unique();

                        if (instantArticle != null) {
                            InstantArticleLike instantArticleLike = instantArticle.getLikeInfo();

                            // When the article has no like row yet, a zeroed one is created that
                            // copies the article's page id and source. It is inserted before the
                            // article is updated, so the article can refer to the stored row.
                            if (instantArticleLike == null) {
                                instantArticleLike = new InstantArticleLike();
                                instantArticleLike.setUpvotesCount(0);
                                instantArticleLike.setDownvotesCount(0);
                                instantArticleLike.setCommentsCount(0);
                                instantArticleLike.setPageId(instantArticle.getPageId());
                                instantArticleLike.setSource(instantArticle.getSource());
                                instantArticle.setLikeInfo(instantArticleLike);
                                Session.get().getInstantArticleLikeDao().insert(instantArticleLike);
                                instantArticle.update();
                            }

                            // Counts change by the transition from the stored state to the server
                            // state. For example, stored 1 and server -1 takes upvotes from 10 to
                            // 9 and downvotes from 3 to 4. Equal states, or values outside 1, 0
                            // and -1, leave the counts unchanged.
                            switch (instantArticleLike.getLikeState()) {
                                case 1:
                                    if (state == 0) {
                                        instantArticleLike.setUpvotesCount(
                                                instantArticleLike.getUpvotesCount() - 1);
                                    } else if (state == -1) {
                                        instantArticleLike.setDownvotesCount(
                                                instantArticleLike.getDownvotesCount() + 1);
                                        instantArticleLike.setUpvotesCount(
                                                instantArticleLike.getUpvotesCount() - 1);
                                    }
                                    break;

                                case 0:
                                    if (state == -1) {
                                        instantArticleLike.setDownvotesCount(
                                                instantArticleLike.getDownvotesCount() + 1);
                                    } else if (state == 1) {
                                        instantArticleLike.setUpvotesCount(
                                                instantArticleLike.getUpvotesCount() + 1);
                                    }
                                    break;

                                case -1:
                                    if (state == 0) {
                                        instantArticleLike.setDownvotesCount(
                                                instantArticleLike.getDownvotesCount() - 1);
                                    } else if (state == 1) {
                                        instantArticleLike.setDownvotesCount(
                                                instantArticleLike.getDownvotesCount() - 1);
                                        instantArticleLike.setUpvotesCount(
                                                instantArticleLike.getUpvotesCount() + 1);
                                    }
                                    break;

                                default:
                                    break;
                            }

                            // The server state is stored in every case, so the next call works out
                            // its transition from this value.
                            instantArticleLike.setLikeState(state);
                            instantArticleLike.update();
                            instantArticle.update();
                            // Posted after both updates so that listeners reloading InstantArticle
                            // data see the new counts.
                            EventBus.getDefault().post(new DataChangedEvent(InstantArticle.class));
                        }
                    });
                })
                .subscribe(new SimpleSubscriber<Map>() {
                    @Override
                    public void onNext(Map map) {
                        if (callback != null) {
                            callback.onNext(map);
                        }
                    }
                });
    }

    /**
     * Shares the article's source as a deep link.
     */
    public static void shareArticle(@NonNull Context context, @NonNull InstantArticle article) {
        AnalyticManager.track("instant_article_share_click");
        DalnolinUtils.shareDeepLink(article.getSource(), context);
    }

    /**
     * The analytics event is tracked even when the news item has no content URL and nothing is
     * shared.
     */
    public static void shareNews(@NonNull Context context, @NonNull News news, @NonNull League league) {
        AnalyticManager.track("news_twitter_share_click");
        if (!TextUtils.isEmpty(news.getContentUrl())) {
            DalnolinUtils.shareDeepLink(news.getContentUrl(), context);
        }
    }
}
