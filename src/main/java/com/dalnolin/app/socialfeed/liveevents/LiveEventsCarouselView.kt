/*
 * A horizontal carousel of live event cards backed by a GroupieAdapter. update rebuilds the card
 * list from the given events. Each card forwards its click to the handler stored by
 * setOnItemClick. Horizontal scrolling is reported to analytics with a direction.
 */
package com.dalnolin.app.socialfeed.liveevents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.groupie.LiveEventCard
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.dalnolin.databinding.ViewLiveEventsCarouselBinding
import com.xwray.groupie.GroupieAdapter
import org.json.JSONObject

class LiveEventsCarouselView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewLiveEventsCarouselBinding = ViewLiveEventsCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    private var onItemClick: ((LiveEvent) -> Unit)? = null

    init {
        binding.eventsList.adapter = GroupieAdapter()
        binding.eventsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires on every scroll callback with horizontal movement, so one swipe can
                // send many events. A positive dx is recorded as "left".
                if (dx != 0) AnalyticManager.track("event_banner_swipe", JSONObject().put("type", if (dx > 0) "left" else "right"))
            }
        })
    }

    fun setOnItemClick(handler: (LiveEvent) -> Unit) {
        this.onItemClick = handler
    }

    fun update(events: List<LiveEvent>) {
        (binding.eventsList.adapter as? GroupieAdapter)
                ?.update(events.map { LiveEventCard(it) { onItemClick?.invoke(it) } })
    }
}
