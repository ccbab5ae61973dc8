/*
 * Loads a league's upcoming calendar entries from the local database and passes them to the view,
 * asking the server for fresh data first unless the stored last-sync date is today.
 * onFirstViewAttach makes that choice on an io thread, and either path reads the rows through
 * getCalendar. updateFromServer adds a server load before that read and stores the sync time
 * afterwards. The view's progress indicator is shown while the chain runs, and the subscription is
 * released when the presenter is destroyed.
 */
package com.dalnolin.app.calendar

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.firebase.extra.UpdatedStatus
import com.dalnolin.model.base.Calendar
import com.dalnolin.model.entities.MLBCalendarDao
import com.dalnolin.model.entities.NBACalendarDao
import com.dalnolin.model.entities.NFLCalendarDao
import com.dalnolin.model.entities.OlympicCalendarDao
import com.dalnolin.model.property.League
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import moxy.InjectViewState
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@InjectViewState
class CalendarPresenter(
    private val league: League
) : BasePresenter<CalendarView>() {

    /**
     * Read once, when the presenter is built; if it is null because the league has never synced,
     * it differs from today and a refresh runs.
     */
    private val syncDate: LocalDate? = Prefs.get().loadCalendarLastSync(league)

    /**
     * Both the server load and the blocking database query run on Schedulers.io, and the result is
     * delivered on the main thread; errors are only logged, so the view then gets no list.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Refresh from the server unless already synced today
        val subscription = Single.just(LocalDate.now() != syncDate)
            .flatMap { if (it) updateFromServer() else Single.just(getCalendar()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe(
                { viewState.setCalendar(it) },
                { this.log(it.message) }
            )
        // Cancels the chain when the presenter is destroyed, so the view callbacks do not fire
        // after that.
        unsubscribeOnDestroy(subscription)
    }

    /**
     * Only UpdatedStatus emissions pass the filter, and each one triggers a fresh database read;
     * RxJava's toSingle then requires exactly one item, so an empty or multi-item stream becomes
     * an error.
     */
    private fun updateFromServer(): Single<List<Calendar>> {
        return FirebaseManager.getDataSource(league).loadCalendar(LocalDate.now())
            .filter { it is UpdatedStatus }
            .map { getCalendar() }
            .onErrorResumeNext {
                // Any load error is logged and replaced by the current local rows, so this Single
                // succeeds and the last-sync time is saved on that path as well.
                log(it.message)
                Observable.just(getCalendar())
            }.toSingle()
            .doOnSuccess { Prefs.get().saveCalendarLastSync(league, DateTime.now()) }
    }

    /**
     * Runs the same query against the league's own table: rows whose DateTime millis are at or
     * after now, oldest first, so entries that have already passed are left out.
     */
    private fun getCalendar(): List<Calendar> {
        return when (league) {
            League.NBA -> Session.get().nbaCalendarDao.queryBuilder()
                .throwOnMainThread()
                .where(NBACalendarDao.Properties.DateTime.ge(DateTime.now().millis))
                .orderAsc(NBACalendarDao.Properties.DateTime)
                .list()
            League.MLB -> Session.get().mlbCalendarDao.queryBuilder()
                .throwOnMainThread()
                .where(MLBCalendarDao.Properties.DateTime.ge(DateTime.now().millis))
                .orderAsc(MLBCalendarDao.Properties.DateTime)
                .list()
            League.NFL -> Session.get().nflCalendarDao.queryBuilder()
                .throwOnMainThread()
                .where(NFLCalendarDao.Properties.DateTime.ge(DateTime.now().millis))
                .orderAsc(NFLCalendarDao.Properties.DateTime)
                .list()
            League.OLYMPIC -> Session.get().olympicCalendarDao.queryBuilder()
                .throwOnMainThread()
                .where(OlympicCalendarDao.Properties.DateTime.ge(DateTime.now().millis))
                .orderAsc(OlympicCalendarDao.Properties.DateTime)
                .list()
        }
    }

}
