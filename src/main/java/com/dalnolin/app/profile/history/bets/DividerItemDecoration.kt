/*
 * Reserves room under each row the adapter selects and paints the divider drawable there.
 * getItemOffsets adds the drawable's intrinsic height below a selected row, and onDraw fills that
 * strip across the padded width.
 */
package com.dalnolin.app.profile.history.bets

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws [divider] under each row whose position the adapter marks with showDivider.
 */
class DividerItemDecoration(private val adapter: DividerAdapter,
                            private val divider: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Reused for each child in onDraw, so no rectangle is allocated per row.
     */
    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Clipping to the padded area keeps dividers of rows scrolled under the padding from
        // drawing over it.
        c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !adapter.showDivider(position)) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider under a row while that row is moved or
            // animated.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
        c.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !adapter.showDivider(position)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        outRect.set(0, 0, 0, divider.intrinsicHeight)
    }
}
