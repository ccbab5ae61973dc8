package tech.welraria.player

import android.webkit.WebView
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class WebViewProperty(player: PrimisPlayer) :
    MutablePropertyReference0Impl(
        player,
        PrimisPlayer::class.java,
        "webView",
        "getWebView()Landroid/webkit/WebView;",
        0
    ) {
    override fun get(): Any? {
        return (this.receiver as PrimisPlayer).webView
    }

    /**
     * Throws for any value that is not a WebView, null included: webView takes no null.
     */
    override fun set(value: Any?) {
        (this.receiver as PrimisPlayer).webView = value as WebView
    }
}
