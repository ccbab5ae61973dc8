/*
 * Plays one Video from the fragment arguments through an ExoPlayer-backed MediaPlayerController,
 * showing its title and progress. The surface stays hidden behind a loader until the player
 * reports ready, then appears and tapping toggles pause. Progress is polled every 100 ms by
 * reposting a Runnable on the view handler and routed through onProgress to the progress bar. At
 * the end the player rewinds and the parent fragment, which must implement VideoHubPlayerListener,
 * is told.
 */
package com.dalnolin.app.videohub

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.match.MediaPlayerController
import com.dalnolin.app.stories.story.OnProgressListener
import com.dalnolin.databinding.FragmentVideohubPlayerBinding
import com.dalnolin.model.entities.Video
import com.dalnolin.util.BundleExtractorDelegate
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.properties.Delegates

class VideoHubPlayerFragment :
    BaseFragment(R.layout.fragment_videohub_player),
    OnProgressListener {

    private var listener: VideoHubPlayerListener by Delegates.notNull()
    /**
     * Read from the arguments under ARG_VIDEO; a value of another type throws ClassCastException,
     * and a missing one fails the final cast.
     */
    private var video: Video by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_VIDEO)
        if (value != null && value !is Video) {
            throw ClassCastException("Property $ARG_VIDEO has different class type")
        }
        value as Video
    }
    private lateinit var binding: FragmentVideohubPlayerBinding
    private lateinit var videoSurfaceView: PlayerView
    /**
     * Assigning a controller destroys the previous one first, so a replaced player is released
     * before the new one is kept.
     */
    private var mediaPlayerController: MediaPlayerController? = null
        set(value) {
            field?.destroy()
            field = value
        }
    /**
     * Points at this fragment, so progress computed in updateProgressBar lands in this fragment's
     * own progress bar.
     */
    private val parentProgressListener: OnProgressListener = this
    /**
     * Setting it also pauses or starts the controller and shows or hides the play button; it
     * touches binding, so it must only be set after onViewCreated.
     */
    private var isPause = false
        set(value) {
            if (value) {
                mediaPlayerController?.pause()
                binding.playButton.visibility = View.VISIBLE
            } else {
                mediaPlayerController?.start()
                binding.playButton.visibility = View.GONE
            }
            field = value
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the parent fragment implements VideoHubPlayerListener.
        listener = parentFragment as VideoHubPlayerListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVideohubPlayerBinding.bind(view)
        videoSurfaceView = binding.videoView
        initPlayer()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayerController?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only if the user had not paused, so a manual pause survives going to the
        // background and back.
        if (!isPause) {
            mediaPlayerController?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayerController?.destroy()
        mediaPlayerController = null
    }

    override fun onProgress(progress: Int) {
        binding.progress.progress = progress
    }

    private fun initPlayer() {
        binding.loader.visibility = View.VISIBLE
        binding.player.visibility = View.VISIBLE
        binding.loader.start()
        binding.progress.progress = 0
        binding.title.text = video.title
        val url = video.url
        initVideo(url)
    }

    private fun updateProgressBar() {
        val player = mediaPlayerController?.exoPlayer
        val duration = player?.duration ?: 0L
        val position = player?.currentPosition ?: 0L
        // Example: position 30000 ms of 120000 ms gives 25. The pending callback is removed before
        // reposting so only one poll is queued; polling stops at 100 or STATE_ENDED and keeps
        // going while duration is not positive.
        if (duration > 0) {
            val progress = (position / duration.toFloat() * 100).toInt()
            parentProgressListener.onProgress(progress)
            view?.handler?.removeCallbacks(updateProgressAction)
            val state = player?.playbackState ?: Player.STATE_IDLE
            if (progress != 100 && state != Player.STATE_ENDED) {
                view?.handler?.postDelayed(updateProgressAction, 100)
            }
        } else {
            view?.handler?.postDelayed(updateProgressAction, 100)
        }
    }

    private fun onPlayerReady(controller: MediaPlayerController) {
        videoSurfaceView.requestFocus()
        videoSurfaceView.visibility = View.VISIBLE
        videoSurfaceView.alpha = 1f
        binding.playButton.setOnClickListener {
            isPause = false
        }
        binding.player.setOnClickListener {
            isPause = !isPause
        }
        // If the view is not resumed yet, onResume starts playback later unless paused.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            controller.start()
        }
    }

    private fun initVideo(videoUrl: String) {
        // Without an attached context no controller is created and the loader stays up.
        val context = context ?: return
        mediaPlayerController = MediaPlayerController(context, mediaControllerListener)
        mediaPlayerController?.init(videoUrl, false)
        startVideo()
    }

    private fun startVideo() {
        val controller = mediaPlayerController ?: return
        videoSurfaceView.useController = false
        videoSurfaceView.visibility = View.INVISIBLE
        videoSurfaceView.setShutterBackgroundColor(0)
        videoSurfaceView.player = controller.exoPlayer
        // States above 2 (ready or ended) mean the player is already prepared, so the view is
        // revealed now instead of waiting for a state change.
        if (controller.exoPlayer.playbackState > 2) {
            binding.loader.visibility = View.GONE
            binding.loader.stop()
            onPlayerReady(controller)
        }
        controller.setStateChangesListener { state ->
            when (state) {
                // ready
                3 -> {
                    val mediaPlayerController = mediaPlayerController
                    if (mediaPlayerController != null) {
                        binding.loader.visibility = View.GONE
                        binding.loader.stop()
                        onPlayerReady(mediaPlayerController)
                    }
                }
                // ended: rewind and notify the parent
                4 -> {
                    mediaPlayerController?.exoPlayer?.seekTo(0)
                    updateProgressBar()
                    listener.onVideoEnd()
                }
                else -> updateProgressBar()
            }
        }
    }

    private val mediaControllerListener =
        object : MediaPlayerController.Listener {
            override fun onFirstFrameRendered() {
                // Fades the loader to transparent over 400 ms once the first frame shows.
                binding.loader.animate().alphaBy(1f).alpha(0f).setDuration(400).start()
            }

            override fun onError() {}
        }

    /**
     * Reposted by updateProgressBar itself, forming the polling loop; one shared instance lets
     * removeCallbacks find it.
     */
    private val updateProgressAction = Runnable { updateProgressBar() }

    companion object {
        private const val ARG_VIDEO = "video_key"

        /**
         * The video property reads the stored argument back.
         */
        fun newInstance(video: Video) =
            VideoHubPlayerFragment().apply {
                arguments = bundleOf(ARG_VIDEO to video)
            }
    }
}
