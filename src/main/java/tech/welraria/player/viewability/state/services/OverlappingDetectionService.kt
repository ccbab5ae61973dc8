/*
 * Decides whether the player view is covered by other views, swiped sideways off the root view or
 * scrolled off it, and returns a ViewabilityDO result. requestViewabiltyState first merges
 * friendly view ids into a set that checkOverlapping reads. It then calls requestOverlappingState,
 * which caches the root view from the hierarchy on its first call and picks a RecyclerView path or
 * a general path. Both paths pick one sample point on the player, then
 * recursiveCheckForIntersecting walks the root's children from front to back, using
 * checkOverlapping as the hit test, to find the innermost view over that point. The result and the
 * last covering view stay in fields between calls.
 */
package tech.welraria.player.viewability.state.services

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tech.welraria.player.PrimisPlayer
import tech.welraria.player.R
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.viewability.models.Hierarchy
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface

internal class OverlappingDetectionService : ViewabilityStateInterface, Logger {

    /**
     * Root of the hierarchy, set on the first request and then reused, so later calls test against
     * that first root even when given a view from another tree.
     */
    private var mainView: ViewGroup? = null
    /**
     * Ids that never count as covering the player; it grows across calls and is emptied only when
     * an empty set is passed in.
     */
    private var friendlyViewIdsList = HashSet<Int>()
    /**
     * Latest result: true when nothing, or only an ancestor of the player, sits over the sample
     * point.
     */
    private var isPlayerVisible: Boolean = true
    /**
     * Last covering view found; a new hit replaces it, but a later check that finds nothing does
     * not clear it.
     */
    internal var overlappingView: View? = null

    private fun requestOverlappingState(view: View): ViewabilityDO? {
        primisLog("Viewability - enableOverlappingViewDetection()")
        mainView = mainView ?: Hierarchy.HierarchyTree(view).mainView
        // The RecyclerView path looks up the player's WebView by id inside the root, while any
        // other view is itself used as the player.
        return when (view) {
            is RecyclerView -> overlappingCheckInRecyclerView(view)
            else -> overlappingCheckInScrollView(view)
        }
    }

    private fun overlappingCheckInScrollView(view: View): ViewabilityDO? {
        val globalRect: Rect = Rect()
        val wrapperLayout: View = view
        wrapperLayout.getGlobalVisibleRect(globalRect)
        primisLog("overlap task: webView getGlobalVisibleRect(): $globalRect")
        val hitRect: Rect = Rect()
        wrapperLayout.getHitRect(hitRect)
        primisLog("overlap task: webView getHitRect(): $hitRect")

        // The sample y is half the full hit-rect height away from a visible edge: up from the
        // visible bottom when the view is clipped (clamped at 0), else down from the visible top.
        // Example: hit height 400 with visible 100..300 gives 300 - 200 = 100; fully visible at
        // 100..500 gives 100 + 200 = 300.
        val pointY = if (globalRect.height() < hitRect.height()) {
            val webViewPointY = globalRect.bottom - hitRect.height() / 2;

            if (webViewPointY < 0) 0 else webViewPointY
        } else {
            val webViewPointY = globalRect.top + hitRect.height() / 2;
            webViewPointY
        }

        // The sample x is the horizontal middle of the visible part only.
        val pointX = globalRect.left + globalRect.width() / 2;

        mainView?.run {
            val rect = Rect()
            // The sideways check uses the parent's visible rect, not the view's own.
            wrapperLayout.getParent().let { (it as ViewGroup).getGlobalVisibleRect(rect) }
            primisLog("viewParentRect = $rect, ${wrapperLayout.getParent()}")

            // The sideways test is checked before the vertical one, and the hit test runs only
            // when both pass; inside run, top and bottom are the root's own edges.
            return when {

                // Swiped out when the parent's visible rect lies wholly at or past the root's
                // right edge, or wholly at or before its left edge.
                rect.left >= mainView!!.right || rect.right <= mainView!!.left -> {
                    primisLog("Player is swiped out when in ScrollView")
                    ViewabilityDO.ViewabilityDOEnum.PLAYER_SWIPED_OUT.value

                }

                (pointY > bottom || pointY < top) -> {
                    primisLog("Player scrolled out when in ScrollView")
                    ViewabilityDO.ViewabilityDOEnum.PLAYER_SCROLLED_OUT.value
                }

                else -> {
                    val point = Point(pointX, pointY)

                    // Children are reversed so the last drawn, front-most child is tested first.
                    val childrenSequence = mainView?.children?.toList()?.reversed()?.asSequence()
                    val intersectingView = recursiveCheckForIntersecting(childrenSequence, point)

                    var isWebViewInIntersectingView = false
                    // A covering ViewGroup that holds the player is the player's own container, so
                    // it does not count as covering.
                    if (intersectingView is ViewGroup) {
                        if (checkParentsForContainingThePlayer(intersectingView, wrapperLayout)) {
                            isWebViewInIntersectingView = true
                        }
                        primisLog("overlap task: Intersecting view is parent of WebView: $isWebViewInIntersectingView")
                    }

                    primisLog("overlapping recursive: ${intersectingView?.toString() ?: ""}")
                    // True means visible: either no view covers the point or only an ancestor of
                    // the player does.
                    val isPlayerOverlapping = intersectingView == null || isWebViewInIntersectingView
                    isPlayerVisible = isPlayerOverlapping

                    primisLog("overlap task: The player is visible: $isPlayerVisible")

                    if (isPlayerVisible) {
                        ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(isOverlapped = false)
                    } else {
                        ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(isOverlapped = true)
                    }
                }
            }
        }
        // Reached only when no root view is known.
        return null
    }

