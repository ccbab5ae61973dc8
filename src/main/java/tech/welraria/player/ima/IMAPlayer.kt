package tech.welraria.player.ima

import android.content.Context
import android.view.TextureView
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import tech.welraria.player.R
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.interfaces.Logger

/**
 * The native ad surface IMAWrapper lays over the web view: a TextureView, the VideoAdPlayer the
 * ad display container is built with, the ad volume, and the callback told when an ad ends or
 * fails.
 */
class IMAPlayer(context: Context) : Logger {

    open class PlayerCallback {
        open fun onComplete() {}
        open fun onError() {}
    }

    val textureView: TextureView = TextureView(context).apply {
        id = R.id.primis_player_imaplayer_textureview
    }

    private var playerCallback: PlayerCallback? = null

    // 1 is full volume, 0 muted
    private var volume: Float = 1F

    fun setPlayerCallback(callback: PlayerCallback) {
        playerCallback = callback
    }

    fun createVideoAdPlayer(): VideoAdPlayer {
        return object : VideoAdPlayer {}
    }

    /**
     * Values outside 0..1 are clamped, e.g. 1.5 plays at full volume.
     */
    fun setVolume(volume: Float) {
        this.volume = volume.coerceIn(0F, 1F)
        primisLog("IMAPlayer volume: ${this.volume}")
    }

    /**
     * Drops the callback and takes the surface off the screen.
     */
    fun destruct() {
        playerCallback = null
        textureView.removeFromParent()
    }
}
