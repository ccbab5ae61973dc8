/*
 * Row that hands a list of live events and the per-event click callback to a carousel view inside
 * it.
 */
package com.dalnolin.app.base.groupie

import android.view.View
import com.dalnolin.R
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.dalnolin.databinding.ItemLiveEventsCarouselBinding
import com.xwray.groupie.viewbinding.BindableItem

class LiveEventsCarousel(
    val events: List<LiveEvent>,
    val onItemClick: (LiveEvent) -> Unit
    ) : BindableItem<ItemLiveEventsCarouselBinding>() {

    override fun initializeViewBinding(view: View) =
        ItemLiveEventsCarouselBinding.bind(view)


    override fun bind(viewBinding: ItemLiveEventsCarouselBinding, position: Int) {
        viewBinding.carousel.update(events)
        viewBinding.carousel.setOnItemClick(onItemClick)
    }

    /**
     * The layout id serves as the item id, so every carousel instance reports the same id.
     */
    override fun getId() = R.layout.item_live_events_carousel.toLong()

    override fun getLayout() = R.layout.item_live_events_carousel
}
