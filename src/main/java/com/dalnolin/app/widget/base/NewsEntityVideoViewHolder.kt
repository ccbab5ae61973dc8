/*
 * Binds a tweet-like event to a list row that can play the item's first video, vine or animated
 * GIF on a TextureView through a MediaPlayerController. update resets or creates the controller,
 * shows the overlays and the preview background, takes the video URL and aspect ratio, and loads
 * the preview image with Picasso. A click toggles between start and pause, start does nothing off
 * screen, and leaving the screen pauses playback. Overlays fade out when playback starts and the
 * background fades once the first frame renders; pausing or release brings them back.
 */
package com.dalnolin.app.widget.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.match.MediaPlayerController
import com.dalnolin.model.base.ContentEntity
import com.dalnolin.model.base.EventEntity
import com.dalnolin.model.property.ContentType
import com.squareup.picasso.Picasso

abstract class NewsEntityVideoViewHolder<T : EventEntity, B : ViewDataBinding>
    (parent: ViewGroup, @LayoutRes res: Int) :
    TwitterImageViewHolder<T, B>(parent, res), Releasable {

    var playerController: MediaPlayerController? = null
    var currentVideoUrl: String? = null
    open fun isVideo(): Boolean = true

    abstract fun getTextureView(): TextureView
    abstract fun getPlayIcon(): View

    /**
     * The texture view is made non-focusable and non-clickable, so taps reach the holder's own
     * click handling.
     */
    init {
        with(getTextureView()) {
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = false
        }
    }

    override fun clickAction(action: BaseClickAction) {
        // The video toggle runs before the base click handling.
        if (action == BaseClickAction.CLICK) clickOverVideo()
        super.clickAction(action)
    }

    open fun initPlayerController() {
        // Errors are ignored here; the first rendered frame fades the preview background out.
        playerController = MediaPlayerController(object : MediaPlayerController.Listener {
            override fun onFirstFrameRendered() {
                onPlayerStarted()
            }

            override fun onError() {}
        }, getTextureView())
        getTextureView().visibility = TextureView.VISIBLE
    }

    open fun onPlayerStarted() {
        setBackgroundInvisible()
    }

    open fun onError(showOverLayers: Boolean) {
        if (showOverLayers) {
            setBackgroundVisible(100)
            setOverLayersVisible(100, false)
        }
    }

    /**
     * The superclass is asked for its animation unstarted so it can run together with the play
     * icon fade; with returnAnimation false the set is started here and null is returned,
     * otherwise the caller must start it.
     */
    override fun setOverLayersInvisible(duration: Int, returnAnimation: Boolean): AnimatorSet? {
        var set: AnimatorSet? = AnimatorSet()
        set?.playTogether(
                super.setOverLayersInvisible(duration, true),
                ObjectAnimator.ofFloat(getPlayIcon(), View.ALPHA, 1f, 0f)
        )
        if (!returnAnimation) {
            set?.start()
            set = null
        }
        return set
    }

    open fun setBackgroundInvisible() {
        val background = getBackground(binding)
        if (background != null && background.alpha > 0.0f) {
            background.animate()
                    .alphaBy(1.0f)
                    .alpha(0.0f)
                    .setDuration(400L)
                    .start()
        }
    }

    override fun setOverLayersVisible(duration: Int, returnAnimation: Boolean): AnimatorSet? {
        var set: AnimatorSet? = AnimatorSet()
        set?.playTogether(
                super.setOverLayersVisible(duration, true),
                ObjectAnimator.ofFloat(getPlayIcon(), View.ALPHA, 0f, 1f)
        )
        if (!returnAnimation) {
            set?.start()
            set = null
        }
        return set
    }

    override fun update(binding: B, item: T) {
        // When isNewEvent() is false the holder keeps its current binding and player state.
        if (!isNewEvent()) return
        // The aspect ratio is cleared first; setUrls sets it again only for video content.
        setAspectRatio(null)
        super.update(binding, item)

        prepareTweet()
        // A reused holder resets its controller; a fresh one creates it.
        playerController?.reset() ?: initPlayerController()
        setOverLayersVisible(duration = 0, returnAnimation = false)

        setUrls()
        doSetHeight()

        // The old image is cleared and shown at once, so a recycled row doesn't show the previous
        // preview while Picasso loads.
        getBackground(binding)?.apply {
            setImageDrawable(null)
            setBackgroundVisible(0)
            Picasso.get()
                    .load(getImageUrl())
                    .into(this)
        }
        getTweetTextView(binding).isFocusable = false
    }

    open fun clickOverVideo() {
        // The first click creates and loads the player; currentVideoUrl must be non-null here or
        // the !! throws.
        if (playerController == null) {
            initPlayerController()
            playerController?.init(currentVideoUrl!!)
            start()
        } else {
            if (playerController?.isPlaying == true) {
                pause(true)
            } else {
                start()
            }
        }
    }

    override fun notifyOnScreen() {
        super.notifyOnScreen()
    }

    override fun notifyOutOfScreen() {
        super.notifyOutOfScreen()
        pause(true)
    }

    /**
     * Returns null when the model or its content is null or no entry matches.
     */
    open fun getVideoContent(): ContentEntity? = model?.content?.firstOrNull {
        it.type == ContentType.VINE || it.type == ContentType.VIDEO || it.type == ContentType.ANIMATED_GIF
    }

    /**
     * Pausing comes first, while the controller still exists; then it is destroyed and dropped,
     * the texture view is hidden and the background fades in over 400 ms.
     */
    override fun release(showOverLayers: Boolean) {
        pause(showOverLayers)
        playerController?.destroy()
        playerController = null
        getTextureView().surfaceTextureListener = null
        getTextureView().visibility = TextureView.GONE
        setBackgroundVisible(400)
    }

    open fun setUrls() {
        val videoContent = getVideoContent()
        if (videoContent != null) {
            // Float division, e.g. 1280 by 720 gives about 1.78; a zero height gives infinity
            // instead of throwing.
            setAspectRatio(videoContent.sizeW.toFloat() / videoContent.sizeH.toFloat())
            currentVideoUrl = videoContent.url
            setImageUrl(videoContent.previewUrl)
        } else {
            // A recycled holder must not keep the previous item's video.
            currentVideoUrl = null
        }
    }

    open fun setBackgroundVisible(duration: Int) {
        val background: ImageView? = getBackground(binding)
        if (background != null && background.alpha < 1.0f) {
            background.animate()
                    .alphaBy(0.0f)
                    .alpha(1.0f)
                    .setDuration(duration.toLong())
                    .start()
        }
    }

    open fun start() {
        playerController?.apply {
            if (isOnScreen()) {
                // The source is loaded again after an error or when the controller holds no data,
                // such as after reset.
                if (isError || !haveData()) {
                    init(currentVideoUrl!!)
                }
                start()
                setOverLayersInvisible(400, false)
            }
        }
    }

    open fun pause(showOverLayers: Boolean) {
        playerController?.let {
            // Nothing happens unless playing; with showOverLayers false playback pauses with no
            // visual change.
            if (it.isPlaying) {
                it.pause()
                    if (showOverLayers) {
                        setOverLayersVisible(400, false)
                        // The background only returns off screen, so a visible paused video keeps
                        // its current frame.
                        if (!isOnScreen()) setBackgroundVisible(400)
                    }
            }
        }
    }

    override fun initialize() {
        if (!isVideo()) {
            return
        }

        // Non-video items skip this; an existing controller reloads currentVideoUrl, otherwise one
        // is only created.
        playerController?.init(currentVideoUrl!!) ?: initPlayerController()
    }
}
