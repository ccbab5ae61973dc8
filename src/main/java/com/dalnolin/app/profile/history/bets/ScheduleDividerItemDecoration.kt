/*
 * Draws a divider under each RecyclerView item whose view type equals scheduleViewType, but only
 * when the next child is also of that type. getItemOffsets reserves the divider's intrinsic height
 * below every schedule item. onDraw then paints the divider into that space, clipped to the
 * parent's padded area. Both rely on isSchedule, which checks the layout manager's view type for a
 * child. A null divider turns off drawing and reserves zero height.
 */
package com.dalnolin.app.profile.history.bets

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class ScheduleDividerItemDecoration(val divider: Drawable?,
                                    @LayoutRes val scheduleViewType: Int) : RecyclerView.ItemDecoration() {

    private val mBounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        divider ?: return

        // The save and restore pair keeps the clip below from affecting later drawing on this
        // canvas.
        canvas.save()
        val left: Int
        val right: Int

        left = parent.paddingLeft
        right = parent.width - parent.paddingRight

        // Clipping to the padded content area stops dividers of items that are partly scrolled
        // under the padding from being painted over it.
        canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            // A divider is drawn only between two consecutive schedule items
            if (isSchedule(parent.getChildAt(i), parent) && isSchedule(parent.getChildAt(i + 1), parent)) {
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translationY makes the divider follow an item during animations. For
                // example, a bottom of 300 with translationY -12.4 gives 288, so a 2px divider
                // spans 286 to 288.
                val bottom = mBounds.bottom + child.translationY.roundToInt()
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(left + child.paddingLeft, top, right - child.paddingRight, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isSchedule(view, parent)) {
            return
        }
        outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }

    private fun isSchedule(child: View?, parent: RecyclerView): Boolean {
        // getChildAt returns null past the last child, so the last visible item never gets a
        // divider drawn.
        child ?: return false
        return parent.layoutManager?.getItemViewType(child)?.let { it == scheduleViewType } ?: false
    }

}
