/*
 * Runs the shared clicker game for one match. It is backed by a realtime database node under
 * clicker_game, keyed by the match id, that maps team server ids to click totals. After the first
 * match update arrives, onFirstViewAttach combines the locally stored match with live snapshots of
 * that node and pushes the result to the view. Each tap is counted locally at once and added
 * remotely in a transaction, and is rolled back locally if that transaction fails. The player's
 * own count is read from the stored match at start on a private handler thread, then written back
 * on destroy, keeping the higher value.
 */
package com.dalnolin.app.clicker;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.app.base.mvp.BasePresenter;
import com.dalnolin.firebase.FirebaseManager;
import com.dalnolin.firebase.extra.UpdatedStatus;
import com.dalnolin.firebase.source.FirebaseDataSource;
import com.dalnolin.model.ClickerScoresWrap;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.entities.MLBMatchDao;
import com.dalnolin.model.entities.NBAMatchDao;
import com.dalnolin.model.entities.NFLMatchDao;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.TeamDao;
import com.dalnolin.model.property.League;
import com.dalnolin.util.CCTrigger;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.Session;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

import moxy.InjectViewState;

import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@InjectViewState
public class ClickerPresenter extends BasePresenter<ClickerView> {

    private final FirebaseDataSource firebaseDataSource;
    private final String matchSportRadarId;
    private final String teamServerId;
    private final DatabaseReference firebase;
    private final Handler threadHandler;
    /**
     * Started in the constructor and quit in onDestroy. runInBackground posts work to it, so those
     * tasks run one at a time in posting order.
     */
    private final HandlerThread handlerThread = new HandlerThread("clicker_presenter_thread");
    /**
     * The player's clicks for this match. It starts at 0, has the stored score added once loaded,
     * and is changed by clicked and by its rollback.
     */
    private long localClickedScore;
    private final League league;

    /**
     * Uses the league currently saved in Prefs.
     */
    public ClickerPresenter(@NonNull String matchSportRadarId, String teamServerId) {
        this(Prefs.get().getCurrentLeague(), matchSportRadarId, teamServerId);
    }

    /**
     * Without a team id, the stored per-player score is neither loaded nor saved.
     */
    public ClickerPresenter(@NonNull League league, @NonNull String matchSportRadarId) {
        this(league, matchSportRadarId, null);
    }

