/*
 * Abstract touch-driven mini game view: each press on the button reports a click to the listener
 * and throws a ball image from a random side of the scene toward its centre. The ball is moved by
 * a FlingAnimation over a custom x property that also places it on a parabola and shrinks it from
 * twice to normal size, stopping at the scene's midpoint at the latest. The end listener then
 * calls endThrowAnimation, which runs the subclass target hook and a downward fling that removes
 * the ball. Subclasses supply the layout, ball drawable and vertex height, and may tune
 * velocities, friction and curve; the boosted flag picks boosted target and background variants
 * where the layout has them.
 */
package com.dalnolin.app.widget.clicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringForce
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.di.Injector
import com.dalnolin.system.AdMobManager
import com.dalnolin.util.MeasureUtils
import java.util.Random
import javax.inject.Inject
import org.joda.time.DateTime

@SuppressLint("ClickableViewAccessibility")
abstract class GameClickerView: FrameLayout{

    @Inject
    lateinit var adMobManager: AdMobManager

    /**
     * Called on every touch-down of the button with the current boosted flag, before the ball is
     * thrown.
     */
    var listener: OnClickerListener? = null
    private val random  by lazy { Random() }

    private val halloweenRange by lazy { 25..31 }

    // views below are looked up right after the layout is inflated
    init {
        // Kotlin runs initialisers and init blocks in declaration order, so this runs before every
        // findViewById initialiser below; placed after them, those lookups would search an empty
        // layout.
        Injector.appComponent.inject(this)
        inflateClicker()
    }

    /**
     * Fixed once at construction: true only from 25 to 31 October of the current date, when every
     * thrown ball uses the Halloween drawable instead of drawableBall.
     */
    private val isHalloween: Boolean = run {
        val now = DateTime.now()
        if (now.monthOfYear == 10 && (halloweenRange.first <= now.dayOfMonth) && (now.dayOfMonth <= halloweenRange.last)) {
            return@run true
        } else {
            return@run false
        }
    }

    val scene: FrameLayout = findViewById(R.id.scene)

    val backgroundItem: ImageView? = findViewById(R.id.backgroundItem)
    private val backgroundItemBoosted: ImageView? = findViewById(R.id.backgroundItemBoosted)

    /**
     * Falls back to the normal view whenever the layout has no boosted variant; calculatedTarget
     * below does the same for the target.
     */
    val calculatedBackgroundItem: ImageView?
    get() {
        if (boosted && backgroundItemBoosted != null) {
            return backgroundItemBoosted
        } else {
            return backgroundItem
        }
    }

    val target: ImageView = findViewById(R.id.target)
    private val targetBoosted: ImageView? = findViewById(R.id.targetBoosted)

    val calculatedTarget: ImageView
        get() {
            if (boosted && targetBoosted != null) {
                return targetBoosted!!
            } else {
                return target
            }
        }

