/*
 * Wraps one ExoPlayer that streams a single progressive media URL over HTTP, with play, pause,
 * stop, mute and reset controls. A caller builds it, calls init with a URL to prepare the media,
 * then calls start. destroy releases the player, after which it must not be used. An internal
 * player listener keeps an error flag and passes errors, first-frame and state-change events to
 * optional callbacks.
 */
package com.dalnolin.app.match

import android.content.Context
import android.net.Uri
import android.view.TextureView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import timber.log.Timber

/**
 * Простейший контроллер управления медиаплеером с ограниченным набором функций
 */
class MediaPlayerController {

    var exoPlayer: ExoPlayer
    private val factory: DataSource.Factory = DefaultHttpDataSource.Factory()

    private var mListener: Listener? = null

    val currentPosition
        get() = exoPlayer.currentPosition

    /**
     * Muted means the volume is exactly 0f. Setting false restores 1f, so a volume of 0.5f reads
     * as not muted, and any earlier level is lost.
     */
    var isMute: Boolean
        get() = exoPlayer.volume == 0f
        set(value) {
            exoPlayer.volume = when {
                value -> 0f
                else -> 1f
            }
        }

    /**
     * Set on a playback error. Cleared by reset, or once the state leaves STATE_IDLE, for example
     * when init prepares again.
     */
    var isError: Boolean = false
        private set

    val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    private var stateChangesListener : ((Int) -> Unit)? = null

    private val playbackListener = object : Player.Listener {

        override fun onPlayerError(error: PlaybackException) {
            isError = true
            mListener?.onError()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // The state callback runs before the flag is cleared, so it still sees the error from
            // the previous state.
            stateChangesListener?.invoke(playbackState)
            if (playbackState != Player.STATE_IDLE) {
                isError = false
            }
        }

        override fun onRenderedFirstFrame() {
            mListener?.onFirstFrameRendered()
        }
    }

    constructor(context: Context, listener: Listener? = null){
        exoPlayer = ExoPlayer.Builder(context).build()
        this.mListener = listener
        exoPlayer.addListener(playbackListener)
    }

    constructor(listener: Listener, textureView: TextureView) {
        exoPlayer = ExoPlayer.Builder(textureView.context).build()
        exoPlayer.setVideoTextureView(textureView)
        this.mListener = listener
        exoPlayer.addListener(playbackListener)
    }

    fun start() {
        if (isPlaying.not()) {
            exoPlayer.playWhenReady = true
        }
    }

    fun pause() {
        exoPlayer.playWhenReady = false
    }

    fun destroy() {
        pause()
        exoPlayer.release()
        Timber.d("MediaPlayerController onDestroy ${hashCode()}")
    }

    /**
     * False before init, after reset, and after an error leaves the player idle.
     */
    fun haveData(): Boolean = exoPlayer.playbackState != ExoPlayer.STATE_IDLE

    @JvmOverloads
    fun init(url: String, isLooping: Boolean = true) {
        // An empty URL is ignored, and any media set earlier stays in place.
        if (url.isNotEmpty()) {
            exoPlayer.repeatMode = if (isLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            exoPlayer.setMediaSource(
                ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
            )
            exoPlayer.prepare()
        }
    }

    fun setListener(listener: Listener?) {
        this.mListener = listener
    }

    fun setStateChangesListener(stateChangesListener: ((Int) -> Unit)?) {
        this.stateChangesListener = stateChangesListener
    }

    /**
     * stop() returns to STATE_IDLE, which never clears isError, so the flag is reset by hand here.
     * init must be called again before playing.
     */
    fun reset() {
        isError = false
        if (isPlaying) pause()
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }

    /**
     * The media stays loaded, so haveData stays true and start resumes from the beginning.
     */
    fun stop() {
        if (isPlaying) pause()
        exoPlayer.seekTo(0)
    }

    interface Listener {
        fun onError()
        fun onFirstFrameRendered()
    }
}
