/*
 * Binds a video row: the row height follows the screen width and the video's aspect ratio, the
 * preview image is loaded with Picasso, and a VideoViewHolder is created that turns videoUrl into
 * its mediaUri when bound.
 */
package com.dalnolin.app.base.groupie.twitter

import android.view.View
import androidx.core.view.isVisible
import com.dalnolin.R
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.app.base.viewholder.VideoViewHolder
import com.dalnolin.databinding.ItemVideoBinding
import com.dalnolin.util.MeasureUtils
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.math.roundToInt

/**
 * The item id given to ContentItem is the hash of eventId, so items with equal eventIds get equal
 * ids.
 */
class TwitterContentVideoItem(override val eventId: String,
                              val videoUrl: String,
                              private val imageUrl: String,
                              private val aspectRatio: Float) :
    ContentItem<ItemVideoBinding>(eventId.hashCode()), TwitterItem {

  override fun initializeViewBinding(view: View) = ItemVideoBinding.bind(view)

  override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVideoBinding> {
    return VideoViewHolder(initializeViewBinding(itemView))
  }

  override fun bind(binding: ItemVideoBinding, position: Int) {
    binding.preview.isVisible = true
    // Height is screen width divided by aspectRatio, e.g. 1080 / 1.5 = 720 px; a zero, negative or
    // NaN ratio falls back to MeasureUtils.px(250f).
    val v = binding.root
    // Подстраиваем по размеру видео
    val viewHeight = if (aspectRatio > 0 && aspectRatio.isNaN().not()) {
      (MeasureUtils.getScreenWidth() / aspectRatio).roundToInt()
    } else {
      MeasureUtils.px(250f)
    }

    // Layout params are reassigned only when the height differs, since assigning them requests a
    // new layout.
    if (v.height != viewHeight) {
      val params = v.layoutParams
      params.height = viewHeight
      v.layoutParams = params
    }

    Picasso.get()
        .load(imageUrl)
        .into(binding.preview)
  }


  override fun getLayout() = R.layout.item_video
}
