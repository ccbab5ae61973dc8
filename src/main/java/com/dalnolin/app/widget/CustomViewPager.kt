/*
 * A ViewPager that, while the user drags left on the last page, reports progress from 0 to 1 to
 * swipeListener instead of moving the pager, and reports 0 with actionUp set on release.
 */
package com.dalnolin.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Custom ViewPager that reports swiping left from the last page to an [OnSwipeListener]
 */

class CustomViewPager : ViewPager {
    var swipeListener: OnSwipeListener? = null
    private val percentOffset = 0.25
    /**
     * This is the x of the latest ACTION_DOWN, seen first in onInterceptTouchEvent, and it is the
     * origin for measuring drag distance.
     */
    private var startDragX = 0

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!= null && ev.action == MotionEvent.ACTION_DOWN) {
            startDragX = ev.x.toInt()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_MOVE) {
                val adapter = adapter

                if (adapter != null) {
                    if (adapter.count > 0 && adapter.count - 1 == currentItem && startDragX > ev.x) {
                        // Progress is the drag distance over a quarter of the width: with width
                        // 400, start 300 and x 200, it is 100 / 100 = 1, and larger values are
                        // clamped to 1.
                        val offset = ((startDragX - ev.x.toInt()) / (measuredWidth * percentOffset)).toFloat()
                        swipeListener?.onLastPageSwipe(if (offset > 1) 1f else offset, false)
                        // Returning without calling super keeps the pager from handling this move.
                        return false
                    }
                    // Any other move reports 0, which resets the listener's progress.
                    swipeListener?.onLastPageSwipe(0f, false)
                }
            } else if (ev.action == MotionEvent.ACTION_UP) {
                swipeListener?.onLastPageSwipe(0f, true)
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Horizontal scrolling is reported as possible in both directions on every page.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return true
    }

    /**
     * Receives the swipe progress past the last page
     */
    interface OnSwipeListener {
        fun onLastPageSwipe(offset: Float, actionUp: Boolean)
    }
}
