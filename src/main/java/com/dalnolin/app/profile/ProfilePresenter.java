/*
 * Loads, and keeps up to date, the data behind the profile screen of one user id. Network
 * responses are written to the local database, and then a DataChangedEvent for the changed entity
 * class is posted. The subscriptions set up in onFirstViewAttach are registered with
 * EventBusObservable for those same classes; they query the database and push the results to the
 * view. The user refresh always ends before the chart is fetched, and the chart request covers the
 * window chosen by chartPeriod. Every subscription is passed to unsubscribeOnDestroy.
 */
package com.dalnolin.app.profile;

import com.dalnolin.app.DalnolinApp;
import com.dalnolin.app.base.mvp.BasePresenter;
import com.dalnolin.domain.repository.AchievementsRepository;
import com.dalnolin.mapping.parse.UserDataMapper;
import com.dalnolin.model.entities.CPUserValue;
import com.dalnolin.model.entities.CPUserValueDao;
import com.dalnolin.model.entities.TeamDao;
import com.dalnolin.model.entities.User;
import com.dalnolin.model.entities.UserDao;
import com.dalnolin.rest.CPValueData;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.Session;
import com.dalnolin.util.events.DataChangedEvent;
import com.dalnolin.util.events.EventBusObservable;
import com.dalnolin.util.rx.SimpleSubscriber;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import moxy.InjectViewState;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@InjectViewState
public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Id of the profile's user, fixed for the presenter's lifetime and used in every query and
     * request.
     */
    private final String userObjectId;
    /**
     * Starts at WEEK, matching spinner position 0.
     */
    private ChartPeriod chartPeriod = ChartPeriod.WEEK;
    private final AchievementsRepository achievementsRepository;

    public ProfilePresenter(String userObjectId, AchievementsRepository achievementsRepository) {
        this.userObjectId = userObjectId;
        this.achievementsRepository = achievementsRepository;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Resets the achievements update mark kept in Prefs. attachView fetches achievements only
        // when Prefs.canUpdateAchievements() allows it.
        Prefs.get().resetLastUpdateAchievements();
        // Looks the user row up by its object id. greenDAO's unique() gives null when there is no
        // row, and showUser ignores null.
        unsubscribeOnDestroy(EventBusObservable.forEntityWithLoad(User.class, () ->
               ExtentionsKt.throwOnMainThread(Session.get().getUserDao().queryBuilder())
                   .where(UserDao.Properties.ObjectId.eq(userObjectId))
                   .unique()
           )
               .subscribe(new SimpleSubscriber<User>() {
                   @Override
                   public void onNext(User user) {
                       getViewState().showUser(user);
                   }
               })
        );

        unsubscribeOnDestroy(EventBusObservable.forEntityWithLoad(CPUserValue.class, () -> {
            // The user row is resolved first because chart rows are keyed by its local id. The
            // rows are then returned oldest first.
            User user = ExtentionsKt.throwOnMainThread(Session.get().getUserDao().queryBuilder()).where(UserDao.Properties.ObjectId.eq(userObjectId)).unique();

            return ExtentionsKt.throwOnMainThread(Session.get().getCPUserValueDao().queryBuilder())
                .where(CPUserValueDao.Properties.UserId.eq(user.getId()))
                .orderAsc(CPUserValueDao.Properties.CreatedAt).list();
        }).subscribe(new SimpleSubscriber<List<CPUserValue>>() {
                @Override
                public void onNext(List<CPUserValue> value) {
                    if (value == null) return;

                    getViewState().showChartInfo(value);

                    // The list is ascending by creation time, so the last entry is the current
                    // value: for values 10, 25 and 40 the view shows 40. An empty list shows 0.
                    if (value.size() > 0){
                        getViewState().updateDalnolinValue(value.get(value.size()-1).getValue());
                    }else{
                        getViewState().updateDalnolinValue(0);
                    }
                }
            })
        );

        // Own profile only: triggers the referral link check and tells the view this is the
        // authorized user.
        if (userObjectId.equals(Prefs.get().getLoggedUserObjectId())) {
            checkAndTriggeredReferralLink();
            getViewState().showAuthorizedUser();
        }
        // The headline value starts at 0 until chart rows are delivered.
        getViewState().updateDalnolinValue(0);
    }

    private void checkAndTriggeredReferralLink() {
        DalnolinApp.Companion.checkAndTriggeredReferralLink();
    }

    @Override
    public void attachView(ProfileView view) {
        super.attachView(view);

        // Achievements load only when Prefs allows it, and their errors are only logged.
        if (Prefs.get().canUpdateAchievements()) {
            unsubscribeOnDestroy(
                achievementsRepository.getAchievements()
                    .subscribe(getViewState()::updateAchievements, Timber::e)
            );
        }

        // Every attach refreshes the user without the spinner and reloads the followed teams.
        updateUser(false);
        updateFavoriteTeams();
    }

    private void updateUser(boolean isUserInitiated) {
        // The spinner shows only for pull-to-refresh, and doAfterTerminate always hides it. The
        // response is ignored here because persistence happens in doOnNext. The chart is loaded
        // after the user, since its rows are stored under the user's row.
        getViewState().setRefreshing(isUserInitiated);

        unsubscribeOnDestroy(
            createUserUpdateObservable(userObjectId)
                .doAfterTerminate(() -> {
                    getViewState().setRefreshing(false);
                    showChart();
                })
                .subscribe(new SimpleSubscriber<Map>() {
                    @Override
                    public void onNext(Map map) {
                        //nothing;
                    }
                })
        );
    }

    private Observable<Map> createUserUpdateObservable(String userObjectId) {
        // The raw map is persisted through UserDataMapper, and a change event is posted only when
        // that produced an entity. Results are observed on the main thread, so the view calls in
        // doAfterTerminate run there.
        return RestProvider.getRest()
            .getUser(userObjectId, "com.dalnolin", RestProvider.createHash("com.dalnolin"))
            .doOnNext(map -> {
                User entity = (User) new UserDataMapper().mapEntity(Session.get(), map, true);
                if (entity != null) {
                    EventBus.getDefault().post(new DataChangedEvent(User.class));
                }
            })
            .observeOn(AndroidSchedulers.mainThread());
    }

    private void showChart() {
        // The window starts at now minus the period and is expressed in epoch seconds. For WEEK
        // the start is the end minus 604,800 seconds.
        long startPeriod;
        switch (chartPeriod){
            case MONTH:
                startPeriod = DateTime.now().minusMonths(1).getMillis() / 1000;
                break;

            case SIX_MONTH:
                startPeriod = DateTime.now().minusMonths(6).getMillis() / 1000;
                break;

            case WEEK:
            default:
                startPeriod = DateTime.now().minusWeeks(1).getMillis() / 1000;
                break;
        }
        long endPeriod = DateTime.now().getMillis() / 1000;

        unsubscribeOnDestroy(
            RestProvider.getRest()
                .getPointsChart(userObjectId, userObjectId, RestProvider.createHash(userObjectId), startPeriod, endPeriod)
                .doOnNext(dates -> Session.get().runInTx(() -> {

                    // Inside one transaction, deletes all the user's stored rows and inserts the
                    // response, so the old window is replaced as a whole.
                    User user = ExtentionsKt.throwOnMainThread(Session.get().getUserDao().queryBuilder()).where(UserDao.Properties.ObjectId.eq(userObjectId)).unique();

                    List<CPUserValue> currentDalnoLin = ExtentionsKt.throwOnMainThread(Session.get().getCPUserValueDao().queryBuilder()).where(CPUserValueDao.Properties.UserId.eq(user.getId())).orderAsc(CPUserValueDao.Properties.CreatedAt).list();
                    for (CPUserValue value : currentDalnoLin) {
                        Session.get().delete(value);
                    }

                    for (CPValueData data : dates) {
                        CPUserValue entity = new CPUserValue();
                        entity.setUserId(user.getId());
                        entity.setValue((int) data.value);
                        // created_at arrives in seconds and is multiplied by 1000 for DateTime, so
                        // 1,500 becomes 1,500,000 ms. The value is cast to int.
                        entity.setCreatedAt(new DateTime(data.created_at * 1000L));
                        Session.get().insert(entity);
                    }

                    // The chart subscription set up in onFirstViewAttach is registered for this
                    // CPUserValue event class.
                    EventBus.getDefault().post(new DataChangedEvent(CPUserValue.class));
                }))
                .toCompletable()
                .onErrorComplete()
                .subscribe()
        );
    }

    /**
     * Called from the spinner. Fetches the chart for the new window right away, without reloading
     * the user.
     */
    public void setChartPeriod(ChartPeriod period){
        chartPeriod = period;
        showChart();
    }

    /**
     * Pull-to-refresh reloads the user with the spinner shown, and then the chart.
     */
    public void update() {
        updateUser(true);
    }

    private void updateFavoriteTeams() {
        // Followed teams are queried on the io scheduler and delivered on the main thread. On
        // error the view gets an empty list, which hides the favorites header.
        unsubscribeOnDestroy(
            Single.fromCallable(() -> Session.get()
                .getTeamDao()
                .queryBuilder()
                .where(TeamDao.Properties.Following.eq(true))
                .list()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teams -> getViewState().showFavorites(teams),
                    error -> {
                        Timber.e(error);
                        getViewState().showFavorites(Collections.emptyList());
                    })
        );
    }

    /**
     * Declared in spinner order; toString supplies the spinner labels.
     */
    public enum ChartPeriod{
        WEEK,
        MONTH,
        SIX_MONTH;

        @Override
        public String toString() {
            // SIX_MONTH has a fixed label. The others put their lowercased name after "1 ", giving
            // "1 week" and "1 month".
            if (this == SIX_MONTH) {
                return "6 months";
            }
            return String.format("1 %s", super.toString().toLowerCase());
        }

        /**
         * Maps a spinner position back to a period. Any position other than 1 or 2, including -1
         * for no selection, gives WEEK.
         */
        public static ChartPeriod fromPosition(int position) {
            switch (position) {
                case 1:
                    return MONTH;

                case 2:
                    return SIX_MONTH;

                default:
                    return WEEK;
            }
        }
    }
}
