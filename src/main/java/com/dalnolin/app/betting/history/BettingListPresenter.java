/*
 * Drives the betting screen for one match. It waits for the match to be updated, builds the screen
 * from the locally stored match, then pushes the stored bet for that match to the view on every
 * betting update. For a logged-in user it also fetches the last day of point values from the REST
 * service, replaces that user's locally stored values, and shows the newest one as the balance; it
 * also loads the user's bets on this match through the repository. Each betting update, swipe
 * refresh or updateBalance call starts these fetches again. All subscriptions are registered with
 * unsubscribeOnDestroy, and view output goes through getViewState, so it is buffered while no view
 * is attached.
 */
package com.dalnolin.app.betting.history;

import androidx.annotation.Nullable;

import com.dalnolin.app.base.UiState;
import com.dalnolin.app.base.mvp.BasePresenter;
import com.dalnolin.app.betting.MatchInfo;
import com.dalnolin.app.betting.domain.BettingRepository;
import com.dalnolin.firebase.FirebaseManager;
import com.dalnolin.firebase.extra.LoadStatus;
import com.dalnolin.firebase.extra.UpdatedStatus;
import com.dalnolin.model.datasource.MatchDataSource;
import com.dalnolin.model.entities.Betting;
import com.dalnolin.model.entities.BettingDao;
import com.dalnolin.model.entities.CPUserValue;
import com.dalnolin.model.entities.CPUserValueDao;
import com.dalnolin.model.entities.User;
import com.dalnolin.model.entities.UserDao;
import com.dalnolin.rest.CPValueData;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.system.RemoteConfigDataSource;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.Session;
import com.dalnolin.util.rx.SimpleSubscriber;

