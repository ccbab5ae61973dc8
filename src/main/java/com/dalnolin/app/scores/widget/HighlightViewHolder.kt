/*
 * Binds an event to a highlight card that shows either a still photo or a muted looping video,
 * with a blurred copy of the image behind it when the picture does not fill the card. The base
 * video holder drives the lifecycle: update resets the card for a new event, picks photo or video
 * handling from the output content type, then sizes the background and loads the image. The player
 * controller, aspectRatio, imageUrl and currentVideoUrl are shared state that update, setImage,
 * removePlayer and the on/out of screen callbacks all read and reset. The overlay methods fade the
 * stream button and gradient against the mute button so that only one set is showing at a time.
 */
package com.dalnolin.app.scores.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalnolin.R
import com.dalnolin.app.match.MediaPlayerController
import com.dalnolin.app.scores.page.ScoresListAdapter
import com.dalnolin.app.widget.base.NewsEntityVideoViewHolder
import com.dalnolin.databinding.ItemHighlightsBinding
import com.dalnolin.model.base.Event
import com.dalnolin.model.property.ContentType
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.Prefs
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import kotlin.math.min

class HighlightViewHolder(parent: ViewGroup) :
    NewsEntityVideoViewHolder<Event<*>, ItemHighlightsBinding>(
        parent,
        R.layout.item_highlights
    ) {
    override fun getTextureView(): TextureView {
        return binding.textureView
    }

    override fun getPlayIcon(): View {
        return binding.playIcon
    }

    override fun update(binding: ItemHighlightsBinding, item: Event<*>) {
        // Rebinding the same event returns at once, so the running video and loaded image are left
        // as they are.
        if (!isNewEvent) {
            return
        }

        // Clears what the previous event left behind, so a recycled card never shows the old
        // image, blur, overlay or tweet state while the new one loads.
        aspectRatio = null
        binding.blurImageView.setImageDrawable(null)
        setOverLayersInvisible(0, false)
        prepareTweet()
        getBackground(binding!!).setImageDrawable(null)

        if (getDateTimeTextView() != null) {
            getDateTimeTextView().text = getSpannableDateText(item)
        }
        getTweetTextView(binding!!).isFocusable = false
        // The stream button is painted black first, and the home team's awayTeamColor replaces
        // that only when the match and home team are present.
        binding.seeStreamLayout.background.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC)
        if (item.match != null && item.match.homeTeam != null) {
            binding.seeStreamLayout.background.setColorFilter(
                item.match.homeTeam!!.awayTeamColor.toInt(),
                PorterDuff.Mode.SRC
            )
        }
        // With no output content there is nothing to play or show, so the player is torn down and
        // the scaling and image steps below are skipped.
        if (item.outputContent == null) {
            binding.mute.visibility = View.GONE
            binding.blurImageView.visibility = View.GONE
            if (getTeamLogoView(binding) != null) {
                getTeamLogoView(binding).background = null
            }
            removePlayer()
            return
        }
        when (item.outputContent.type) {
            ContentType.PHOTO -> {
                setPhotoContent()
                binding.mute.visibility = View.GONE
                removePlayer()
            }
            // A recycled card reuses its controller by resetting it, and a new one is built only
            // the first time; either way playback starts muted.
            ContentType.VIDEO, ContentType.VINE, ContentType.ANIMATED_GIF -> {
                if (playerController != null) {
                    playerController!!.reset()
                } else {
                    initPlayerController()
                }
                playerController?.isMute = true
                binding.mute.visibility = View.VISIBLE
                setUrls()
                // If setUrls found no video URL the method ends here, so neither the scale type
                // nor the background image is set for this event.
                if (currentVideoUrl == null) {
                    return
                }
                if (Prefs.autoVideoPlayEnable(itemView.context)) {
                    start()
                }
                setTextureViewSize()
            }
            else -> {}
        }

        // Ratios from 1.15 to 1.45 fill the card well enough to crop with no blur behind them,
        // e.g. 1.33. A ratio of 1.78, or a null ratio, falls through to FIT_CENTER with the
        // blurred copy showing around it.
        if (aspectRatio != null && aspectRatio!!.toFloat() >= 1.15f && aspectRatio!!.toFloat() <= 1.45f) {
            getBackground(binding!!).scaleType = ImageView.ScaleType.CENTER_CROP
            binding.blurImageView.visibility = View.GONE
        } else {
            getBackground(binding!!).scaleType = ImageView.ScaleType.FIT_CENTER
            binding.blurImageView.visibility = View.VISIBLE
        }
        setImage()
    }

    // Scales the texture so the video keeps its aspect ratio inside the view
    private fun setTextureViewSize() {
        // Posted so that the measured sizes are read after layout. A worked case with a 400x300
        // view and ratio 2.0 gives ratioWidth = (400 / 2) / 300 ≈ 0.667, which becomes the y scale
        // in setScale, so the frame is drawn 400x200.
        itemView.post {
            if (aspectRatio == null) {
                return@post
            }
            val viewHeight = getTextureView().measuredHeight
            val viewWidth = getTextureView().measuredWidth
            var ratioHeight = 1.0f
            var ratioWidth = 1.0f
            // Landscape video shrinks the height, portrait video (e.g. 0.5 in 400x300: 300 × 0.5 /
            // 400 = 0.375) shrinks the width to 150, and square video uses the shorter side for
            // both, giving 300x300.
            if (aspectRatio!!.toFloat() > 1.0f) {
                ratioWidth = (viewWidth / aspectRatio!!.toFloat()) / viewHeight
            } else if (aspectRatio!!.toFloat() < 1.0f) {
                ratioHeight = viewHeight * aspectRatio!!.toFloat() / viewWidth
            } else {
                val size = min(viewHeight, viewWidth).toFloat()
                ratioHeight = size / viewWidth
                ratioWidth = size / viewHeight
            }
            val matrix = Matrix()
            // setScale takes the x scale first, so ratioHeight scales the width and ratioWidth the
            // height, both about the view centre.
            matrix.setScale(ratioHeight, ratioWidth, viewWidth / 2f, viewHeight / 2f)
            getTextureView().setTransform(matrix)
        }
    }

    /**
     * Declared before the init block so that it is already set when init attaches it to itemView.
     * It is shared by the card and the texture view, so a tap anywhere routes by content type.
     */
    private val highlightClickListener =
        View.OnClickListener {
            AnalyticsUtils.highlightClicked()
            if (isVideo()) {
                clickOverVideo()
            } else {
                clickOverImage()
            }
        }

    /**
     * Flips the mute state and sets the icon to show the new state. Taps do nothing until a
     * controller exists.
     */
    private fun clickMute() {
        if (playerController != null) {
            if ((playerController as MediaPlayerController)!!.isMute) {
                AnalyticsUtils.unmuteVideoClicked()
                playerController!!.isMute = false
                binding.mute.setImageResource(R.drawable.volume_on)
            } else {
                AnalyticsUtils.muteVideoClicked()
                playerController!!.isMute = true
                binding.mute.setImageResource(R.drawable.volume_off)
            }
        }
    }

    override fun isVideo(): Boolean {
        val event = getModel()
        // A card with no bound model counts as not a video.
        return event != null && event!!.isVideo()
    }

    override fun initPlayerController() {
        // Attaches the click listener before the base class sets up the player, so taps on the
        // playing video behave like taps on the card.
        getTextureView().setOnClickListener(highlightClickListener)
        super.initPlayerController()
    }

    override fun onPlayerStarted() {
        // Only once frames are flowing are the still image and loader hidden and the texture
        // shown, which avoids a blank gap before the first frame.
        binding.photo!!.backgroundImageView.visibility = View.GONE
        binding.loader!!.visibility = View.GONE
        binding.textureView.visibility = View.VISIBLE
    }

    fun removePlayer() {
        // Clearing the URL first marks the card as having no video for later checks such as the
        // one in update.
        currentVideoUrl = null
        if (playerController != null) {
            release(true)
        }
        // Detaches the listener before releasing the surface texture, so no callback fires for a
        // released surface.
        getTextureView().setSurfaceTextureListener(null)
        val texture = getTextureView().getSurfaceTexture()
        texture?.release()
    }

    override fun notifyOnScreen() {
        // A video coming back on screen is always forced back to muted with the matching icon,
        // whatever the user chose before, and it autoplays only if the preference allows.
        isOnScreen = true
        if (isVideo()) {
            if (playerController != null) {
                playerController!!.isMute = true
            }
            binding.mute.setImageResource(R.drawable.volume_off)
            if (Prefs.autoVideoPlayEnable(itemView.getContext())) {
                start()
            }
        }
    }

    override fun notifyOutOfScreen() {
        // Leaving the screen only pauses playback, so the controller and surface stay ready for
        // notifyOnScreen.
        isOnScreen = false
        if (isVideo()) {
            if (playerController != null) {
                playerController!!.pause()
            }
        }
    }

    override fun setOverLayersInvisible(duration: Int, returnAnimation: Boolean): AnimatorSet? {
        // Runs only when the stream button is fully opaque, so repeated calls while it is hidden
        // or fading do not stack animations.
        if (binding.seeStreamLayout.alpha == 1f) {
            val animation = AnimatorSet()
            val fadeAnim = ObjectAnimator.ofFloat(
                binding.seeStreamLayout, View.ALPHA, 1f, 0f
            )
            fadeAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Set to GONE at the end so the faded stream button stops taking taps.
                    binding.seeStreamLayout.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            val muteAnim = ObjectAnimator.ofFloat(
                binding.muteFrame, View.ALPHA, 0f, 0.6f
            )
            muteAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // The mute frame is made visible as its fade-in starts, and rises only to 0.6
                    // alpha.
                    binding.muteFrame.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            animation.playTogether(
                ObjectAnimator.ofFloat(
                    getGradient(binding!!),
                    View.ALPHA,
                    1f,
                    0f
                ),
                fadeAnim,
                muteAnim
            )
            animation.start()
        }
        return null
    }

    override fun setImage() {
        if (imageUrl == null) {
            return
        }
        ImageLoader.getInstance().displayImage(imageUrl, getBackground(binding!!), object :
            ImageLoadingListener {
            override fun onLoadingStarted(imageUri: String, view: View) {}

            override fun onLoadingFailed(imageUri: String, view: View, failReason: FailReason) {}

            override fun onLoadingComplete(imageUri: String, view: View, image: Bitmap) {
                // The holder may have been rebound while loading, so a result for a URL that is no
                // longer current is dropped.
                if (imageUri != imageUrl) {
                    return
                }
                // A blurred copy is needed only when the image is not cropped to fill the card,
                // since CENTER_CROP hides the blur view.
                if (getBackground(binding!!).scaleType !== ImageView.ScaleType.CENTER_CROP) {
                    // Blurred bitmaps are cached under the image URI plus "blur", so a card
                    // showing the same image again skips the background blur.
                    val cachedBlurred = ImageLoader.getInstance().memoryCache[imageUri + "blur"]
                    if (cachedBlurred != null) {
                        binding.blurImageView.setImageBitmap(cachedBlurred)
                        return
                    }
                    ImageUtils.blurInBackground(image
                    ) { blurred ->
                        if (blurred != null) {
                            ImageLoader.getInstance().memoryCache.put(imageUri + "blur", blurred)
                            // The URL is checked again after the background blur, because the card
                            // may have been rebound while it ran, though the result is cached
                            // either way.
                            if (imageUri == imageUrl) {
                                binding.blurImageView.setImageBitmap(blurred)
                            }
                        }
                    }
                }
            }

            override fun onLoadingCancelled(imageUri: String, view: View) {}
        })
    }

    override fun onError(showOverLayers: Boolean) {
        // Whatever the caller asks for, overlays are never shown on error.
        super.onError(false)
    }

    override fun setOverLayersVisible(duration: Int, returnAnimation: Boolean): AnimatorSet? {
        // The mirror of setOverLayersInvisible, and it runs only from a fully transparent stream
        // button.
        if (binding.seeStreamLayout.alpha == 0f) {
            val animation = AnimatorSet()
            val fadeAnim = ObjectAnimator.ofFloat(
                binding.seeStreamLayout, View.ALPHA, 0f, 1f
            )
            fadeAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.seeStreamLayout.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            val muteAnim = ObjectAnimator.ofFloat(
                binding.muteFrame, View.ALPHA, 0.6f, 0f
            )
            muteAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // The mute frame is removed once it has faded out, so it no longer takes taps.
                    binding.muteFrame.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            animation.playTogether(
                ObjectAnimator.ofFloat(getGradient(binding!!), View.ALPHA, 0f, 1f),
                fadeAnim,
                muteAnim
            )
            animation.start()
        }
        return null
    }

    override fun getGradient(binding: ItemHighlightsBinding): RelativeLayout {
        // These getters all point into the photo sub-binding, so the base class's shared logic
        // works on this layout.
        return binding.photo!!.gradient
    }

    override fun getTeamLogoView(binding: ItemHighlightsBinding): TextView {
        return binding.photo!!.teamLogoImageView
    }

    override fun getBackground(binding: ItemHighlightsBinding): ImageView {
        return binding.photo!!.backgroundImageView

    }

    override fun getDateTimeTextView(): TextView {
        return binding.photo!!.dateTextView
    }

    override fun getTweetTextView(binding: ItemHighlightsBinding): TextView {
        return binding.photo!!.tweetTextView
    }

    override fun getMainFrameLayout(binding: ItemHighlightsBinding): FrameLayout {
        return binding.photo!!.twitterPhotoFrameLayout
    }

    /**
     * Both listeners are optional, and the stream button notifies whichever of them has been set.
     */
    private var streamClickListener: HighlightScoreView.OnClickListener? = null
    private var matchButtonsClickListener: ScoresListAdapter.OnEventClickListener? = null

    fun setStreamClickListener(streamClickListener: HighlightScoreView.OnClickListener?) {
        this.streamClickListener = streamClickListener
    }

    fun setMatchButtonsClickListener(matchButtonsClickListener: ScoresListAdapter.OnEventClickListener) {
        this.matchButtonsClickListener = matchButtonsClickListener
    }

    init {
        itemView.setOnClickListener(highlightClickListener)

        // Gives the reused photo layout its highlight look: no team logo, a custom gradient image
        // starting fully transparent, and a hidden play icon.
        getTeamLogoView(binding!!).visibility = View.GONE
        binding.photo!!.twitLayout.setPadding(
            0,
            MeasureUtils.px(30f),
            0,
            MeasureUtils.px(10f)
        )

        getDateTimeTextView().setTextColor(Color.parseColor("#d8d8d8"))
        getDateTimeTextView().textSize = 11f

        getTweetTextView(binding!!).textSize = 17f
        getGradient(binding!!).background = null
        binding.photo!!.gradientBackground.setImageResource(R.drawable.highlight_gradient)
        getGradient(binding!!).alpha = 0f
        getPlayIcon().visibility = View.GONE
        binding.muteFrame.setOnClickListener { clickMute() }

        binding.seeStreamLayout.setOnClickListener {
            if (matchButtonsClickListener != null) {
                // Both listeners are called in turn when set, the adapter one first with the
                // current model.
                matchButtonsClickListener!!.onSeeStreamClicked(model)
            }
            if (streamClickListener != null) {
                streamClickListener!!.onStreamClick()
            }

        }
    }
}
