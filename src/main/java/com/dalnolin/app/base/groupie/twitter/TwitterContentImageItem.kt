/*
 * Shows a tweet image in a list row, with the row height set from the image's aspect ratio.
 * Picasso loads the picture. A tap logs an analytics event and opens a full-screen
 * StfalconImageViewer that animates from the row's image view. A transparent overlay is laid over
 * the viewer and closes it on a short tap. bind makes the image clickable and installs the
 * listener; unbind removes the listener and turns clickable off again.
 */
package com.dalnolin.app.base.groupie.twitter

import android.icu.util.Calendar
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.databinding.ItemMediaTwitterContentBinding
import com.dalnolin.util.MeasureUtils
import com.squareup.picasso.Picasso
import com.stfalcon.imageviewer.StfalconImageViewer
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.math.roundToInt

data class TwitterContentImageItem(
    override val eventId: String,
    private val imageUrl: String,
    private val aspectRatio: Float
) : ContentItem<ItemMediaTwitterContentBinding>(eventId.hashCode()), TwitterItem {

    override fun initializeViewBinding(view: View): ItemMediaTwitterContentBinding {
        return ItemMediaTwitterContentBinding.bind(view)
    }

    override fun bind(binding: ItemMediaTwitterContentBinding, position: Int) {
        binding.contentView.isClickable = true
        binding.title.text = ""
        binding.title.isGone = true

        binding.root.apply {
            // A NaN, zero or negative ratio falls back to MeasureUtils.px(250f). Any other ratio
            // divides the screen width, rounded to whole pixels. For example, a width of 1080 and
            // a ratio of 1.5 gives 720.
            val height = when {
                aspectRatio.isNaN() || aspectRatio <= 0 -> {
                    MeasureUtils.px(250f)
                }
                else -> {
                    val screenWidth = MeasureUtils.getScreenWidth()
                    (screenWidth / aspectRatio).roundToInt()
                }
            }
            // Compares against the current laid-out height. Layout params are only reassigned when
            // the height differs, because setting them requests a new layout.
            if (this.height != height) {
                val layoutParams = layoutParams
                layoutParams.height = height
                this.layoutParams = layoutParams
            }
        }
        binding.contentView.apply {
            // FIT_XY stretches the image to the view's bounds, so the height computed above sets
            // its proportions.
            scaleType = ImageView.ScaleType.FIT_XY
            // Stays null until show() returns. The overlay's touch listener reads it later, so it
            // points at the open viewer once taps arrive.
            var imageContainer: StfalconImageViewer<String>? = null
            Picasso.get().load(imageUrl).into(this)
            setOnClickListener {
                AnalyticManager.track("news_image_click")
                // Press start time in milliseconds. It is written on ACTION_DOWN and read on
                // ACTION_UP, and each opened viewer gets its own copy.
                var startClick = 0L
                FrameLayout(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // A short tap on the overlay closes the viewer.
                    setOnTouchListener { v, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                startClick = Calendar.getInstance().timeInMillis
                            }
                            MotionEvent.ACTION_UP -> {
                                val clickDuration =
                                    Calendar.getInstance().timeInMillis - startClick
                                // The threshold is 200 ms: a 150 ms press closes the viewer, while
                                // a 300 ms press or drag leaves it open.
                                if (clickDuration < 200L) {
                                    imageContainer?.close()
                                }
                                // Calls performClick so the touch is also reported as a click, as
                                // touch listeners are expected to do for accessibility.
                                v.performClick()
                            }
                        }
                        // Returning false leaves the event unconsumed, so the viewer underneath
                        // still gets it.
                        false
                    }
                }.let { container ->
                    imageContainer = StfalconImageViewer.Builder(
                        binding.contentView.context,
                        mutableListOf(imageUrl)
                    ) { view, image ->
                        Picasso.get().load(image).into(view)
                    }.withHiddenStatusBar(false)
                        .withBackgroundColorResource(R.color.image_viewer_bg)
                        .withTransitionFrom(binding.contentView)
                        .withOverlayView(container)
                        .show()
                }
            }
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemMediaTwitterContentBinding>) {
        // Clearing the listener and clickable state undoes what bind set. The next bind restores
        // both.
        super.unbind(viewHolder)
        viewHolder.binding.contentView.setOnClickListener(null)
        viewHolder.binding.contentView.isClickable = false
    }

    override fun getLayout() = R.layout.item_media_twitter_content

}
