package tech.welraria.player.viewability.state.services

import android.graphics.Rect
import android.view.View

import tech.welraria.player.interfaces.Logger
import tech.welraria.player.utils.PrimisUtils
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.state.interfaces.ViewabilityStateInterface

/**
 * Viewability state service for ScrollView
 *
 */
internal class ScrollViewStateService : Logger, ViewabilityStateInterface {
    private var attachedAndFocus = false
    private var isOverlapped = false

    /**
     * Get viewability information for a given view in the ScrollView hierarchy,
     * including height percentage, width percentage, total percentage, and visibility.
     *
     * @param view The view for which viewability information is calculated.
     * @return ViewabilityDO containing the viewability information.
     */
    private fun getViewabilityPCT(view: View): ViewabilityDO {
        primisLog("getViewabilityPCT task: viewabilityPCTJob is active")

        val localVisibleRect: Rect = Rect()
        val localVisibility = view.getLocalVisibleRect(localVisibleRect)
        val totalHeight: Int = view.measuredHeight
        val totalWidth: Int = view.measuredWidth
        val location: IntArray = IntArray(size = 2)
        view.getLocationOnScreen(location)
        val yPosition: Int = location[1]
        val xPosition: Int = location[0]
        // Read as width at index 0 and height at index 1.
        val deviceSizes: IntArray = PrimisUtils.getScreenSize()
        val deviceWidth: Int = deviceSizes[0]
        val deviceHeight: Int = deviceSizes[1]

        // Part of the view below the top screen edge. For example, height 400 at y = -150 gives
        // 250, and y = -500 clamps to 0.
        val heightVisibleFromTop =
            (yPosition + totalHeight).coerceAtLeast(0).coerceAtMost(totalHeight)
        // Part of the view above the bottom screen edge. For example, screen height 1920, y = 1700
        // and height 400 give 220.
        val heightVisibleFromBottom =
            (deviceHeight - yPosition).coerceAtLeast(0).coerceAtMost(totalHeight)
        val isViewTopOffScreen = yPosition < 0
        // True only when the view's top edge is past the bottom of the screen.
        val isViewBottomOffScreen = deviceHeight - yPosition < 0
        val heightVisible =
            heightVisibleFromTop.coerceAtMost(heightVisibleFromBottom)

        val widthVisibleFromLeft =
            (xPosition + totalWidth).coerceAtLeast(0).coerceAtMost(totalWidth)
        val widthVisibleFromRight =
            (deviceWidth - xPosition).coerceAtLeast(0).coerceAtMost(totalWidth)
        // Set only when nothing is visible measuring from the left but there is room on the right,
        // meaning the view lies wholly past the left edge. The right-side flag mirrors this.
        val isViewLeftSideOffScreen = widthVisibleFromLeft == 0 && widthVisibleFromRight > 0
        val isViewRightSideOffScreen = widthVisibleFromLeft > 0 && widthVisibleFromRight == 0
        val widthVisible = widthVisibleFromLeft.coerceAtMost(widthVisibleFromRight)

        // Uses screen coordinates rather than the local visible rect, and is guarded against a
        // zero width.
        val percentageViewableWidth: Double =
            if (totalWidth != 0 && widthVisible != 0) widthVisible / totalWidth.toDouble() else 0.0
        // A zero measured height with an empty rect gives 0/0 = NaN, which is reset to 0.0. The
        // same applies to width below.
        var heightPCT: Double = localVisibleRect.height() / totalHeight.toDouble()
        if (heightPCT.isNaN()) heightPCT = 0.0

        var widthPCT: Double = localVisibleRect.width() / totalWidth.toDouble()
        if (widthPCT.isNaN()) widthPCT = 0.0

        // For example, width 0.5 × height 0.8 gives an area of 0.4.
        val totalPCT = widthPCT.times(heightPCT)
        // True when either ratio is positive, so a view showing a single visible axis still
        // counts.
        val attachedToWindow = widthPCT > 0.0 || heightPCT > 0.0


        // Active requires the focus flag from the last data object, some locally visible ratio,
        // and a positive on-screen width.
        val isActiveView =
            if (attachedAndFocus &&
                    attachedToWindow &&
                    percentageViewableWidth > 0.0) 1 else 0

        return createViewabiltyDataObject(
            isActiveView = isActiveView,
            isLocalVisible = localVisibility,
            heightPCT = heightPCT,
            widthPCT = widthPCT,
            totalPCT = totalPCT,
            verticalPos = if (isViewTopOffScreen) "above" else if (isViewBottomOffScreen) "below" else "inside",
            horizontalPos = if (isViewLeftSideOffScreen) "left" else if (isViewRightSideOffScreen) "right" else "inside",
        )
    }

    /**
     * Create ViewabilityDO instance with calculated viewability PCT datas
     *
     * @param isActiveView 1 if the view is active, 0 otherwise
     * @param isLocalVisible Flag that states the view local is visible to user
     * @param heightPCT View area percentage of it's height
     * @param widthPCT View area percentage of it's width
     * @param totalPCT View area percentage of total view video is visible
     * @param verticalPos Vertical position of the view, whether below or above or inside, relative to window
     * @param horizontalPos Horizontal position of view, whether left or right or inside, relative to window
     * @return The ViewabilityDO instance that created from the calculated PCT data
     *
     */
    private fun createViewabiltyDataObject(
        isActiveView: Int,
        isLocalVisible: Boolean,
        heightPCT: Double,
        widthPCT: Double,
        totalPCT: Double,
        verticalPos: String,
        horizontalPos: String,
    ): ViewabilityDO {

        // When getLocalVisibleRect reports false, the ratios are zeroed. isActiveView and the
        // position labels are still passed through as computed.
        return ViewabilityDO(
            inView = isActiveView,
            verticalPCT = if (isLocalVisible) heightPCT else 0.0,
            horizontalPCT = if (isLocalVisible) widthPCT else 0.0,
            totalPCT = if (isLocalVisible) totalPCT else 0.0,
            verticalPos = verticalPos,
            horizontalPos = horizontalPos,
            attached = attachedAndFocus,
            isOverlapped = false
        )
    }

    /**
     * Entry point of ScrollView viewability state service to calculate some datas for final ViewabilityDO
     *
     * @param view View that needs to be checked
     * @param viewabilityDO Object that contains data of last viewability check.
     * @return Generated ViewabilityDO with collected data
     */
    override fun requestViewabiltyState(
        view: View,
        viewabilityDO: ViewabilityDO?
    ): ViewabilityDO? {
        // A null viewabilityDO keeps the flags from the previous call.
        viewabilityDO?.let {
            attachedAndFocus = it.getAttachedAndFocused()
            isOverlapped = it.isOverlapped
        }
        return getViewabilityPCT(view = view)
    }
}
