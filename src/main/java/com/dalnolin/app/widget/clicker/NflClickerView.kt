/*
 * Football variant of GameClickerView: it throws at half the scene width with a fixed angle, falls
 * at full width speed and uses a low friction of 0.1. It places the target horizontally at one
 * quarter or three quarters of the scene. animateTarget springs only the target's horizontal scale
 * and copies each value onto the background item.
 */
package com.dalnolin.app.widget.clicker

import android.content.Context
import android.util.AttributeSet
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.dalnolin.R

class NflClickerView : GameClickerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val throwVelocity: Float get() = scene.width / 2f
    override val angle: Float get() = 0.007f
    override val fallVelocity: Float get() = scene.width.toFloat()
    /**
     * Half the target's own height, not its y position in the scene.
     */
    override val targetY: Float get() = calculatedTarget.height / 2f

    override val drawableBall: Int get() = R.drawable.ic_nfl

    private var springScaleYLowerAnimation: SpringAnimation? = null

    override fun throwFriction(): Float = 0.1f
    override fun inflateClicker() {
        inflate(context, R.layout.view_nfl_clicker, this)
    }

    override fun getTargetX(right: Boolean): Float {
        return if (right) {
            (scene.width / 4f) * 3
        } else scene.width / 4f
    }

    override fun animateTarget() {
        springScaleYLowerAnimation?.cancel()
        springScaleYLowerAnimation?.addUpdateListener(null)

        // Despite the field name, this spring animates SCALE_X.
        springScaleYLowerAnimation = SpringAnimation(calculatedTarget, DynamicAnimation.SCALE_X, 1f).apply {
            setSpring(springForce)
            // The update listener mirrors each spring value onto the background item's scaleX, so
            // both stretch together.
            setStartVelocity(1f).addUpdateListener { animation, value, velocity ->
                calculatedBackgroundItem?.scaleX = value
            }.start()
        }
    }
}