    private fun overlappingCheckInRecyclerView(recyclerView: RecyclerView): ViewabilityDO? {
        // Same steps as the general path, except that the sideways test uses the RecyclerView's
        // own visible rect against x 0 and the root's right edge, and there is no vertical
        // scrolled-out check.
        mainView?.also { it ->
            val rect = Rect()
            recyclerView.getGlobalVisibleRect(rect)
            primisLog("RecyclerViewRect = $rect")

            if (rect.right <= 0 || rect.left >= it.right) {
                primisLog("Player is out of bounds when in RecyclerView")
                isPlayerVisible = false
                return ViewabilityDO.ViewabilityDOEnum.PLAYER_SWIPED_OUT.value

            } else {

                // If the root has no WebView with this id, the check ends with GO_FLOW and no hit
                // test is done.
                it.findViewById<WebView>(R.id.primis_player_webview)
                    ?.apply {
                        val globalRect: Rect = Rect()
                        val wrapperLayout: View = this
                        wrapperLayout.getGlobalVisibleRect(globalRect)
                        primisLog("overlap task: webView getGlobalVisibleRect(): $globalRect")
                        val hitRect: Rect = Rect()
                        wrapperLayout.getHitRect(hitRect)
                        primisLog("overlap task: webView getHitRect(): $hitRect")


                        // Same sample point rule as the general path, applied to the WebView.
                        val pointY = if (globalRect.height() < hitRect.height()) {
                            val webViewPointY = globalRect.bottom - hitRect.height() / 2;

                            if (webViewPointY < 0) 0 else webViewPointY
                        } else {
                            val webViewPointY = globalRect.top + hitRect.height() / 2;
                            webViewPointY
                        }

                        val pointX = globalRect.left + globalRect.width() / 2;

                        val point = Point(pointX, pointY)


                        val intersectingView = recursiveCheckForIntersecting(
                            mainView?.children?.toList()?.reversed()?.asSequence(),
                            point
                        )

                        var isWebViewInIntersectingView = false
                        if (intersectingView is ViewGroup) {
                            if (checkParentsForContainingThePlayer(intersectingView, wrapperLayout)) {
                                isWebViewInIntersectingView = true
                            }
                            primisLog("overlap task: Intersecting view is parent of WebView: $isWebViewInIntersectingView")

                        }
                        primisLog("overlapping recursive: ${intersectingView?.toString() ?: ""}")

                        isPlayerVisible = intersectingView == null || isWebViewInIntersectingView
                        primisLog("overlap task: The player is visible: $isPlayerVisible")

                        return if (isPlayerVisible) {
                            ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(isOverlapped = false)
                        } else {
                            ViewabilityDO.ViewabilityDOEnum.EMPTY.value?.copy(isOverlapped = true)
                        }


                    } ?: return ViewabilityDO.ViewabilityDOEnum.GO_FLOW.value

            }
        }
        // Reached only when no root view is known.
        return null
    }

