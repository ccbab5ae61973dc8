/*
 * Base for view-binding list items that keeps the click listener the adapter passes to bind, so
 * subclasses can read it through getOnItemClickListener while the item is bound; unbind drops it
 * again.
 */
package com.dalnolin.app.base.groupie

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import timber.log.Timber

abstract class ContentItem<B : ViewBinding> : BindableItem<B> {

    constructor() : super()

    constructor(id: Long) : super(id)

    constructor(id: Int) : super(id.toLong())

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Logs the class name of each inflated item view, then lets the base class build the holder
     * unchanged.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<B> {
        Timber.i("Create view holder ${itemView.javaClass.simpleName}")
        return super.createViewHolder(itemView)
    }

    override fun bind(
        viewHolder: GroupieViewHolder<B>,
        position: Int,
        payloads: List<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        // Stored after the base bind so the listener stays readable until unbind clears it.
        this.onItemClickListener = onItemClickListener
    }

    override fun unbind(viewHolder: GroupieViewHolder<B>) {
        super.unbind(viewHolder)
        onItemClickListener = null
    }

    fun getOnItemClickListener() = onItemClickListener
}
