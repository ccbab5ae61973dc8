/*
 * Forwards WebView page-finish and URL-loading events to a nullable listener, and tears down a
 * WebView whose render process has died. Both URL-loading overloads return true, so the WebView
 * never navigates by itself and the listener decides what happens. Once destruct clears the
 * listener, events are still received but dropped.
 */
package tech.welraria.player.webview.models

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import tech.welraria.player.extensions.removeFromParent
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.interfaces.WebViewClientInterface

class WVClient(
    private var webViewClientInterface: WebViewClientInterface?
) : WebViewClient(), Logger, Destructible {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // Both branches detach and destroy the view and return true; they differ only in the
        // logged message.
        if (!detail.didCrash()) {
            primisError("System killed the WebView rendering process to reclaim memory. Recreating...")
            // Detach the dead WebView from its parent and destroy it
            view.removeFromParent()
            view.destroy()
            // Returning true tells the system the app handled the lost renderer, so the app
            // process is not killed with it.
            return true
        }

        primisError("The WebView rendering process crashed!")
        view.removeFromParent()
        view.destroy()
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        webViewClientInterface?.handleOnPageFinished(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        webViewClientInterface?.handleShouldOverrideUrlLoading(request)
        // True cancels the WebView's own load for every request, whatever the listener does.
        return true
    }

    /**
     * Older string-based overload, kept with the same forwarding and cancel behaviour.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        webViewClientInterface?.handleShouldOverrideUrlLoading(url)
        return true
    }

    override fun destruct() {
        webViewClientInterface = null
    }
}
