/*
 * Keeps media items in a RecyclerView informed of their visibility and of the host lifecycle. An
 * attach listener tells each item when it enters or leaves the window. onResume re-initializes
 * each attached Releasable, while onPause and onDestroy release attached items and then each
 * holder of the player view type waiting in the recycled view pool. For each item the ViewHolder
 * is used when it implements the interface; otherwise its item view is checked.
 */
package com.dalnolin.app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.widget.base.OnScreenNotifiable
import com.dalnolin.app.widget.base.Releasable

/**
 * Helps to let the viewHolder or video views know their states.
 */
class MediaPlayerNotifierManager(val recyclerView: RecyclerView, private val viewTypePlayer: Int) {
    init {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                // The holder takes priority, and the item view is notified only when the holder
                // does not implement OnScreenNotifiable.
                val viewHolder = recyclerView.getChildViewHolder(view)
                if (viewHolder != null && viewHolder is OnScreenNotifiable) {
                    viewHolder.notifyOutOfScreen()
                } else if (view is OnScreenNotifiable) {
                    view.notifyOutOfScreen()
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
                val viewHolder = recyclerView.getChildViewHolder(view)
                if (viewHolder != null && viewHolder is OnScreenNotifiable) {
                    viewHolder.notifyOnScreen()
                } else if (view is OnScreenNotifiable) {
                    view.notifyOnScreen()
                }
            }
        })
    }

    fun onResume() {
        run {
            // Only children currently attached are visited, so holders in the recycled pool are
            // not re-initialized here.
            for (i in 0 until recyclerView.childCount) {
                val view = recyclerView.getChildAt(i)
                if (view != null) {
                    val viewHolder = recyclerView.getChildViewHolder(view)
                    if (viewHolder != null && viewHolder is Releasable) {
                        viewHolder.initialize()
                    } else if (view is Releasable) {
                        view.initialize()
                    }

                }

            }
        }

    }

    fun onPause() {
        run {
            for (i in 0 until recyclerView.childCount) {
                val view = recyclerView.getChildAt(i)

                if (view != null) {
                    val viewHolder = recyclerView.getChildViewHolder(view)
                    if (viewHolder != null && viewHolder is Releasable) {
                        viewHolder.release(true)
                    } else if (view is Releasable) {
                        view.release(true)
                    }
                }
            }
        }
        //release recyclerView holders
        var recycleVideoHolder = recycleVideoHolder

        // getRecycledView removes the holder it returns from the pool, so each pass takes a new
        // holder and the loop ends once no holder of viewTypePlayer remains. Released holders are
        // not put back into the pool.
        while (recycleVideoHolder != null) {

            if (recycleVideoHolder is Releasable) {
                (recycleVideoHolder as Releasable).release(true)
            } else {
                val view = recycleVideoHolder.itemView
                if (view is Releasable) {
                    view.release(true)
                }
            }
            recycleVideoHolder = this.recycleVideoHolder
        }
    }

    fun onDestroy() {
        releasePlayers()
    }

    /**
     * The getter reads the pool again on each access, which is what advances the draining loops.
     */
    private val recycleVideoHolder: RecyclerView.ViewHolder?
        get() = recyclerView.recycledViewPool.getRecycledView(viewTypePlayer)

    /**
     * Does the same release pass as onPause: first the attached children, then the recycled pool.
     */
    private fun releasePlayers() {
        for (i in 0 until recyclerView.childCount) {
            val view = recyclerView.getChildAt(i)
            if (view != null) {
                val viewHolder = recyclerView.getChildViewHolder(view)

                if (viewHolder != null && viewHolder is Releasable) {
                    viewHolder.release(true)
                } else if (view is Releasable) {
                    view.release(true)
                }
            }
        }


        var recycleVideoHolder = recycleVideoHolder
        while (recycleVideoHolder != null) {
            if (recycleVideoHolder is Releasable) {
                (recycleVideoHolder as Releasable).release(true)
            } else {
                val view = recycleVideoHolder.itemView
                if (view is Releasable) {
                    view.release(true)
                }
            }

            recycleVideoHolder = this.recycleVideoHolder
        }


    }
}
