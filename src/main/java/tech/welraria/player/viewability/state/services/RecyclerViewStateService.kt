package tech.welraria.player.viewability.state.services

import android.view.View

import tech.welraria.player.interfaces.Logger
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface

/**
 * State service for RecyclerView.
 */
class RecyclerViewStateService : ViewabilityStateInterface, Logger {
    private var attachedToRecyclerView: Boolean = false
    /**
     * These defaults describe a visible, non-floating player outside a RecyclerView, so a first
     * call with no data reports GO_FLOW.
     */
    private var isPlayerVisible: Boolean = true
    private var isFloating: Boolean = false

    /**
     * Gets enum of viewability state based on viewability data object.
     *
     * @return Enum that has status of viewability state.
     */
    private fun getRecyclerViewViewabilityReport() = run {
        primisLog("sending RecyclerView viewability report")
        // The floating flag matters only for an overlapped player that is not attached to a
        // RecyclerView. A visible player is classified by attachment alone.
        if (isPlayerVisible) {
            if (!attachedToRecyclerView) ViewabilityDO.ViewabilityDOEnum.GO_FLOW.value
            else ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value
        } else {
            if (!attachedToRecyclerView) {
                if (!isFloating) ViewabilityDO.ViewabilityDOEnum.GO_FLOW.value
                else ViewabilityDO.ViewabilityDOEnum.FLOATING_PLAYER_OVERLAPPED.value
            } else {
                ViewabilityDO.ViewabilityDOEnum.PLAYER_OVERLAPPED.value
            }
        }
    }

    /**
     * Requests viewability state.
     *
     * @param view View that needs to be viewability checked.
     * @param viewabilityDO Object that contains data of last viewability check.
     *
     * @return Generated ViewabilityDO with new impression state.
     */
    override fun requestViewabiltyState(
        view: View,
        viewabilityDO: ViewabilityDO?
    ): ViewabilityDO? {
        // A null viewabilityDO keeps the flags from the previous call, so the report repeats the
        // last known state.
        viewabilityDO?.let {
            attachedToRecyclerView = it.attachedToRecyclerView
            isPlayerVisible = !it.isOverlapped
            isFloating = it.isFloating
        }
        return getRecyclerViewViewabilityReport()
    }
}
