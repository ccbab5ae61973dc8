/*
 * Baseball variant of the clicker: it inflates its own layout and throws faster, at five scene
 * widths per second, with far lower friction along a flatter curve. Each time a ball lands it
 * springs the current target's scale.
 */
package com.dalnolin.app.widget.clicker

import android.content.Context
import android.util.AttributeSet
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.dalnolin.R

class MlbClickerView: GameClickerView {

    /**
     * Runs from the base init before this class's own fields are set, so it relies only on
     * context.
     */
    override fun inflateClicker() {
        inflate(context, R.layout.view_mlb_clicker, this)
    }

    /**
     * Kept so each landing can cancel the previous landing's springs before starting new ones.
     */
    private var goalScaleYAnimation: SpringAnimation? = null
    private var goalScaleXAnimation: SpringAnimation? = null

    override val fallVelocity: Float
        get() = scene.height * 2f

    override val throwVelocity: Float
        get() = scene.width * 5f

    /**
     * With a 90 px target the vertex is at y 30; with angle 0.0002 a ball entering 500 px from the
     * target x starts 0.0002 × 250000 = 50 px lower.
     */
    override val targetY: Float
        get() = calculatedTarget.height / 3f

    override fun animateTarget() {
        goalScaleYAnimation?.let { it.cancel() }
        goalScaleXAnimation?.let { it.cancel() }

        goalScaleYAnimation = SpringAnimation(calculatedTarget, DynamicAnimation.SCALE_Y, 1f).apply {
            spring = springForce
            // A negative start velocity first shrinks the target below 1, then the bouncy
            // springForce settles it back at 1.
            setStartVelocity(-1f)
            start()
        }

        goalScaleXAnimation = SpringAnimation(calculatedTarget, DynamicAnimation.SCALE_X, 1f).apply {
            spring = springForce
            setStartVelocity(-1f)
            start()
        }
    }

    override val angle: Float
        get() = 0.0002f

    override val drawableBall: Int
        get() = R.drawable.ic_mlb

    override fun throwFriction(): Float = 0.01f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