import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.DateTime;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class BettingListPresenter extends BasePresenter<BettingListView> {

    private final BettingRepository bettingRepository;

    private final RemoteConfigDataSource remoteConfigDataSource;


    /**
     * Server id of the match; used for match updates, the stored bet lookup and the repository
     * call.
     */
    private final String matchId;
    /**
     * Created during construction from getSession(); used only to load the match once its first
     * update arrives.
     */
    private final MatchDataSource matchDataSource = new MatchDataSource(getSession());

    @Inject
    public BettingListPresenter(String matchId, BettingRepository bettingRepository, RemoteConfigDataSource remoteConfigDataSource) {
        this.matchId = matchId;
        this.bettingRepository = bettingRepository;
        this.remoteConfigDataSource = remoteConfigDataSource;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Started once per presenter, not on every attach, so re-attaching a view does not restart
        // the match stream.
        unsubscribeOnDestroy(subscribeOnMatchesBettings());
    }

    @Override
    public void attachView(BettingListView view) {
        super.attachView(view);
        // Runs on every attach, so the banner and the stored balance are read again each time a
        // view attaches.
        getViewState().showBanner(remoteConfigDataSource.getDetailBettingBanner());

        // Logged-out users get no balance; for logged-in users the stored value is shown without a
        // network call here.
        if (Prefs.get().isLogged()) {
            String userObjectId = Prefs.get().getLoggedUserObjectId();
            unsubscribeOnDestroy(subscribeMyWallet(userObjectId));
        }
    }

    public void onSwipeRefresh() {
        // Passing true makes refreshMyBetting show the swipe indicator while the bets load.
        updateUserBalanceAndBetting(true);
    }

    private void updateUserBalanceAndBetting(boolean isSwipeRefresh) {
        if (Prefs.get().isLogged()) {
            String userObjectId = Prefs.get().getLoggedUserObjectId();
            unsubscribeOnDestroy(subscribeMyCpBalance(userObjectId));
            unsubscribeOnDestroy(refreshMyBetting(userObjectId, isSwipeRefresh));
        } else {
            // There is nothing to load when logged out, so the swipe indicator is hidden at once.
            getViewState().showSwipeProgress(false);
        }
    }

    private Subscription subscribeOnMatchesBettings() {
        getViewState().showInitialProgress(true);
        // Only the first UpdatedStatus is used; if the stream completes without one, first()
        // signals an error and the error handler below hides the initial progress.
        return FirebaseManager.INSTANCE.getDataSource().observeMatchUpdates(matchId)
                .filter(status -> status instanceof UpdatedStatus)
                .first().toSingle()
                .map(status -> matchDataSource.getMatch(Prefs.get().getCurrentLeague(), matchId))
                .flatMapObservable(match -> {
                    // initFragments is posted to the UI thread before the betting stream starts,
                    // so the fragments exist before the first updateFragments arrives.
                    runOnUiThread(() -> getViewState().initFragments(new MatchInfo(match)));
                    // Each betting status becomes a UiState whose progress flag is true while the
                    // status is a LoadStatus, carrying the bet read again from local storage,
                    // which may be null.
                    return FirebaseManager.INSTANCE.getDataSource().observeBettingUpdates(matchId)
                            .map(status1 -> new UiState<>(status1 instanceof LoadStatus, getBetting(matchId)));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data1 -> runOnUiThreadDelayed(() -> {
                    getViewState().showInitialProgress(data1.getProgress());
                    getViewState().updateFragments(data1.getData());
                    updateUserBalanceAndBetting(false);
                }, 300L), throwable -> {
                    throwable.printStackTrace();
                    runOnUiThreadDelayed(() -> getViewState().showInitialProgress(false), 300L);
                });

    }

    /**
     * Returns the single stored bet for the match, or null when the query throws
     * IllegalArgumentException.
     */
    @Nullable
    private Betting getBetting(String matchId) {
        try {
            return ExtentionsKt.throwOnMainThread(Session.get().getBettingDao().queryBuilder())
                    .where(BettingDao.Properties.MatchServerId.eq(matchId)).unique();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Subscription subscribeMyCpBalance(String userObjectId) {
        // The window runs from one calendar day back to now, in Unix seconds; for example, now
        // 1,700,000,000 gives 1,699,913,600 on a day with no clock change.
        long yesterday = (DateTime.now().minusDays(1).getMillis() / 1000L);
        long today = (DateTime.now().getMillis() / 1000L);
        return RestProvider.getRest()
                .getPointsChart(userObjectId, userObjectId, RestProvider.createHash(userObjectId), yesterday, today)
                // replace the locally stored values with the freshly loaded ones
                .doOnNext(cpValueDatas -> Session.get().runInTx(() -> {
                    User user = ExtentionsKt.throwOnMainThread(Session.get().getUserDao().queryBuilder())
                            .where(UserDao.Properties.ObjectId.eq(userObjectId)).unique();

                    List<CPUserValue> values = Session.get().getCPUserValueDao().queryBuilder()
                            .where(CPUserValueDao.Properties.UserId.eq(user.getId()))
                            .orderAsc(CPUserValueDao.Properties.CreatedAt)
                            .list();
                    for (CPUserValue value : values) {
                        Session.get().delete(value);
                    }
                    // Each point's value is cast to int, dropping any fraction, and created_at is
                    // read as seconds and multiplied into milliseconds for DateTime.
                    for (CPValueData data : cpValueDatas) {
                        CPUserValue value = new CPUserValue();
                        value.setUserId(user.getId());
                        value.setValue((int) data.value);
                        value.setCreatedAt(new DateTime(data.created_at * 1000L));
                        Session.get().insert(value);
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<CPValueData[]>() {
                    @Override
                    public void onNext(CPValueData[] cpValueDatas) {
                        // The wallet is read only after the stored values were replaced, so the
                        // shown balance comes from the fresh data.
                        unsubscribeOnDestroy(subscribeMyWallet(userObjectId));
                    }
                });
    }

    private Subscription subscribeMyWallet(String userObjectId) {
        // Reads the user's stored values in ascending creation time and emits the last one; any
        // exception is passed on through onError.
        Single<CPUserValue> observable = Single.create(singleSubscriber -> {
            try {
                List<CPUserValue> list = ExtentionsKt.throwOnMainThread(Session.get().getCPUserValueDao().queryBuilder())
                        .where(CPUserValueDao.Properties.UserId.eq(
                                Session.get().getUserDao().queryBuilder()
                                        .where(UserDao.Properties.ObjectId.eq(userObjectId))
                                        .unique()
                                        .getId()))
                        .orderAsc(CPUserValueDao.Properties.CreatedAt).list();

                // the latest value is the current balance
                CPUserValue userValue;
                if (!list.isEmpty()) {
                    userValue = list.get(list.size() - 1);
                } else {
                    // With no stored values, a placeholder with value 0 is emitted, so the balance
                    // shows 0.
                    userValue = new CPUserValue();
                    userValue.setValue(0);
                }
                singleSubscriber.onSuccess(userValue);
            } catch (Exception e) {
                singleSubscriber.onError(e);
            }
        });
        // The database read runs off the main thread; errors are ignored, which leaves the shown
        // balance unchanged.
        return observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        cpValue -> getViewState().showBalance(String.valueOf(cpValue.getValue()))
                        , throwable -> {
                        });
    }

    /**
     * userId is the logged-in user's object id. The indicator is shown only for swipe refreshes
     * and is hidden after success or error.
     */
    private Subscription refreshMyBetting(String userId, boolean isSwipeRefresh) {
        return bettingRepository.getMyBettingForGames(userId, matchId).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> getViewState().showSwipeProgress(isSwipeRefresh))
                .doAfterTerminate(() -> getViewState().showSwipeProgress(false))
                .subscribe(data -> {
                    // An empty result keeps whatever bets the view already shows.
                    if (data.isEmpty()) {
                        return;
                    }
                    getViewState().successFragments(data);
                }, Throwable::printStackTrace);
    }

    /**
     * Refreshes only the balance, not the bets, and does nothing when logged out.
     */
    public void updateBalance() {
        if (Prefs.get().isLogged()) {
            String userObjectId = Prefs.get().getLoggedUserObjectId();
            unsubscribeOnDestroy(subscribeMyCpBalance(userObjectId));
        }
    }
}
