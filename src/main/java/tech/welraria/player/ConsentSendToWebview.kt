package tech.welraria.player

import kotlin.jvm.internal.FunctionReferenceImpl
import tech.welraria.player.webview.WVCommData

/**
 * Bound reference to PrimisPlayer.sendToWebview, as a (WVCommData) -> Any? function: a function
 * reference's result type is Any? to its base class.
 */
private class ConsentSendToWebview(player: PrimisPlayer) :
    FunctionReferenceImpl(1, player, PrimisPlayer::class.java, "sendToWebview", "sendToWebview(Ltech/welraria/player/webview/WVCommData;)V", 0), Function1<WVCommData, Any?> {
    override fun invoke(p1: WVCommData) {
        (this.receiver as PrimisPlayer).sendToWebview(p1)
    }
}
