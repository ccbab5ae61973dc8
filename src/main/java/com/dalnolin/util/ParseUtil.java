/*
 * Two RxJava 1 pipelines over the REST client; nothing runs until a caller subscribes.
 * loadAdvertising turns each advertising response into a VideoAds with its width, height and url,
 * and emits them all as one list.
 */
package com.dalnolin.util;

import com.dalnolin.mapping.parse.AchievementDataMapper;
import com.dalnolin.model.VideoAds;
import com.dalnolin.model.entities.Achievement;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.rest.response.VideoAdsResponse;
import com.dalnolin.util.events.DataChangedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

public class ParseUtil {

    public static Single<List<VideoAds>> loadAdvertising() {
        return RestProvider.getRest().getAdvertising()
                .flatMapObservable(Observable::from)
                .map((VideoAdsResponse videoAdsResponse) ->
                        new VideoAds(videoAdsResponse.getWidth(), videoAdsResponse.getHeight(), videoAdsResponse.getUrl()))
                .toList()
                .toSingle();
    }

    /**
     * After the 10-second timeout or any request error, the chain carries on with an empty list,
     * so the mapping still runs and DataChangedEvent for Achievement is still posted. The
     * last-update stamp in Prefs is set only when the mapped list is non-null and non-empty. The
     * request runs on the io scheduler.
     */
    public static Observable createAchievementsObservable() {
        return RestProvider.getRest().getAchievements()
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturn(throwable -> new ArrayList<>())
                .doOnSuccess(achievementsResponse -> {
                    final List<Achievement> achievements = new AchievementDataMapper()
                            .mapList(Session.get(), achievementsResponse, true);

                    if (achievements != null && achievements.size() > 0) {
                        Prefs.get().setLastUpdateAchievements();
                    }
                    EventBus.getDefault().post(new DataChangedEvent(Achievement.class));
                })
                .subscribeOn(Schedulers.io())
                .toObservable();
    }
}
