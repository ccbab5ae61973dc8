/*
 * Plays a single video story whose StoryData is passed in the fragment arguments. The thumbnail
 * and a loader stay visible until the first frame renders, and the video view is sized to the
 * clip's aspect ratio within the screen. A MediaPlayerController's state callbacks start a 100 ms
 * progress poll on the view's handler, and the progress is reported to the host Activity when it
 * implements OnProgressListener. The host drives playback through show, pause and reset. When
 * playback ends, the parent AuthorStoryFragment is asked once for the next story.
 */
package com.dalnolin.app.stories.story

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.match.MediaPlayerController
import com.dalnolin.app.stories.author.AuthorStoryFragment
import com.dalnolin.databinding.FragmetVideoStoryBinding
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.entities.stories.StoryData
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.events.StoriesDataChangeEvent
import com.google.android.exoplayer2.Player
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import org.greenrobot.greendao.DaoException
import kotlin.math.roundToInt

internal const val STORY_DATA_KEY = "story_data_args"

class VideoStoryFragment : BaseFragment(), StoryScreen {

    private var parentProgressListener: OnProgressListener? = null
    private var binding : FragmetVideoStoryBinding? = null
    private var mediaPlayerController: MediaPlayerController? = null
        get() = field
        set(newMediaPlayerController) {
            mediaPlayerController?.destroy()
            field = newMediaPlayerController
        }

    /**
     * Read lazily on first use; the !! throws if the arguments lack a StoryData under
     * STORY_DATA_KEY.
     */
    private val storyData: StoryData by lazy {
        (arguments?.getSerializable(STORY_DATA_KEY) as? StoryData)!!
    }

    private var isShow: Boolean = false

    /**
     * Keeps repeated STATE_ENDED callbacks from calling nextStory more than once; only reset
     * clears it.
     */
    internal var isOpenNext = false

    /**
     * One shared Runnable instance, so removeCallbacks can cancel exactly the pending poll.
     */
    internal val updateProgressAction = Runnable {
        updateProgressBar()
    }

    companion object {
        @JvmStatic
        fun newInstance(storyData: StoryData): Fragment = VideoStoryFragment().apply {
            this.arguments = Bundle().apply {
                putSerializable(
                    STORY_DATA_KEY,
                    storyData
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the host Activity is checked; with any other host, progress is computed but not
        // reported.
        if (context is OnProgressListener) {
            parentProgressListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragmet_video_story, container, false)
        binding = FragmetVideoStoryBinding.bind(v)
        return v;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            loader.visibility = View.VISIBLE

            Picasso.get()
                .load(storyData.thumbnailUrl)
                .into(preview)

            // Example: a 720x1280 clip gives ratio 0.5625, and on a 1080-wide screen viewHeight is
            // 1920. If the screen is 1800 high, the view becomes 1800 high and 1012.5 rounded to
            // 1013 wide; otherwise it is full width.
            val ratio = storyData.width.toFloat() / storyData.height
            val viewHeight = MeasureUtils.getScreenWidth() / ratio
            val maxHeight = MeasureUtils.getScreenHeight()
            if (viewHeight.roundToInt() > maxHeight) {
                videoView.layoutParams.height = maxHeight
                val width = maxHeight * ratio
                videoView.layoutParams.width = width.roundToInt()
            } else {
                val width = MeasureUtils.getScreenWidth()
                videoView.layoutParams.width = width
                val height = width / ratio
                videoView.layoutParams.height = height.roundToInt()
            }

            val listener = object : MediaPlayerController.Listener {
                override fun onError() {
                }

                override fun onFirstFrameRendered() {
                    loader.visibility = View.GONE
                    preview.animate()
                        .alphaBy(1f)
                        .alpha(0f)
                        .setDuration(400)
                        .start()
                }
            }
            mediaPlayerController =
                MediaPlayerController(listener, videoView)
            // An ended state stops polling and advances to the next story. Every other state
            // change calls updateProgressBar, which restarts polling while the player is active.
            mediaPlayerController?.setStateChangesListener {
                if (it == Player.STATE_ENDED) {
                    view.handler?.removeCallbacks(updateProgressAction)
                    if (!isOpenNext) {
                        isOpenNext = true
                        (parentFragment as? AuthorStoryFragment)?.nextStory()
                    }
                } else {
                    updateProgressBar()
                }
            }
            mediaPlayerController?.exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
            mediaPlayerController?.init(storyData.mediaUrl, false)
        }
    }

    internal fun updateProgressBar() {
        val player = mediaPlayerController?.exoPlayer
        val duration: Long = player?.duration ?: 0L
        val position = player?.currentPosition ?: 0L
        // Percentage of the clip played, for example position 3000 ms of 12000 ms gives 25.
        val progress = (position.toFloat() / duration * 100).toInt()
        parentProgressListener?.onProgress(progress)
        // Removing before reposting keeps at most one poll pending, even when state changes and
        // the poll both call this method.
        view?.handler?.removeCallbacks(updateProgressAction)
        val state = player?.playbackState ?: Player.STATE_IDLE
        // Polling stops at 100 percent or when the player is idle or ended; a later state change
        // can restart it.
        if (progress != 100 && state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
            // Update progress again after 100 ms
            view?.handler?.postDelayed(updateProgressAction, 100)
        }
    }

    override fun onResume() {
        // Resumes playback only if the host last called show, so a page that is not on screen
        // stays paused after the app resumes.
        if (isShow) {
            mediaPlayerController?.start()
        }
        super.onResume()
    }

    override fun show() {
        isShow = true
        mediaPlayerController?.start()
        // The change event is posted only the first time this story is marked as shown.
        if(!storyData.isShowed) {
            storyData.isShowed = true
            EventBus.getDefault().post(StoriesDataChangeEvent(Story::class.java))
        }
        // Persists the shown flag, then reloads the entity; a DaoException from refresh is
        // ignored.
        storyData.update()
        try {
            storyData.refresh()
        } catch (e: DaoException){
        }
    }

    override fun pause() {
        isShow = false
        mediaPlayerController?.pause()
    }

    override fun onPause() {
        mediaPlayerController?.pause()
        super.onPause()
    }

    override fun reset() {
        isShow = false
        // Clearing isOpenNext lets the story advance again the next time it plays to the end.
        isOpenNext = false
        mediaPlayerController?.stop()
    }

    override fun onDestroyView() {
        // Cancels the pending poll before the view and its handler go away, and setting the
        // controller to null destroys the player through the setter.
        view?.handler?.removeCallbacks(updateProgressAction)
        mediaPlayerController = null
        binding = null
        super.onDestroyView()
    }
}
