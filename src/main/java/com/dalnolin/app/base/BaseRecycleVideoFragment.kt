/*
 * Fragment base for lists that hold video and advertising rows. It ties their players to the
 * fragment lifecycle. `onStart` initializes players in visible rows, and `onPause` pauses video
 * rows and marks them off-screen. `onStop` and `onDestroyView` release players in visible rows and
 * then drain the recycled pool of view type 2. A row takes part if its ViewHolder or, failing
 * that, its item view implements `Releasable`.
 */
package com.dalnolin.app.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.match.widget.AdvertisingViewHolder
import com.dalnolin.app.widget.base.NewsEntityVideoViewHolder
import com.dalnolin.app.widget.base.OnScreenNotifiable
import com.dalnolin.app.widget.base.Releasable

open class BaseRecycleVideoFragment : BaseFragment() {

    var recyclerView: RecyclerView? = null
    var layoutManager: LinearLayoutManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerView)
        init()
    }

    /**
     * Subclasses may override this. It runs right after `recyclerView` is found, so an override
     * can use it but must set a layout manager itself. The default is a one-column vertical grid.
     */
    open fun init() {
        layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)

        recyclerView!!.layoutManager = layoutManager
    }

    /**
     * `getRecycledView` removes the holder it returns from the pool. Calling this repeatedly
     * therefore empties view type 2 and then yields null.
     */
    private fun getRecycleVideoHolder(): RecyclerView.ViewHolder? {
        val pool: RecyclerView.RecycledViewPool = recyclerView!!.recycledViewPool
        // view type 2 holds the recycled video holders
        return pool.getRecycledView(2)
    }

    /**
     * Only the first attached AdvertisingViewHolder is told it is on screen. The loop stops there,
     * so later ad rows are not notified.
     */
    override fun onResume() {
        super.onResume()
        recyclerView?.let {
            val childCount = it.childCount
            for (i in 0 until childCount) {
                val child = it.getChildAt(i)
                val viewHolder = it.getChildViewHolder(child)

                if (viewHolder is AdvertisingViewHolder) {
                    (viewHolder as OnScreenNotifiable).notifyOnScreen()
                    break
                }
            }
        }
    }

    /**
     * A holder that implements Releasable takes precedence. Its item view is checked only when the
     * holder does not.
     */
    private fun initPlayers() {
        val childCount: Int = recyclerView!!.childCount
        for (i in 0 until childCount) {
            val child: View? = recyclerView!!.getChildAt(i)
            if (child != null) {
                val viewHolder: RecyclerView.ViewHolder = recyclerView!!.getChildViewHolder(child)
                if (viewHolder is Releasable) {
                    (viewHolder as Releasable).initialize()
                } else if (child is Releasable) {
                    (child as Releasable).initialize()
                }
            }
        }
    }

    /**
     * `super.onPause` runs first, which clears the base subscriptions before videos are paused.
     */
    override fun onPause() {
        super.onPause()
        pauseVideos()
    }

    override fun onStart() {
        super.onStart()
        initPlayers()
    }

    /**
     * Players are released before `super.onStop` so that holders can still reach their views.
     */
    override fun onStop() {
        releasePlayers()
        super.onStop()
    }

    private fun pauseVideos() {
        recyclerView ?: return
        val childCount: Int = recyclerView!!.childCount
        for (i in 0 until childCount) {
            val viewHolder: RecyclerView.ViewHolder =
                recyclerView!!.getChildViewHolder(recyclerView!!.getChildAt(i))
            // Only NewsEntityVideoViewHolder rows are paused here. `pause(true)` is followed by
            // the off-screen notice.
            if (viewHolder is NewsEntityVideoViewHolder<*, *>) {
                (viewHolder as NewsEntityVideoViewHolder<*, *>).pause(true)
                (viewHolder as OnScreenNotifiable).notifyOutOfScreen()
            }
        }
    }

    /**
     * This repeats the release from `onStop`, which covers views torn down without a matching
     * stop.
     */
    override fun onDestroyView() {
        releasePlayers()
        super.onDestroyView()
    }

    private fun releasePlayers() {
        val childCount = recyclerView!!.childCount
        for (i in 0 until childCount) {
            val child = recyclerView!!.getChildAt(i)
            if (child != null) {
                val viewHolder = recyclerView!!.getChildViewHolder(child)
                if (viewHolder is Releasable) {
                    (viewHolder as Releasable).release(true)
                } else if (child is Releasable) {
                    (child as Releasable).release(true)
                }
            }
        }

        // Holders already moved to the pool are no longer children, so the loop above misses them.
        // They are released here until the pool is empty. Only view type 2 is drained.
        var recycledView = getRecycleVideoHolder()
        while (recycledView != null) {
            if (recycledView is Releasable) {
                (recycledView as Releasable).release(true)
            } else if (recycledView.itemView is Releasable) {
                (recycledView.itemView as Releasable).release(true)
            }

            recycledView = getRecycleVideoHolder()
        }
    }
}
