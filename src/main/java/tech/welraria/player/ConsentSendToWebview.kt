package tech.welraria.player

import kotlin.jvm.internal.FunctionReferenceImpl
import tech.welraria.player.webview.WVCommData

/**
 * Bound reference to PrimisPlayer.sendToWebview, usable wherever a (WVCommData) -> Unit callback
 * is expected.
 */
private class ConsentSendToWebview(player: PrimisPlayer) :
    FunctionReferenceImpl(1, player, PrimisPlayer::class.java, "sendToWebview", "sendToWebview(Ltech/welraria/player/webview/WVCommData;)V", 0), Function1<WVCommData, Unit> {
    override fun invoke(p1: WVCommData) {
        (this.receiver as PrimisPlayer).sendToWebview(p1)
    }
}
