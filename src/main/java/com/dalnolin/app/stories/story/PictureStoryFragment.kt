/*
 * Shows one picture story: the image at the story's media URL is loaded into the preview, and once
 * it loads a timer reports progress to the parent fragment and then asks it to advance. The parent
 * drives playback through show, pause and reset, while onResume and onPause gate the same isPlay
 * flag, so the timer counts only while the story is shown and resumed. Assigning timerSubscription
 * cancels any running timer.
 */
package com.dalnolin.app.stories.story

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.stories.author.AuthorStoryFragment
import com.dalnolin.databinding.FragmetVideoStoryBinding
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.entities.stories.StoryData
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.events.StoriesDataChangeEvent
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PictureStoryFragment : BaseFragment(), StoryScreen {

    /**
     * Set by show and cleared by pause and reset; onResume resumes counting only when it is set.
     */
    private var isShow: Boolean = false
    /**
     * Atomic because the timer's filter reads it on an io thread while the main thread writes it.
     */
    private val isPlay: AtomicBoolean = AtomicBoolean(false)
    internal var binding: FragmetVideoStoryBinding? = null

    private var timerSubscription: Subscription? = null
        set(value) {
            field?.unsubscribe()
            field = value
        }
    private val storyData: StoryData by lazy {
        // Throws unless the arguments hold a StoryData under ARG_STORY_DATA, as newInstance puts
        // there.
        val serializable = arguments?.getSerializable(ARG_STORY_DATA)
        (serializable as? StoryData)!!
    }

    private val mediaUrl: String get() = storyData.mediaUrl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragmet_video_story, container, false).apply {
            binding = FragmetVideoStoryBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.videoView.visibility = View.GONE
        ImageLoader.getInstance().displayImage(mediaUrl, binding!!.preview, object : ImageLoadingListener {
            override fun onLoadingStarted(imageUri: String?, view: View?) {
            }

            override fun onLoadingCancelled(imageUri: String?, view: View?) {
            }

            override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                // The timer starts on any completed load; the blur is applied only if the image is
                // still this story's.
                timerSubscription = createTimerSubscription()
                if (imageUri != mediaUrl) return
                showBlur(view, imageUri, loadedImage)
            }

            override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
            }
        })
    }

    private fun showBlur(imageView: View?, imageUri: String?, loadedImage: Bitmap? = null) {
        if ((imageView as? ImageView)?.scaleType == ImageView.ScaleType.CENTER_CROP) return
        // A blurred copy cached under the URI plus "blur" is shown at once, then recomputed and
        // refreshed below.
        val cacheImageBlur = ImageLoader.getInstance().memoryCache.get(imageUri + "blur")
        if (cacheImageBlur != null) {
            binding?.blurView?.setImageBitmap(cacheImageBlur)
        }
        if (loadedImage != null) {
            ImageUtils.blurInBackground(loadedImage, object : ImageUtils.BlurListener {
                override fun blurDone(blurredBitmap: Bitmap?) {
                    if (blurredBitmap == null) return
                    ImageLoader.getInstance().memoryCache.put(imageUri + "blur", blurredBitmap)
                    // The view may have been destroyed while blurring ran.
                    if (binding != null) binding!!.blurView?.setImageBitmap(blurredBitmap)
                }
            })
        }
    }

    // Reports progress in percent while playing and moves to the next story once all steps are done.
    private fun createTimerSubscription(): Subscription {
        val counts = 100
        // 5000 ms over 100 steps gives 50 ms per tick.
        val intervalMillis = TimeUnit.SECONDS.toMillis(5L) / counts
        val timerObservable = Observable.defer {
            // Ticks arriving while paused are dropped and each kept tick adds one to a running
            // count, which is also the percent: 40 playing ticks emit 40, and take completes at
            // 100, about five seconds of playing time.
            Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                    .filter { isPlay.get() }
                    .distinctUntilChanged()
                    .map { 1 }.scan { i, i2 -> i + i2 }
                    .map { ((it.toFloat() / (counts)) * 100).toInt() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { (parentFragment as OnProgressListener).onProgress(it) }
                    .take(counts)
        }
        // Completion casts the parent to AuthorStoryFragment to advance; the progress step
        // likewise needs the parent to implement OnProgressListener.
        return timerObservable.subscribe({
        }, {
            it.printStackTrace()
        }, {
            (parentFragment as AuthorStoryFragment).nextStory()
        })
    }

    override fun onResume() {
        if (isShow) {
            isPlay.set(true)
        }
        super.onResume()
    }

    override fun onPause() {
        isPlay.set(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancelled before the binding is cleared so no tick reaches the parent after the view is
        // gone.
        timerSubscription = null
        super.onDestroyView()
        binding = null
    }

    override fun show() {
        isShow = true
        isPlay.set(true)
        // The seen flag is set and the change event posted only on the first show.
        if (!storyData.isShowed) {
            storyData.setIsShowed(true)
            EventBus.getDefault().post(StoriesDataChangeEvent(Story::class.java))
        }
        // Starts here only if the image is already shown and no timer runs; otherwise the load
        // listener starts it.
        if (timerSubscription == null && binding?.preview?.drawable != null) {
            timerSubscription = createTimerSubscription()
        }
    }

    override fun pause() {
        isShow = false
        isPlay.set(false)
    }

    override fun reset() {
        isShow = false
        isPlay.set(false)
        // The next show then restarts progress from zero.
        timerSubscription = null
    }

    companion object {
        private const val ARG_STORY_DATA = "story_data_args"
        @JvmStatic
        fun newInstance(storyData: StoryData): Fragment {
            return PictureStoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_STORY_DATA, storyData)
                }
            }
        }
    }

}