    /**
     * Returns the deepest, front-most view whose visible rect holds the point and that
     * checkOverlapping counts, or null.
     */
    internal fun recursiveCheckForIntersecting(list: Sequence<View>?, point: Point): View? =
        runBlocking {
            // count() walks the sequence, so null and empty input both give null.
            if (list == null || list.count() == 0) {
                return@runBlocking null
            }

            val hitChild: View?

            var resultView: View? = null

            for ((index, value) in list.withIndex()) {
                // PrimisPlayer views are skipped and never count as covering.
                if (value is PrimisPlayer) continue

                // async followed at once by await runs the checks one after another, not in
                // parallel.
                val result = async { checkOverlapping(value, point) }.await()

                // Only the first hit is followed; siblings behind it are never tested, even when
                // that hit yields nothing below.
                if (result) {
                    resultView = value
                    break
                } else if (index == list.count() - 1) {
                    return@runBlocking null
                }
            }

            hitChild = resultView ?: return@runBlocking null

            // A hit on a plain view is the answer itself.
            if (hitChild !is ViewGroup) {
                if (overlappingView != hitChild) {
                    overlappingView = hitChild
                    primisLog("Overlapping View - $hitChild")
                }
                return@runBlocking hitChild
            }

            // Inside a hit group, its children are searched front to back by the same rules.
            val grandchildren = hitChild.children.toList().reversed().asSequence()

            val secondChild = recursiveCheckForIntersecting(grandchildren, point)
            if (secondChild != null) {
                return@runBlocking secondChild
            } else {
                /*
                   If views have transparent or empty background - they are not overlapped anyway.
                 */
                if (hitChild.alpha > 0 && hitChild.background != null) {
                    if (overlappingView != hitChild) {
                        overlappingView = hitChild
                        // The log call runs on the Main dispatcher while runBlocking waits for it.
                        withContext(Dispatchers.Main) {
                            log("Overlapping ViewGroup - ", hitChild.toString())
                        }
                    }
                    return@runBlocking hitChild
                }
            }

            // Here secondChild is null, so a group with no counted child and no drawn background
            // yields null.
            return@runBlocking secondChild
        }

    internal fun checkOverlapping(item: View, point: Point): Boolean = runBlocking {

        val rect = Rect()
        // The rect is the unclipped part of the view in screen coordinates, the same space the
        // sample point uses.
        item.getGlobalVisibleRect(rect)

        return@runBlocking if (rect.contains(point.x, point.y)) {
            // The player's own ad and flow views never count as overlapping
            when (item.id) {
                R.id.primis_player_imaplayer_textureview,
                R.id.primis_player_imawrapper_ad_ui_container,
                R.id.primis_player_imawrapper_skip_button,
                R.id.primis_player_imawrapper_webview_adapter_layout,
                R.id.primis_player_flow_parent_id -> {
                    false
                }

                else -> {
                    if (friendlyViewIdsList.contains(item.id)) {
                        primisLog("Overlap task - checkOverlapping(): the $item is in friendly list")
                    }

                    // A friendly id is logged and then excluded, so that view never counts even
                    // when it covers the point.
                    !friendlyViewIdsList.contains(item.id)

                }
            }
        } else false
    }

    /**
     * Walks up from the view's parent until it meets item; it returns false once the chain reaches
     * null or a parent that is not a ViewGroup. Because the walk starts at the parent, an item
     * equal to the view itself gives false.
     */
    private fun checkParentsForContainingThePlayer(item: ViewGroup, view: View): Boolean {
        var parent: ViewGroup? = view.getParent() as? ViewGroup
        while (parent != item) {
            parent = parent?.getParent() as? ViewGroup ?: return false
        }
        return true
    }

    /**
     * A non-empty set is merged in, returning whether anything changed. An empty set clears every
     * friendly id and returns false, and null leaves the ids as they are and returns false.
     */
    private fun addFriendlyViews(friendlyViewIds: HashSet<Int>?): Boolean {
        return friendlyViewIds?.let {
            if (it.size > 0) {
                friendlyViewIdsList.addAll(it)
            } else {
                friendlyViewIdsList.clear()
                false
            }
        } ?: false
    }

    /**
     * Friendly ids from viewabilityDO are merged before the check so they take effect in it; a
     * null DO or null list keeps the earlier ids.
     */
    override fun requestViewabiltyState(
        view: View,
        viewabilityDO: ViewabilityDO?,
    ): ViewabilityDO? {
        viewabilityDO?.friendlyViewsList?.let {
            addFriendlyViews(it)
        }
        return requestOverlappingState(view)
    }
}
