package com.dalnolin.app.standings

import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.util.events.ScoresPageScrollDirection
import com.dalnolin.util.events.ScoresPageScrolledEvent
import moxy.InjectViewState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Presenter of the standings screen: the standings pages post their list scrolls on the event bus,
 * and the banner hides while the list scrolls down and comes back when it scrolls up.
 */
@InjectViewState
class StandingsPresenter : BasePresenter<StandingsView>() {
    init {
        // Registered from construction, so onDestroy must unregister or the bus keeps this
        // presenter.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(event: ScoresPageScrolledEvent) {
        viewState.setBannerVisibility(event.direction == ScoresPageScrollDirection.UP)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
