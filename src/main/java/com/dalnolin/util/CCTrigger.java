/*
 * Enum of reward triggers, each pairing a server alias with a point value. syncTrigger records the
 * trigger in a greenDAO CCTriggerStatus row keyed by alias plus an optional additional id. It then
 * submits the alias for the logged-in user through the REST API. On success it marks the row
 * synced and posts a TriggerChangedEvent carrying the points of the enum constant with that alias.
 * syncAll resubmits every unsynced row from a background thread.
 */
package com.dalnolin.util;

import com.dalnolin.model.entities.CCTriggerStatus;
import com.dalnolin.model.entities.CCTriggerStatusDao;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.rest.SubmitCPTriggerRequest;
import com.dalnolin.util.events.TriggerChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;

public enum CCTrigger {
    clicks10("play_clicker", 1),
    clicks500("click_500", 1),
    clicks1000("click_1000", 2),
    clicks2500("click_2500", 5),
    clicks5000("click_5000", 10),
    clicks10000("click_10000", 10),
    liveGame("tap_game", 1),
    readArticle("read_article", 1),
    rateApp("rate_app", 10),
    fiveDaysAppOpenRow("5_days_row", 50),
    followTwitter("follow_twitter", 10),
    shareFacebook("fb_share", 100),
    shareTwitter("tw_share", 100);

    private final String alias;

    private final int points;

    CCTrigger(String alias, int points) {
        this.alias = alias;
        this.points = points;
    }

    /**
     * A null trigger is ignored, and the id is passed through unchanged as the additional id.
     */
    public static void syncTrigger(CCTrigger trigger, String id) {
        if (trigger == null) return;
        syncTrigger(trigger.getAlias(), id);
    }

    public static void syncTrigger(CCTrigger trigger) {
        syncTrigger(trigger, null);
    }

    public static void syncTrigger(String alias, String id) {
        if (alias == null) {
            return;
        }

        WhereCondition condition;

        // A null id needs isNull because an SQL equality against NULL never matches. This way rows
        // stored without an additional id are still found.
        if (id == null) {
            condition = CCTriggerStatusDao.Properties.AdditionalId.isNull();
        } else {
            condition = CCTriggerStatusDao.Properties.AdditionalId.eq(id);
        }

        CCTriggerStatus status = Session.get().getCCTriggerStatusDao().queryBuilder()
                .where(CCTriggerStatusDao.Properties.Alias.eq(alias), condition)
                .unique();

        // With no existing row, one is inserted for this alias and id, and the code goes on to
        // submit it.
        if (status == null) {
            status = new CCTriggerStatus();
            status.setAlias(alias);
            status.setAdditionalId(id);
            Session.get().insertOrReplace(status);
        } else if (status.getSynced() && (alias.equals(clicks10000.alias) ||
                alias.equals(shareTwitter.alias) ||
                alias.equals(shareFacebook.alias) ||
                alias.equals(rateApp.alias) ||
                alias.equals(followTwitter.alias))) {
            // repeatable triggers are submitted again
            status.setSynced(false);
            Session.get().update(status);
        } else if (status.getSynced()) {
            // One-time triggers already synced return without a request; rows not yet synced
            // are submitted.
            return;
        }

        // Without a logged-in user nothing is sent. The row written above stays in the database
        // for a later attempt.
        String objectId = Prefs.get().getLoggedUserObjectId();
        if (objectId == null) {
            return;
        }

        // Effectively final copy so that the completion lambda can capture the row.
        final CCTriggerStatus triggerStatus = status;

        RestProvider.getRest()
                .submitTrigger(new SubmitCPTriggerRequest(objectId, alias))
                .onErrorComplete(e -> {
                    return null;
                })
                .subscribe(() -> {
                            triggerStatus.setSynced(true);
                            Session.get().update(triggerStatus);
                            Observable.from(CCTrigger.values())
                                    .filter(cCTrigger -> alias.equalsIgnoreCase(cCTrigger.getAlias()))
                                    .toSingle()
                                    .subscribe(cCTrigger ->
                                            EventBus.getDefault()
                                                    .post(new TriggerChangedEvent(cCTrigger.getPoints())),
                                            e -> {
                                            });
                        },
                        e -> {
                        });
    }

    /**
     * Runs on a new thread because the query goes through throwOnMainThread. Rows whose alias has
     * no matching enum constant are still submitted.
     */
    public static void syncAll() {
        new Thread(() -> {
            List<CCTriggerStatus> statuses = ExtentionsKt.throwOnMainThread(Session.get().getCCTriggerStatusDao().queryBuilder())
                    .where(CCTriggerStatusDao.Properties.Synced.eq(false))
                    .list();
            for (CCTriggerStatus status : statuses) {
                try {
                    // The two-second sleep comes before each submit, so three unsynced rows take
                    // at least six seconds to process.
                    Thread.sleep(2 * 1000);
                } catch (InterruptedException e) {
                }
                syncTrigger(status.getAlias(), status.getAdditionalId());
            }
        }).start();
    }

    public String getAlias() {
        return alias;
    }

    public int getPoints() {
        return points;
    }


}
