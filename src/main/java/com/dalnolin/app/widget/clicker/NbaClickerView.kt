/*
 * Basketball variant of GameClickerView: it sets throw speed from scene width, fall speed from
 * scene height, a target height, the ball drawable and the layout, and it uses a throw friction of
 * 0.5. When the base class calls animateTarget, the basket springs back to scale 1 on both axes.
 */
package com.dalnolin.app.widget.clicker

import android.content.Context
import android.util.AttributeSet
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.dalnolin.R
import com.dalnolin.util.MeasureUtils

class NbaClickerView : GameClickerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val throwVelocity: Float get() = scene.width * 2f
    override val fallVelocity: Float get() = scene.height * 1f
    /**
     * Half the background item's height, less MeasureUtils.px(50f); a height of 800 gives 400
     * minus that offset. With no background item it falls back to the target's y minus the same
     * offset.
     */
    override val targetY: Float
        get() = calculatedBackgroundItem?.height?.let { it / 2f - MeasureUtils.px(50f) }
                ?: calculatedTarget.y - MeasureUtils.px(50f)
    override val drawableBall: Int get() = R.drawable.ic_nba

    private var basketScaleXAnimation: SpringAnimation? = null
    private var basketScaleYAnimation: SpringAnimation? = null

    override fun throwFriction(): Float = 0.5f
    override fun inflateClicker() {
        inflate(context, R.layout.view_nba_clicker, this)
    }

    override fun animateTarget() {
        // Cancelling the springs still running from a previous call keeps two animations from
        // driving the same scale.
        basketScaleXAnimation?.cancel()
        basketScaleYAnimation?.cancel()

        basketScaleYAnimation = SpringAnimation(calculatedTarget, DynamicAnimation.SCALE_Y, 1f).apply {
            setSpring(springForce)
            // A start velocity of 1 makes the spring move even when the scale already equals its
            // final value of 1.
            setStartVelocity(1f)
            start()
        }
        basketScaleXAnimation = SpringAnimation(calculatedTarget, DynamicAnimation.SCALE_X, 1f).apply {
            setSpring(springForce)
            setStartVelocity(1f)
            start()
        }
    }
}
