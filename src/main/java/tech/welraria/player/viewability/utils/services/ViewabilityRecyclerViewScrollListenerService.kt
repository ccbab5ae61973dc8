/*
 * Reports whether a RecyclerView is scrolling. getUtils builds one scroll listener that holds the
 * callback, and registerListener adds it to the view. unregisterListener removes it and clears the
 * field. Each scroll-state change sends a state built from the EMPTY template with isScrolling
 * set, or null when that template is null.
 */
package tech.welraria.player.viewability.utils.services

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule
import tech.welraria.player.viewability.utils.interfaces.ViewabilityUtilsInterface

/**
 * Listener detecting if the user is scrolling the recyclerview
 */
class ViewabilityRecyclerViewScrollListenerService : ViewabilityUtilsInterface,
    Logger {
    private var onRecyclerViewScrollChangeListener: RecyclerView.OnScrollListener? = null
    private var isScrolling = false
    private var playerState: ViewabilityDO? = null

    override fun getUtils(updateUtilsData: ((data: ViewabilityDO?, type: ViewabilityUtilsModule.Type) -> Unit)?): ViewabilityUtilsInterface {
        if(onRecyclerViewScrollChangeListener == null) {
            // Initialize recyclerview listener field
            onRecyclerViewScrollChangeListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Both dragging and settling count as scrolling, so a fling going DRAGGING,
                    // SETTLING, IDLE sends true, true, false.
                    isScrolling = (newState != RecyclerView.SCROLL_STATE_IDLE)

                    playerState = ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                        isScrolling = isScrolling
                    )

                    updateUtilsData?.invoke(
                        playerState,
                        ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER
                    )
                }
            }
        }
        return this
    }

    override fun registerListener(view: View) {
        // Does nothing until getUtils has built the listener, and the view must be a RecyclerView
        // or the cast throws.
        onRecyclerViewScrollChangeListener?.let {
            (view as RecyclerView).addOnScrollListener(it)
        }
    }

    override fun unregisterListener(view: View) {
        onRecyclerViewScrollChangeListener?.let {
            (view as RecyclerView).removeOnScrollListener(it)
        }
        // Cleared so the next getUtils builds a listener with the callback given then.
        onRecyclerViewScrollChangeListener = null
    }

}
