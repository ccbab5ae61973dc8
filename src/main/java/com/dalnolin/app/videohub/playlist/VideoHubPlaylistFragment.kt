/*
 * Shows a paged list of videos drawn from a view model shared with the host activity. The host
 * activity must implement OnItemClickListener, since onAttach casts it. Reaching the bottom of the
 * list asks the view model for more videos, and a swipe asks it to refresh. Each new state
 * replaces the adapter's data, and the first state also scrolls the list to its current item.
 */
package com.dalnolin.app.videohub.playlist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.videohub.VideoHubViewModel
import com.dalnolin.databinding.FragmentVideohubPlaylistBinding
import com.dalnolin.model.entities.Video
import kotlin.properties.Delegates

class VideoHubPlaylistFragment : Fragment(R.layout.fragment_videohub_playlist) {

    interface OnItemClickListener {
        fun onItemClick(video: Video)
    }

    /**
     * Set after the first state is applied, so later page loads or refreshes do not jump the list
     * back to the current item.
     */
    private var scrolledToPosition = false
    private var binding: FragmentVideohubPlaylistBinding by Delegates.notNull()

    private val viewModel: VideoHubViewModel by activityViewModels()

    internal var listener: OnItemClickListener by Delegates.notNull()
        private set

    private val adapter = VideoHubPlaylistAdapter(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // OnItemClickListener.
        listener = activity as OnItemClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideohubPlaylistBinding.bind(view)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadVideos()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.swipeLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.getState().observe(viewLifecycleOwner) {
            it?.let {
                // The spinner is only stopped when the state holds videos, so a refresh that
                // yields an empty list leaves it showing.
                if (it.videos.isNotEmpty() && binding.swipeLayout.isRefreshing) {
                    binding.swipeLayout.isRefreshing = false
                }
                adapter.setData(it.videos)
                if (!scrolledToPosition) {
                    // current is used as an adapter position, so it should index into the videos
                    // just set.
                    binding.list.scrollToPosition(it.current)
                    scrolledToPosition = true
                }
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return VideoHubPlaylistFragment()
        }
    }
}