    public ClickerPresenter(@NonNull League league, @NonNull String matchSportRadarId, String teamServerId) {
        this.matchSportRadarId = matchSportRadarId;
        this.teamServerId = teamServerId;
        this.league = league;
        firebaseDataSource = FirebaseManager.INSTANCE.getDataSource(league);
        // Points at clicker_game/<match id> in the database of the league's data source; every
        // read and write of click totals in this class goes through it.
        this.firebase = FirebaseDatabase.getInstance(firebaseDataSource.getBaseUrl())
                .getReference()
                .child("/clicker_game")
                .child(matchSportRadarId);
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Emits the stored match once on subscribe. It then reloads the match from the database each
     * time the league data source reports an UpdatedStatus for this match, dropping reloads that
     * find no row.
     */
    private Observable<Match> createMatchUpdateObservable() {
        return Observable.merge(
                Observable.create((Emitter<Match> emitter) -> {
                    emitter.onNext(loadMatch());
                }, Emitter.BackpressureMode.LATEST)
                        .subscribeOn(Schedulers.io()),
                FirebaseManager.INSTANCE
                        .getDataSource(league)
                        .observeMatchUpdates(matchSportRadarId)
                        .filter((status) -> status instanceof UpdatedStatus)
                        .map((status) -> (loadMatch()))
                        .filter(match -> match != null)
                        .subscribeOn(Schedulers.io())
        );
    }

    /**
     * Queries the league's match table by match id. Any league other than NFL or MLB falls through
     * to the NBA table.
     */
    private Match loadMatch() {
        switch (this.league) {
            case NFL:
                return getSession().getNFLMatchDao().queryBuilder()
                        .where(NFLMatchDao.Properties.SportRadarId.eq(matchSportRadarId))
                        .unique();
            case MLB:
                return getSession().getMLBMatchDao().queryBuilder()
                        .where(MLBMatchDao.Properties.SportRadarId.eq(matchSportRadarId))
                        .unique();
            default:
                return getSession().getNBAMatchDao().queryBuilder()
                        .where(NBAMatchDao.Properties.SportRadarId.eq(matchSportRadarId))
                        .unique();
        }
    }

    /**
     * isLive decides whether the view gets disableClicker or enableClicker.
     */
    private void checkMatchStatus(Match match) {
        if (!DalnolinUtils.isLive(match)) {
            getViewState().disableClicker();
        } else {
            getViewState().enableClicker();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets tasks already queued on the handler thread finish, but it stops the
        // thread from taking new ones.
        handlerThread.quitSafely();
        // The save runs on a new plain thread because the handler thread is quitting. It uses
        // Session directly, inside one transaction.
        new Thread(() -> {
            Session.get().runInTx(() -> {
                Match match = loadMatch();
                if (match != null && teamServerId != null) {
                    // The team is taken as away only when its server id matches; any other id is
                    // saved on the home side. The stored value only grows: with 40 stored and 5
                    // clicks this session, localClickedScore is 45 and replaces 40, while a
                    // smaller value leaves the stored one alone.
                    if (match.getAwayTeam().getServerId().equals(teamServerId)) {
                        if(localClickedScore > match.getClickerAwayLocalScore()) {
                            match.setClickerAwayLocalScore(localClickedScore);
                        }
                    } else {
                        if(localClickedScore > match.getClickerHomeLocalScore()) {
                            match.setClickerHomeLocalScore(localClickedScore);
                        }
                    }
                    Session.get().update(match);
                }
            });
        }).start();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Shows 0 at once so the count is not blank before the stored score loads.
        getViewState().updateLocalCount(0);
        if (teamServerId != null) {
            runInBackground(() -> {
                Match match = loadMatch();
                if (match != null) {
                    long storedScore;
                    if (match.getAwayTeam().getServerId().equals(teamServerId)) {
                        storedScore = match.getClickerAwayLocalScore();
                    } else {
                        storedScore = match.getClickerHomeLocalScore();
                    }
                    runOnUiThread(() -> {
                        // Adding rather than assigning keeps clicks made while the load ran: 3
                        // early clicks plus a stored 40 give 43.
                        localClickedScore += storedScore;
                        getViewState().updateLocalCount(localClickedScore);
                    });
                }
            });
        }
        // Waits for the first UpdatedStatus before subscribing to the combined stream, so the
        // first emission follows a match refresh. Errors are only logged.
        unsubscribeOnDestroy(FirebaseManager.INSTANCE
                .getDataSource(league)
                .observeMatchUpdates(matchSportRadarId)
                .filter((status) -> status instanceof UpdatedStatus)
                .first()
                .toCompletable()
                .andThen(createMatchAndClickerObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((wrap) -> {
                    checkMatchStatus(wrap.match);
                    getViewState().updateClickerData(wrap);
                }, Timber::e));
    }

    /**
     * combineLatest emits once both sources have emitted. After that it emits on every new match
     * or score map, pairing the latest value of each.
     */
    private Observable<ClickerScoresWrap> createMatchAndClickerObservable() {
        return Observable.combineLatest(
                createMatchUpdateObservable()
                        .doOnNext((match -> {
                            match.getStatus();
                        })),
                createClickerUpdatesObservable(),
                (match, scores) -> {
                    // Fills in teams absent from the node. An empty node gets both teams at 0 and
                    // initNode is asked to create it, and a one-team node gets the other team at
                    // 0, so the map passed on holds both sides.
                    if (scores.size() == 0) {
                        scores.put(match.getAwayTeam(), 0L);
                        scores.put(match.getHomeTeam(), 0L);
                        initNode(scores);
                    } else if (scores.size() == 1) {
                        // Example: the node holds only the away team's id with 7, so the home team
                        // is added with 0.
                        for (Team team : scores.keySet()) {
                            if (team.getServerId().equals(match.getAwayTeam().getServerId())) {
                                scores.put(match.getHomeTeam(), 0L);
                            } else {
                                scores.put(match.getAwayTeam(), 0L);
                            }
                        }
                    }
                    ClickerScoresWrap wrap = new ClickerScoresWrap();
                    wrap.match = match;
                    wrap.scores = scores;
                    return wrap;
                });
    }

    private void initNode(Map<Team, Long> teamLongMap) {
        firebase.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                // The map of server id to count is written only while the node is still empty. If
                // another client created the node first, its totals are kept.
                if (mutableData.getValue() == null) {
                    Map<String, Long> map = new HashMap<>();
                    for (Team team : teamLongMap.keySet()) {
                        map.put(team.getServerId(), teamLongMap.get(team));
                    }
                    mutableData.setValue(map);
                }
                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {

            }
        });
    }

    private Observable<Map<Team, Long>> createClickerUpdatesObservable() {
        // Wraps a value listener on the node as an Observable: each snapshot is emitted, a
        // cancelled listener becomes an error, and unsubscribing removes the listener. LATEST
        // keeps only the newest snapshot when the consumer falls behind.
        return Observable.create((Emitter<DataSnapshot> emitter) -> {
            ValueEventListener listener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    emitter.onNext(dataSnapshot);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    emitter.onError(databaseError.toException());
                }
            };
            firebase.addValueEventListener(listener);
            emitter.setCancellation(() -> firebase.removeEventListener(listener));
        }, Emitter.BackpressureMode.LATEST)
                .concatMap((snapshot) -> Single.<Map<Team, Long>>create(subscriber -> {
                    Map<Team, Long> teamLongMap = new HashMap<>();
                    Map<String, Object> values = (Map<String, Object>) snapshot.getValue(new GenericTypeIndicator<Map<String, Object>>() {
                    });
                    // A missing node reads as null and becomes an empty map, which the combiner
                    // then fills in.
                    if (values == null) {
                        values = new HashMap<>();
                    }
                    // Keys are team server ids, resolved to Team rows. Values are parsed through
                    // their string form, so a stored 12 becomes 12L.
                    for (Object sportRadarId : values.keySet()) {
                        teamLongMap.put(
                                ExtentionsKt.throwOnMainThread(Session.get().getTeamDao().queryBuilder())
                                        .where(TeamDao.Properties.ServerId.eq(sportRadarId.toString()))
                                        .unique(),
                                Long.parseLong(values.get(sportRadarId).toString()));
                    }
                    subscriber.onSuccess(teamLongMap);
                })
                        .subscribeOn(Schedulers.io())
                        .toObservable());
    }

    private void runInBackground(Runnable runnable) {
        // Queues the task on the private handler thread behind any earlier ones.
        threadHandler.post(runnable);
    }

    /**
     * The parameter shadows the teamServerId field, and the remote increment goes to this team's
     * child under the match node.
     */
    public void clicked(String teamServerId, Boolean boosted) {
        // Counts the tap locally before the remote write so the display updates at once. A boosted
        // tap adds 3 and a plain one adds 1, and the new total is checked against the milestones.
        checkClickTriggers(localClickedScore += boosted ? 3 : 1);
        runOnUiThread(() -> getViewState().updateLocalCount(localClickedScore));

        firebase.child(teamServerId).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                // The database client may rerun this with fresh data, so the increment is applied
                // to whatever value is current. A missing child counts as 0.
                Long current = mutableData.getValue(Long.class);
                mutableData.setValue((current == null ? 0L : current) + (boosted ? 3 : 1));
                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
                if (databaseError != null) {
                    // Undoes the local increment when the transaction fails, then refreshes the
                    // view.
                    localClickedScore -= (boosted ? 3 : 1);
                    runOnUiThread(() -> getViewState().updateLocalCount(localClickedScore));
                }
            }
        });
    }

    /**
     * Maps exact totals of 10, 500, 1000, 2500 and 5000 to their triggers, and any other multiple
     * of 10000 to clicks10000. Any other total passes null to syncTrigger.
     */
    private void checkClickTriggers(long localClickedScore) {
        CCTrigger trigger = null;
        if (localClickedScore == 10) {
            trigger = CCTrigger.clicks10;
        } else if (localClickedScore == 500) {
            trigger = CCTrigger.clicks500;
        } else if (localClickedScore == 1000) {
            trigger = CCTrigger.clicks1000;
        } else if (localClickedScore == 2500) {
            trigger = CCTrigger.clicks2500;
        } else if (localClickedScore == 5000) {
            trigger = CCTrigger.clicks5000;
        } else if (localClickedScore % 10000 == 0) {
            trigger = CCTrigger.clicks10000;
        }
        CCTrigger.syncTrigger(trigger, matchSportRadarId);
    }
}
