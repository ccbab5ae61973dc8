/*
 * A dialog that fills the screen with a tinted backdrop and centres the given view on it with
 * margins. setContentView wraps every view in a FrameLayout that draws the fade colour and cancels
 * the dialog on a touch outside the content. onCreate stretches the window to full size so that
 * this backdrop covers the screen. create fills in any missing margins from a dimension resource.
 */
package com.dalnolin.app.widget.alert

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import com.dalnolin.R

class CustomDialog private constructor(
    context: Context,
    private val verticalMargin: Int,
    private val horizontalMargin: Int,
    private val isMatchParent: Boolean
) : AppCompatDialog(context, R.style.Theme_DalnoLin_Dialog_FullScreen) {
    init {
        // Window features must be requested before content is set, so the title bar is removed
        // here, when the dialog is built.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun setContentView(view: View) {
        super.setContentView(wrap(view))
    }

    private fun wrap(content: View): View {
        val res = context.resources
        // The same value sets both width and height, so the content either fills the space inside
        // the margins or wraps to its own size.
        val width = if (isMatchParent) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        val backgrounder = FrameLayout(context)
        val params = FrameLayout.LayoutParams(width, width)
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        params.gravity = Gravity.CENTER
        backgrounder.addView(content, params)
        val bounds = Rect()
        // A touch outside the content cancels the dialog
        backgrounder.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The bounds are read again on every down event, so they follow the content's
                // current position. Touches inside the content return false and are not consumed.
                content.getGlobalVisibleRect(bounds)
                if (!bounds.contains(event.x.toInt(), event.y.toInt())) {
                    cancel()
                    return@setOnTouchListener true
                }
            }
            false
        }
        backgrounder.background = ColorDrawable(
            ResourcesCompat.getColor(
                res, R.color.fade_bg, backgrounder.context.theme
            )
        )
        return backgrounder
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            verticalMargin: Int? = null,
            horizontalMargin: Int? = null,
            isMatchParent: Boolean = true
        ): AppCompatDialog {
            val resources = context.resources
            // A null margin falls back to the dimension resource in pixels. For example,
            // create(context) uses that resource for both margins and fills the parent.
            return CustomDialog(
                context = context,
                verticalMargin = verticalMargin
                    ?: resources.getDimensionPixelSize(R.dimen.dialog_vertical_margin),
                horizontalMargin = horizontalMargin
                    ?: resources.getDimensionPixelSize(R.dimen.dialog_vertical_margin),
                isMatchParent = isMatchParent
            )
        }
    }
}