    private val button: ImageView = run {
        val inflatedButton: ImageView = findViewById(R.id.button)
        // Returning true consumes every event, so the button keeps receiving the later ACTION_UP.
        inflatedButton.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    listener?.onClickerClick(boosted)
                    // A random boolean picks the starting side, true meaning the right edge.
                    throwBall(random.nextBoolean())
                    inflatedButton.animate().translationY(20f).setDuration(50).start()
                }
                MotionEvent.ACTION_UP -> inflatedButton.animate().translationY(0f).setDuration(50).start()
            }

            true
        }

        return@run inflatedButton
    }

    private val boostLabel: TextView? = findViewById(R.id.boostLabel)
    private val boostButton: LinearLayout? = run {
        val inflatedButton = findViewById<LinearLayout>(R.id.boostButton)
        inflatedButton?.setOnClickListener {
            // Only the analytics event is sent, and only while not boosted; the flag itself is not
            // changed here.
            if (!boosted) {
                AnalyticManager.track("clicker_game_boost_tapped")
            }
        }

        return@run inflatedButton
    }

    private val boostDuration = 60000L
    var boosted = false

    private val springDampingRatio = 0.5f
    private val springStiffness = 200f
    /**
     * Shared by subclasses' target springs: damping 0.5 makes the spring overshoot and bounce
     * before settling at 1.
     */
    val springForce by lazy {
        SpringForce().apply {
            dampingRatio = springDampingRatio
            stiffness = springStiffness
            finalPosition = 1f
        }
    }

    var boostListener: ((boosted: Boolean) -> Unit)? = null

    /**
     * In pixels per second; for a 1000 px wide scene the throw starts at 3000.
     */
    open val throwVelocity: Float
        get() = scene.width * 3f

    open val fallVelocity: Float
        get() = scene.width * 3.0f

    open val angle: Float
            get() = 0.002f

    /**
     * Friction for the throw fling; higher values stop the ball sooner, possibly before it reaches
     * the centre.
     */
    open fun throwFriction(): Float = 0.2f

    abstract val drawableBall: Int

    /**
     * Y of the parabola's vertex, where the ball sits once it reaches the target x.
     */
    abstract val targetY: Float

    /**
     * Called from init before this class's view fields are looked up; it must inflate a layout
     * holding scene, target and button, as their non-null lookups fail otherwise.
     */
    abstract fun inflateClicker()

    /**
     * Normal and boosted variants are swapped only when the boosted one exists, so a layout with a
     * single variant keeps it visible.
     */
    private fun displayElements(boosted: Boolean) {
        boostLabel?.visibility = if (boosted) View.VISIBLE else View.GONE
        boostButton?.getChildAt(0)?.visibility = if (boosted) View.GONE else View.VISIBLE

        if (backgroundItemBoosted != null) {
            backgroundItem?.visibility = if (boosted) View.GONE else View.VISIBLE
            backgroundItemBoosted?.visibility = if (boosted) View.VISIBLE else View.GONE
        }

        if (targetBoosted != null) {
            target.visibility = if (boosted) View.GONE else View.VISIBLE
            targetBoosted?.visibility = if (boosted) View.VISIBLE else View.GONE
        }
    }

    private fun startBoostLabelAnimation() {
        boostLabel?.visibility = View.VISIBLE

        val blinkAnimation = AlphaAnimation(1f, 0.6f)
        blinkAnimation.repeatMode = Animation.REVERSE
        blinkAnimation.repeatCount = Animation.INFINITE
        blinkAnimation.duration = 500

        boostLabel?.startAnimation(blinkAnimation)
    }

    /**
     * Formats as mm:ss, for example 65000 ms gives 1 minute and 5 seconds, written 01:05; minutes
     * are not capped at 59.
     */
    private fun setBoostButtonText(milliseconds: Long) {
        val minutes = milliseconds / 1000 / 60
        val seconds = milliseconds / 1000 % 60
        val minutesText = String.format("%02d", minutes)
        val secondsText = String.format("%02d", seconds)
        var timerText = "$minutesText:$secondsText"

        // Zero shows the default string instead of 00:00.
        if (milliseconds == 0L) {
            timerText = context.getString(R.string.boost_button_default)
        }

        (boostButton?.getChildAt(1) as? TextView)?.text = timerText
    }

    private fun throwBall(fromRight: Boolean) {
        val ball = ImageView(scene.context)
        ball.setImageResource(if (isHalloween) R.drawable.ic_halloween else drawableBall)

        scene.addView(ball)
        ball.layoutParams.height = MeasureUtils.px(40f)
        ball.layoutParams.width = MeasureUtils.px(40f)
        // Starts at the right edge or at x 0; the fling then moves the value toward the middle.
        ball.x = if (fromRight) scene.width.toFloat() else 0f

        val halfSceneWidth = scene.width.toFloat() / 2

        val propertyCompat = object : FloatPropertyCompat<View>("x") {

            override fun setValue(view: View?, value: Float) {
                // Scale runs from 2 at the starting edge to 1 at the centre: with a 1000 px scene,
                // a right-hand ball at value 750 gets 750 / 500 = 1.5.
                val scaleSize = if (fromRight) {
                    value / halfSceneWidth
                } else {
                    (scene.width.toFloat() - value) / halfSceneWidth
                }
                if (view != null) {
                    // The animated value is the ball's centre, so its left edge is shifted by half
                    // its width.
                    view.x = value - ball.width / 2
                    // The y comes from the parabola through the target x and targetY, so the ball
                    // arcs down or up to the vertex.
                    view.y = calculateX(value, getTargetX(fromRight), targetY)
                    view.scaleX = scaleSize
                    view.scaleY = scaleSize
                }
            }

            override fun getValue(view: View?): Float = if (view != null) view.x else 0f
        }
        // From the right the velocity is negated and the minimum clamps at the midpoint; from the
        // left the maximum does, so either way the fling stops at the centre or earlier.
        val animation = fling(ball, throwVelocity, throwFriction(), propertyCompat, fromRight)
        if (fromRight) {
            animation.setMinValue(halfSceneWidth)
        } else {
            animation.setMaxValue(halfSceneWidth)
        }
        // Reaching the bound and stopping through friction both hand the ball to
        // endThrowAnimation.
        animation.addEndListener { anim, _, _, _ ->
            anim.cancel()
            endThrowAnimation(ball)
        }.start()
    }

    /**
     * Overrides that skip animateFall leave the ball in the scene, since only the fall removes it.
     */
    open fun endThrowAnimation(ball: ImageView) {
        animateTarget()
        animateFall(ball)
    }

    /**
     * Flings translationY downward until the ball reaches the scene height, then removes it.
     */
    fun animateFall(ball: ImageView) {
        fling(ball, fallVelocity, 0.1f, DynamicAnimation.TRANSLATION_Y)
                .setMaxValue(scene.height.toFloat())
                .addEndListener { _, _, _, _ -> scene.removeView(ball) }
                .start()
    }

    /**
     * X of the parabola's vertex; the default is the scene centre, where the throw also stops.
     */
    open fun getTargetX(fromRight: Boolean) = scene.width.toFloat() / 2

    // parabola angle * (x - a)^2 + b with its vertex at (a, b)
    internal fun calculateX(x: Float, a: Float, b: Float): Float {
        // Returns a y despite its name: with angle 0.002, a 500, b 100 and x 1000, y = 0.002 ×
        // 250000 + 100 = 600, so a ball entering at the edge starts 500 px below the vertex.
        return angle * x * x + (-2 * angle * a * x) + (angle * a * a + b)
    }

    private fun fling(view: View, startVelocity: Float, friction: Float,
                      floatPropertyCompat: FloatPropertyCompat<View>,
                      flip: Boolean = false): FlingAnimation {
        val flingAnimation = FlingAnimation(view, floatPropertyCompat)
        // flip only inverts the direction of the start velocity.
        flingAnimation.setStartVelocity(startVelocity * if (flip) -1 else 1)
        flingAnimation.friction = friction
        return flingAnimation
    }

    open fun animateTarget() {
        // no target animation by default
    }

    /**
     * Each constructor calls FrameLayout first, then the initialisers and init block in order.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnClickerListener {
        fun onClickerClick(boosted: Boolean)
    }
}
