/*
 * Shows power rankings only for the NBA league and hides or shows them as the scores page scrolls.
 * The presenter registers on the default EventBus when it is built and unregisters in onDestroy.
 * On the first view attach it reads the rankings stream on the io scheduler and delivers results
 * on the main thread, and the subscription is released on destroy.
 */
package com.dalnolin.app.scores

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.model.property.League
import com.dalnolin.system.PowerRankingsDataSource
import com.dalnolin.util.events.ScoresPageScrollDirection
import com.dalnolin.util.events.ScoresPageScrolledEvent
import moxy.InjectViewState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@InjectViewState
class ScoresPresenter(private val league: League, private val powerRankingsDataSource: PowerRankingsDataSource) : BasePresenter<ScoresView>() {
    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: ScoresPageScrolledEvent) {
        // UP shows the rankings, and any other direction hides them.
        when(event.direction) {
            ScoresPageScrollDirection.UP -> {
                viewState.setPowerRankingsVisibility(true)
            }
            else -> {
                viewState.setPowerRankingsVisibility(false)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (league == League.NBA) {
            val subscription = powerRankingsDataSource.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    result.getOrNull()?.let {
                        viewState.setPowerRankings(it)
                        viewState.setPowerRankingsVisibility(true)
                    }
                }
            unsubscribeOnDestroy(subscription)
        }
    }
}
