/*
 * Holds one playlist row, showing a video's title and preview image. Taps on the row container go
 * to the given listener as a CLICK action for that video.
 */
package com.dalnolin.app.videohub.playlist

import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.databinding.ItemVideohubPlaylistBinding
import com.dalnolin.model.entities.Video
import com.squareup.picasso.Picasso

class VideoHubPlaylistItem(
    parent: ViewGroup,
    private val onClickListener: BaseListAdapter.OnItemClickListener<Video, BaseClickAction>
) : BaseViewHolder<Video, ItemVideohubPlaylistBinding, BaseClickAction>(
    parent, R.layout.item_videohub_playlist
) {
    override fun update(binding: ItemVideohubPlaylistBinding, video: Video) {
        // Set again on each update because holders are reused, so a tap reports the video now
        // shown rather than an earlier one.
        binding.container.setOnClickListener { onClickListener.onAction(video, BaseClickAction.CLICK) }
        binding.title.text = video.title
        // Picasso loads the preview in the background and puts it into the image view.
        Picasso.get().load(video.preview).into(binding.image)
    }
}
