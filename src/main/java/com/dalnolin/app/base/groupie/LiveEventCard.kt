/*
 * Card row for one live event: shows its name, loads its cover image with Picasso and forwards
 * taps on the card to the supplied callback.
 */
package com.dalnolin.app.base.groupie

import android.view.View
import com.dalnolin.R
import com.dalnolin.app.socialfeed.di.LiveEvent
import com.dalnolin.databinding.ItemLiveEventsElementBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class LiveEventCard(
    private val item: LiveEvent,
    private val onClickListener: () -> Unit
) : BindableItem<ItemLiveEventsElementBinding>() {

    /**
     * The event's id identifies the card across list updates.
     */
    override fun getId(): Long = item.id

    override fun getLayout(): Int = R.layout.item_live_events_element

    override fun initializeViewBinding(view: View): ItemLiveEventsElementBinding {
        return ItemLiveEventsElementBinding.bind(view)
    }

    override fun bind(viewBinding: ItemLiveEventsElementBinding, position: Int) {
        viewBinding.title.text = item.name
        Picasso.get().load(item.cover).into(viewBinding.preview)
        // Set on every bind, replacing any listener left from an earlier item that used this
        // recycled view.
        viewBinding.card.setOnClickListener {
            onClickListener.invoke()
        }
    }
}
