/*
 * Draws a logo drawable with a blurred black vertical stroke sweeping across it from left to
 * right, repeating while the view is attached. A coroutine on the main dispatcher advances lineX
 * and calls invalidate every 16 ms, and onDraw paints the current frame from lineX. Attaching
 * starts the loop, except in the layout editor, and detaching cancels it.
 */
package com.dalnolin.app.widget.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.dalnolin.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CPLoader(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint().apply {
        color = Color.BLACK
        strokeWidth = 40f
        style = Paint.Style.STROKE
        // SRC_ATOP keeps the stroke only where the bitmap already has logo pixels, so the sweep
        // never shows outside the logo's shape.
        maskFilter = BlurMaskFilter(30f, BlurMaskFilter.Blur.NORMAL)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    private var lineX = 0f
    private val logoDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.cploader)
    private val animationDuration = 600L
    private val animationDelay = 16L

    private var animationJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) this.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A fresh offscreen bitmap holds only the logo, so SRC_ATOP composites the stroke against
        // the logo alone rather than against whatever is already on the view's canvas.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)

        logoDrawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(bitmapCanvas)
        }

        // The line starts above the top edge and runs past the bottom, so the blurred ends fall
        // outside the visible area.
        bitmapCanvas.drawLine(lineX, -20f, lineX, height + 40f, paint)

        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    fun start() {
        // Cancels any running loop first, so repeated calls never leave two coroutines moving
        // lineX.
        stop()
        animationJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                lineX = 0f
                while (lineX < width) {
                    // The step is width / (600 / 16), and the divisor uses integer division,
                    // giving 37. For a width of 370 that is 10 px per frame, so one pass takes
                    // about 37 frames (roughly 600 ms) before the 200 ms pause.
                    lineX += width.toFloat() / (animationDuration / animationDelay)
                    invalidate()
                    delay(animationDelay)
                }
                delay(200)
            }
        }
    }

    fun stop() {
        animationJob?.cancel()
        animationJob = null
    }
}
