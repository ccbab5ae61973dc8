/*
 * Measures how much of a player view is on screen and reports viewability snapshots through a
 * result callback. The constructor picks state, utility and network modules by whether the player
 * sits in a RecyclerView, then registers listeners whose events arrive in updateUtilsData. That
 * method updates the shared playerState and triggers a measurement. Scroll-view measurements run
 * on Dispatchers.Default and are sent after a 600 ms timer, while an optional coroutine loop polls
 * for overlapping views at a configured interval. resultCallback must be assigned before the first
 * report, and destruct unregisters listeners and nulls playerState, after which most updates do
 * nothing.
 */
package tech.welraria.player.viewability

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tech.welraria.player.configuration.PrimisWebConfiguration
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.ViewabilityNetworkModule
import tech.welraria.player.viewability.network.services.ViewabilityResultService
import tech.welraria.player.viewability.state.ViewabilityStateModule
import tech.welraria.player.viewability.utils.ViewabilityUtilsModule

/**
 * hierarchy is only scanned for a HorizontalScrollView; a recyclerView whose referent is present
 * at construction fixes RecyclerView mode for the object's whole lifetime.
 */
class Viewability(
    val view: View,
    val webView: WebView,
    val context: Context,
    private var hierarchy: List<ViewGroup>,
    private val recyclerView: WeakReference<RecyclerView?>? = null,
    private val webConfig: PrimisWebConfiguration?
) : Destructible, Logger {
    /**
     * The three module fields are built in init before setListeners runs, because registration
     * goes through their adapters.
     */
    internal lateinit var viewabilityStateModule: ViewabilityStateModule
    private lateinit var viewabilityUtilsModule: ViewabilityUtilsModule
    private lateinit var viewabilityNetworkModule: ViewabilityNetworkModule
    /**
     * Read by sendViewabilityResult; as a lateinit it throws UninitializedPropertyAccessException
     * if a report is sent before it is assigned.
     */
    lateinit var resultCallback: ViewabilityResultService.ResultCallback

    private var overlappingViewDetectionJob: Job? = null
    private var friendlyViewIdsList: HashSet<Int>? = hashSetOf()
    /**
     * Read and replaced from listener callbacks, Default-dispatcher coroutines and Timer threads.
     * copy() swaps the whole reference, while many paths also change fields on the current object
     * in place.
     */
    @Volatile
    var playerState: ViewabilityDO? = ViewabilityDO.ViewabilityDOEnum.EMPTY.value
    private var isHorizontalScroll = false
    /**
     * Replaced on every scroll-view measurement so that at most one pending report timer is kept
     * here.
     */
    internal var reportTimer = Timer()
    /**
     * Written by the overlap loop; getViewabilityPCT passes its negation as isOverlapped, and
     * updateStatus skips measuring while it is false.
     */
    internal var isPlayerVisible = true
    private var isInRecyclerView: Boolean = false


    init {
        primisLog("webConfig: $webConfig")
        // Null when the config or its overlappingDetection section is missing, so the detection
        // module is added only on an explicit true.
        val overlappingDetectionIsEnabled = webConfig?.overlappingDetection?.isEnabled
        primisLog("Viewability init")
        playerState?.attached = view.isAttachedToWindow
        playerState?.hasFocus = true
        playerState?.isFloating = false

        // Evaluated once; if the weak reference has already cleared, the object runs in
        // scroll-view mode.
        isInRecyclerView = recyclerView?.get() != null

        val module = ArrayList<ViewabilityStateModule.Type>()
        if (overlappingDetectionIsEnabled == true) {
            module.add(ViewabilityStateModule.Type.OVERLAPPING_DETECTION)
        }

        if (isInRecyclerView) {
            module.add(ViewabilityStateModule.Type.RECYCLERVIEW)
        } else {
            module.add(ViewabilityStateModule.Type.SCROLLVIEW)
        }

        viewabilityStateModule = ViewabilityStateModule(module)

        // The window focus listener is used in both modes; the remaining listeners depend on the
        // mode.
        val utilsModule = arrayListOf(ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER)
        if (!isInRecyclerView) {
            utilsModule.addAll(listOf(ViewabilityUtilsModule.Type.ATTACH_LISTENER, ViewabilityUtilsModule.Type.SCROLL_LISTENER))
        } else {
            utilsModule.add(ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER)
        }
        viewabilityUtilsModule = ViewabilityUtilsModule(utilsModule)

        val networkModule = arrayListOf(ViewabilityNetworkModule.Type.RESULT)
        viewabilityNetworkModule = ViewabilityNetworkModule(networkModule)

        // Must stay last in init, since it uses the utils module and playerState set above.
        setListeners(view)
    }

    /**
     * Sets the friendly view ids on the player state.
     */
    fun addFriendlyViews(friendlyViewIds: HashSet<Int>?): Boolean {
        // A null set returns false and leaves state unchanged; otherwise playerState is replaced
        // by a copy, and the result is false only when playerState is null, for example after
        // destruct.
        if (friendlyViewIds == null) return false
        playerState = playerState?.copy(friendlyViewsList = friendlyViewIds)
        return playerState?.friendlyViewsList != null
    }

    /**
     * Check HorizontalScroll Support and register the listeners.
     */
    private fun setListeners(view: View) {
        // Any HorizontalScrollView in the hierarchy sets the flag; nothing here resets it.
        hierarchy.forEach {
            if (it is HorizontalScrollView) {
                isHorizontalScroll = true
            }
        }
        // Each registration passes updateUtilsData as the callback, which receives the listener's
        // data with the matching type.
        viewabilityUtilsModule.adapter.registerUtil(ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER, view, ::updateUtilsData)
        if (!isInRecyclerView) {
            viewabilityUtilsModule.adapter.registerUtil(ViewabilityUtilsModule.Type.SCROLL_LISTENER, view, ::updateUtilsData)
            viewabilityUtilsModule.adapter.registerUtil(ViewabilityUtilsModule.Type.ATTACH_LISTENER, view, ::updateUtilsData)
        } else {
            // Reseeds a null state from the GO_UN_FLOW template before the RecyclerView listener
            // is registered.
            if (playerState == null) {
                playerState = ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value
            }

            recyclerView?.get()?.let { recyclerView ->
                viewabilityUtilsModule.adapter.registerUtil(ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER, recyclerView, ::updateUtilsData)
            }
        }
    }

    /**
     * Updating listener data with local parameters to fill [ViewabilityDO].
     */
    private fun updateUtilsData(viewabilityDO: ViewabilityDO?, type: ViewabilityUtilsModule.Type) {
        // Events carrying null data are ignored entirely.
        viewabilityDO?.let {
            when (type) {
                ViewabilityUtilsModule.Type.ATTACH_LISTENER -> {
                    // attached is written in place first, so the branches below read the new
                    // value.
                    playerState?.attached = viewabilityDO.attached
                    if (playerState?.attached == false) {
                        // On detach, inView and attached are taken from the PLAYER_IN_BACKGROUND
                        // template.
                        ViewabilityDO.ViewabilityDOEnum.PLAYER_IN_BACKGROUND.value?.let {
                            playerState = playerState?.copy(inView = it.inView, attached = it.attached)
                        }
                    } else if (playerState?.isFloating == false) {
                        // On reattach while not floating, inView and both position fields are
                        // reset from the GO_UN_FLOW template.
                        ViewabilityDO.ViewabilityDOEnum.GO_UN_FLOW.value?.let {
                            playerState = playerState?.copy(inView = it.inView, verticalPos = it.verticalPos, horizontalPos = it.horizontalPos)
                        }
                    }
                    // Every attach change, in either direction, triggers a fresh measurement.
                    getViewabilityPCT(view = view)
                }

                ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER -> {
                    playerState?.hasFocus = viewabilityDO.hasFocus
                    // Losing focus stops the overlap loop and regaining it restarts it; enabling
                    // again is a no-op while a loop is active.
                    if (playerState?.hasFocus == false) disableOverlappingViewDetection()
                    else enableOverlappingViewDetection()

                    // if we are on RecyclerView than we use another method and return,
                    if (isInRecyclerView) {
                        // The return leaves updateUtilsData, so in RecyclerView mode focus changes
                        // are reported only through the RecyclerView path, without a timer.
                        sendRecyclerViewViewabilityReport()
                        return
                    } else {
                        getViewabilityPCT(view = view)
                    }
                }

                ViewabilityUtilsModule.Type.SCROLL_LISTENER -> {
                    playerState?.isScrolling = viewabilityDO.isScrolling
                    // Only the start of scrolling triggers a measurement; a false flag is just
                    // stored, which lets the overlap loop resume its checks.
                    if (playerState?.isScrolling == true) getViewabilityPCT(view = view)
                }

                ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER -> {
                    // Only recorded; the overlap loop reads it to skip rounds while the list
                    // scrolls.
                    playerState?.isRecyclerViewScrolling = viewabilityDO.isScrolling
                }

                else -> {}
            }
        }
    }

    // The delay in milliseconds defined in the Primis web configuration = the overlapping detection interval
    private val delayInMillis: Int
        get() = webConfig?.overlappingDetection?.intervalInMillis ?: 5000

    /**
     * Starts a periodic check for views overlapping the player.
     * */
    fun enableOverlappingViewDetection() {
        // Guards against running two polling loops at once.
        if (overlappingViewDetectionJob?.isActive == true) return
        primisLog("Viewability - enableOverlappingViewDetection()")
        val handler = CoroutineExceptionHandler { _, exception ->
            if (exception is CancellationException) {
                primisLog("overlappingViewDetectionJob was cancelled and is not active: ${exception.message}")
            } else {
                primisError("Error in overlappingDetection: ${exception.message}")
            }
        }

        // Each enable creates a fresh scope with its own Job; disableOverlappingViewDetection
        // cancels it, and the loop stops at its next delay.
        overlappingViewDetectionJob = CoroutineScope(Dispatchers.Default + Job()).launch(handler) {
            while (isActive) {
                primisLog("overlap task: overlappingViewDetectionJob is active")
                // The wait comes before the check, so with the default 5000 ms the first check
                // happens 5 s after enabling.
                delay(delayInMillis.toLong())

                // skip this round while there is no state or the view is scrolling
                if (playerState?.isRecyclerViewScrolling != false || playerState?.isScrolling != false) continue

                // In RecyclerView mode overlap is evaluated against the list; swipe state is
                // tracked from the same result.
                if (isInRecyclerView) {
                    recyclerView?.get()?.let { recyclerView ->
                        viewabilityStateModule.adapter.getState(
                            ViewabilityStateModule.Type.OVERLAPPING_DETECTION,
                            recyclerView,
                            playerState
                        )?.let {
                            isPlayerVisible = !it.isOverlapped

                            playerState?.let { playerState ->
                                if (playerState.isSwiped != it.isSwiped) {
                                    // When the swipe flag flips, a swipe reports the detector's
                                    // result and an unswipe reports the current playerState, then
                                    // the stored flag is updated.
                                    if (it.isSwiped) {
                                        sendViewabilityResult(it)
                                    } else {
                                        sendViewabilityResult(playerState)
                                    }
                                    playerState.isSwiped = it.isSwiped
                                }
                            }
                        }
                    }


                } else {
                    // Outside a RecyclerView, overlap is evaluated against the WebView.
                    viewabilityStateModule.adapter.getState(ViewabilityStateModule.Type.OVERLAPPING_DETECTION, webView, playerState)?.let {
                        isPlayerVisible = !it.isOverlapped
                    }
                }

                // Reports only on a change: if isPlayerVisible is false while state.isOverlapped
                // is false, the flag becomes true and one report is sent.
                playerState?.let { state ->
                    if (state.isOverlapped != !isPlayerVisible) {
                        state.isOverlapped = !isPlayerVisible
                        sendViewabilityResult(viewabilityDO = state)
                    }
                }
            }
        }
    }

    /**
     * To inform us that we need to update the viewability status.
     * */
    fun updateStatus() {
        // Outside a RecyclerView, no measurement is made while the player is overlapped.
        if (isInRecyclerView) {
            sendRecyclerViewViewabilityReport()
        } else if (isPlayerVisible) {
            getViewabilityPCT(view = view)
        }
    }

    /**
     * Getting view size details and fill [ViewabilityDO].
     */
    private fun getViewabilityPCT(view: View) {
        val handler = CoroutineExceptionHandler { _, exception ->
            primisError("Viewability - error in getViewabilityPCT(): ${exception.message}")
        }

        // Each call launches a new coroutine in a fresh scope that destruct does not cancel.
        CoroutineScope(Dispatchers.Default).launch(handler) {
            // Measures from a fresh EMPTY copy carrying only attached, overlap and focus, so
            // previous position data does not feed the calculation.
            val localData = playerState?.let {
                viewabilityStateModule.adapter.getState(
                    ViewabilityStateModule.Type.SCROLLVIEW,
                    view,
                    ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(
                        attached = it.attached,
                        isOverlapped = !isPlayerVisible,
                        hasFocus = it.hasFocus
                    )
                )
            }

            // A missing measurement zeroes the visibility fields instead of keeping old values.
            playerState?.inView = localData?.inView ?: 0
            playerState?.horizontalPCT = localData?.horizontalPCT ?: 0.0
            playerState?.verticalPCT = localData?.verticalPCT ?: 0.0
            playerState?.totalPCT = localData?.totalPCT ?: 0.0
            localData?.attached = playerState?.attached == true
            localData?.let {
                // Cancelling the previous timer debounces reports: measurements at 0 and 300 ms
                // send only the second, at 900 ms.
                reportTimer.cancel()
                val timer = Timer()
                reportTimer = timer
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // While floating, the position fields come from the GO_FLOW_ABOVE or
                        // GO_FLOW_BELOW template chosen by the measured verticalPos.
                        if (playerState?.isFloating == true && it.verticalPos == "above") {
                            ViewabilityDO.ViewabilityDOEnum.GO_FLOW_ABOVE.value?.let { newVDO ->
                                playerState = playerState?.copy(verticalPos = newVDO.verticalPos, horizontalPos = newVDO.horizontalPos, attached = newVDO.attached)
                            }
                        } else if (playerState?.isFloating == true && it.verticalPos == "below") {
                            ViewabilityDO.ViewabilityDOEnum.GO_FLOW_BELOW.value?.let { newVDO ->
                                playerState = playerState?.copy(verticalPos = newVDO.verticalPos, horizontalPos = newVDO.horizontalPos, attached = newVDO.attached)
                            }
                        }
                        // The measured snapshot is sent, not playerState.
                        sendViewabilityResult(it)
                        // Cancelling after the single run ends the timer's thread.
                        timer.cancel()
                    }
                }, 600)
            }
        }
    }

    /**
     * Send data to Network module to handle and send data out.
     */
    internal fun sendViewabilityResult(viewabilityDO: ViewabilityDO) {
        viewabilityNetworkModule.adapter.getNetworkAndSend(ViewabilityNetworkModule.Type.RESULT, resultCallback, viewabilityDO)
    }


    /**
     * Cancel all jobs in progress and release resources.
     */
    override fun destruct() {
        primisLog("Viewability - destruct()")
        // Stops polling first, then removes the same listeners that setListeners registered for
        // the current mode.
        disableOverlappingViewDetection()
        friendlyViewIdsList?.clear()
        friendlyViewIdsList = null
        if (isInRecyclerView) {
            recyclerView?.get()?.let {
                viewabilityUtilsModule.adapter.unregisterUtils(it, ViewabilityUtilsModule.Type.RECYCLERVIEW_SCROLL_LISTENER)
            }
        } else {
            viewabilityUtilsModule.adapter.unregisterUtils(view, ViewabilityUtilsModule.Type.SCROLL_LISTENER)
            viewabilityUtilsModule.adapter.unregisterUtils(view, ViewabilityUtilsModule.Type.ATTACH_LISTENER)
        }
        viewabilityUtilsModule.adapter.unregisterUtils(view, ViewabilityUtilsModule.Type.WINDOW_FOCUS_LISTENER)
        playerState = null
        // Drops a report still waiting on the timer.
        reportTimer.cancel()
    }

    /**
     * Stops the overlapping detection job.
     * */
    private fun disableOverlappingViewDetection() {
        primisLog("Viewability - disableOverlappingViewDetection()")
        overlappingViewDetectionJob?.cancel()
        overlappingViewDetectionJob = null
    }

    /**
     * To inform us that we are attached to a recyclerView.
     * */
    fun setIsAttachedToRecyclerView(isAttached: Boolean) {
        // Stored so sendRecyclerViewViewabilityReport can copy it onto each RecyclerView result.
        playerState?.attachedToRecyclerView = isAttached
    }

    /**
     * RecyclerView viewability handler
     */
    fun sendRecyclerViewViewabilityReport() {
        // Nothing is sent when the state module returns null; otherwise a lost window focus forces
        // inView to 0, playerState takes the measured fields, and the result is sent at once.
        viewabilityStateModule.adapter.getState(ViewabilityStateModule.Type.RECYCLERVIEW, view, playerState)?.let {
            it.attachedToRecyclerView = playerState?.attachedToRecyclerView == true
            if (playerState?.hasFocus == false) {
                it.inView = 0
            }
            playerState = playerState?.copy(
                inView = it.inView, verticalPCT = it.verticalPCT, horizontalPCT = it.horizontalPCT,
                totalPCT = it.totalPCT, verticalPos = it.verticalPos, horizontalPos = it.horizontalPos,
                attached = it.attached
            )
            sendViewabilityResult(it)
        }
    }
}
