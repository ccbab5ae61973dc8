/*
 * Loads stories for the view and keeps them current. On first attach it makes a REST request for
 * the data source's league and then shows the database contents. After that, each
 * StoriesDataChangeEvent posted on the default EventBus triggers a new database read. Both paths
 * deliver their result through viewState.showStories on the main thread. The presenter registers
 * with the bus when it is constructed and unregisters in onDestroy.
 */
package com.dalnolin.app.stories

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.content.StoriesDataSource
import com.dalnolin.mapping.StoriesTransformer
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.events.DataChangedEvent
import com.dalnolin.util.events.StoriesDataChangeEvent
import moxy.InjectViewState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@InjectViewState
class StoriesListPresenter : BasePresenter<StoriesListView> {
    private val storiesDataSource : StoriesDataSource

    constructor(storiesDataSource : StoriesDataSource) : super() {
        this.storiesDataSource = storiesDataSource
        // Registering here means events can arrive before any view attaches; viewState then queues
        // the result until a view appears.
        EventBus.getDefault().register(this)
    }

    /**
     * In BACKGROUND mode the handler may run on a bus thread, so the chain below switches to the
     * main thread before it touches viewState.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event : DataChangedEvent?) {
        // A null event is dropped, and any DataChangedEvent other than StoriesDataChangeEvent
        // matches no branch of the when and does nothing.
        event ?: return

        when(event) {
            is StoriesDataChangeEvent -> storiesDataSource
                    .getAllStoriesFromDb()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ viewState.showStories(it) }, { Timber.d(it) })
                    .unsubscribeOnDestroy()
        }
    }

    override fun onDestroy() {
        // EventBus holds a reference to each registered subscriber, so without this it would keep
        // delivering events to a destroyed presenter.
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The lowercased text of this league is the request parameter, and the same league is
        // passed to StoriesTransformer. The flatMap throws away whatever the request emits. The
        // doOnError logs the failure before the fallback read runs.
        val league = storiesDataSource.league

        // Fetch fresh stories, then read them back from the local database; fall back to cached ones on error
        RestProvider.getRest()
                .getStories(league.toString().lowercase())
                .compose(StoriesTransformer(league))
                .flatMap { storiesDataSource.getAllStoriesFromDb() }
                .doOnError { log(it.message) }
                .onErrorResumeNext { storiesDataSource.getAllStoriesFromDb() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               log("Stories size = " + it.size)
                               viewState.showStories(it)
                           }, { log(it.message) })
                .unsubscribeOnDestroy()
    }
}
