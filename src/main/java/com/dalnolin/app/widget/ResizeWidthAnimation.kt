/*
 * Animates a view's width linearly from a start width to a target width by rewriting the view's
 * layout params on each frame and requesting a new layout; the start is the view's width when the
 * animation is built unless one is passed in.
 */
package com.dalnolin.app.widget

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation(
    private val mView: View, private val mWidth: Int, startWidth: Int? = null
) : Animation() {
    private val mStartWidth: Int = startWidth ?: mView.width
    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (mWidth == mView.width) {
            return
        }
        // For a start of 100, a target of 300 and interpolatedTime 0.5, the new width is 100 + 100
        // = 200. Nothing changes once the view already has the target width.
        val newWidth = mStartWidth + ((mWidth - mStartWidth) * interpolatedTime).toInt()
        if (mView.layoutParams.width != newWidth) {
            mView.layoutParams.width = newWidth
            mView.requestLayout()
        }
    }
}
