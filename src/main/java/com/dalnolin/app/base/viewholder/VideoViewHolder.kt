/*
 * Holds an ItemVideoBinding row and exposes its views through VideoPlayerHolder; each bind casts
 * the item to TwitterContentVideoItem and parses its videoUrl into mediaUri, so mediaUri follows
 * the item bound last.
 */
package com.dalnolin.app.base.viewholder

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dalnolin.app.base.groupie.twitter.TwitterContentVideoItem
import com.dalnolin.databinding.ItemVideoBinding
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.properties.Delegates

class VideoViewHolder(binding: ItemVideoBinding) : GroupieViewHolder<ItemVideoBinding>(binding), VideoPlayerHolder {
  override val videoContainer: ViewGroup = binding.videoContainer
  override val playIcon: ImageView = binding.playIcon
  override val preview: ImageView = binding.preview
  override val volumeToggle: View = binding.mute
  override val rootView: View = binding.root
  override val loaderView: View = binding.loader
  /**
   * Reading mediaUri before the first bind throws IllegalStateException from Delegates.notNull.
   */
  override var mediaUri by Delegates.notNull<Uri>()

  override fun bind(
    item: Item<*>,
    onItemClickListener: OnItemClickListener?,
    onItemLongClickListener: OnItemLongClickListener?
  ) {
    super.bind(item, onItemClickListener, onItemLongClickListener)
    // Only TwitterContentVideoItem may be bound here; any other item fails this cast with
    // ClassCastException.
    val video = item as TwitterContentVideoItem
    val url = video.videoUrl
    mediaUri = Uri.parse(url)
  }
}
