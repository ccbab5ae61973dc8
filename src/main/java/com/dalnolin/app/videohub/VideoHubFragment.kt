/*
 * Shows a swipeable pager of videos, with one player fragment for each entry in the view model's
 * state. The page-change callback and the state observer feed each other. Swipes write the current
 * index into the state. State updates grow the adapter and move the pager, and userSwipe marks
 * moves made from code so that only real swipes are tracked and counted. Selecting the last page
 * asks the view model for more videos.
 */
package com.dalnolin.app.videohub

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.base.lazyViewModel
import com.dalnolin.app.videohub.playlist.VideoHubPlaylistActivity
import com.dalnolin.databinding.FragmentVideohubBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.entities.Video
import com.dalnolin.util.Prefs
import javax.inject.Inject
import org.json.JSONObject

class VideoHubFragment : BaseFragment(R.layout.fragment_videohub), VideoHubPlayerListener {

    @Inject
    lateinit var viewModelFactory: VideoHubViewModel.Factory
    private val viewModel: VideoHubViewModel by lazyViewModel { viewModelFactory.create() }

    private lateinit var binding: FragmentVideohubBinding
    private lateinit var adapter: FragmentStateAdapter
    /**
     * List the adapter shows, replaced on each state update and read by getItemCount and
     * createFragment.
     */
    private var videos = listOf<Video>()
    // False while the page is changed from code, so that change is not tracked as a swipe
    private var userSwipe = true
    /**
     * Compared with the newly selected position to tell a forward swipe from a backward one.
     */
    private var prevPosition: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the lazy view model calls
        // viewModelFactory.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideohubBinding.bind(view)

        AnalyticManager.track("Videohub_screen")
        adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = videos.size

            override fun createFragment(position: Int): Fragment {
                return VideoHubPlayerFragment.newInstance(videos[position])
            }
        }

        binding.menu.setOnClickListener {
            displayPlaylist()
            AnalyticManager.track("videohub_playlist_tap")
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (userSwipe) {
                    // An equal position falls through and is tracked as "previous".
                    if (prevPosition < position) {
                        AnalyticManager.track("videohub_swipe", JSONObject().putOpt("direction", "next"))
                    } else {
                        AnalyticManager.track("videohub_swipe", JSONObject().putOpt("direction", "previous"))
                    }
                    // Increments the stored watch counter, for example from 4 to 5, then reports
                    // it and saves it.
                    Prefs.get().videohubWatched.inc().let {
                        AnalyticManager.addUserProperty("videohub_watched", it.toString())
                        Prefs.get().videohubWatched = it
                    }
                }
                // Reset so the next page change counts as a user swipe again.
                userSwipe = true
                prevPosition = position

                // Changes a field of the held state object in place, which does not notify
                // LiveData observers, so the observer below does not run for it.
                viewModel.getState().value?.current = position

                // With 10 videos, selecting position 9 starts loading more.
                if (videos.isNotEmpty() && position == videos.size - 1) {
                    viewModel.loadVideos()
                }
            }
        })

        viewModel.loadVideos()

        viewModel.getState().observe(viewLifecycleOwner) { state ->
            if (state == null) {
                return@observe
            }
            binding.spinner.visibility = View.GONE

            val prevSize = videos.size
            videos = state.videos
            binding.menu.visibility = if (videos.isNotEmpty()) View.VISIBLE else View.GONE
            // Growth is reported as a tail insertion that keeps existing pages. For example, going
            // from 10 to 15 inserts 5 items starting at index 10. A shorter list rebuilds every
            // page, and an equal size notifies nothing.
            if (prevSize < videos.size) {
                adapter.notifyItemRangeInserted(prevSize, videos.size - prevSize)
            } else if (prevSize > videos.size) {
                adapter.notifyDataSetChanged()
            }
            // userSwipe is cleared only when the pager will actually move, so the onPageSelected
            // this triggers skips analytics.
            if (binding.viewPager.currentItem != state.current) {
                userSwipe = false
                binding.viewPager.setCurrentItem(state.current)
            }
        }
    }

    override fun onVideoEnd() {
        viewModel.next()
    }

    /**
     * Counts as a watched video, the same way a swipe does, before replacing the view model's
     * state.
     */
    fun setState(state: VideoHubViewModelState) {
        Prefs.get().videohubWatched.inc().let {
            AnalyticManager.addUserProperty("videohub_watched", it.toString())
            Prefs.get().videohubWatched = it
        }

        viewModel.setState(state)
    }

    /**
     * Throws if the state has no value yet. The result goes to the host activity under request
     * code 777.
     */
    private fun displayPlaylist() {
        requireActivity().startActivityForResult(
            VideoHubPlaylistActivity.intent(
                requireActivity(),
                viewModel.getState().value!!
            ), 777
        )
    }
}
