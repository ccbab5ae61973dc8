/*
 * Replaces a run of text with the same characters drawn in its own colour over a rounded box.
 * getSize reserves the text's measured width. draw fills a box of that width from line top to line
 * bottom, then draws the text at the baseline.
 */
package com.dalnolin.app.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * Draws the spanned text in [textColor] on a rounded rectangle of [backgroundColor].
 */
class RoundedBackgroundSpan(
    @ColorInt private val textColor: Int,
    @ColorInt private val backgroundColor: Int,
    private val cornerRadius: Int
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).roundToInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val rect = RectF(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat())
        // The paint is shared, so its colour is saved here and restored at the end; text drawn
        // after this span keeps its own colour.
        val color = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        paint.color = color
    }
}
