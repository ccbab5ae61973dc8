package com.dalnolin.app.videohub.playlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.model.entities.Video

/**
 * The playlist's rows, one per video; a tap hands the video to the listener of [fragment], read at
 * click time.
 */
class VideoHubPlaylistAdapter(private val fragment: VideoHubPlaylistFragment) :
    BaseListAdapter<Video, BaseClickAction>() {

    private val clickListener = BaseListAdapter.OnItemClickListener<Video, BaseClickAction> { video, action ->
        if (action == BaseClickAction.CLICK) fragment.listener.onItemClick(video)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VideoHubPlaylistItem(parent, clickListener)
}
