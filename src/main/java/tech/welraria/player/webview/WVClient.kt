/*
 * Forwards WebView callbacks to a WebViewClientInterface and recovers from renderer loss.
 * Page-finished events and every navigation request go to the interface, and returning true stops
 * the WebView from loading the URL itself. When the render process dies, the view is detached from
 * a FrameLayout parent and destroyed. After destruct clears the interface, every forwarded
 * callback does nothing.
 */
package tech.welraria.player.webview

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.interfaces.Logger
import tech.welraria.player.interfaces.WebViewClientInterface

class WVClient(private var webViewClientInterface: WebViewClientInterface?) : WebViewClient(),
    Logger, Destructible {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        if (!detail.didCrash()) {
            // Renderer was killed because the system ran out of memory.
            primisError("System killed the WebView rendering process to reclaim memory. Recreating...")

            (view.parent as? FrameLayout)?.removeView(view)
            // A WebView whose renderer is gone can't be used again, so it is torn down here.
            view.destroy()

            return true // The app continues executing.
        }

        // Renderer crashed because of an internal error, such as a memory
        // access violation.
        primisError("The WebView rendering process crashed!")

        (view.parent as? FrameLayout)?.removeView(view)
        view.destroy()

        // Returning false would let the system kill the app after a renderer crash.
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        webViewClientInterface?.handleOnPageFinished(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        webViewClientInterface?.handleShouldOverrideUrlLoading(request)
        return true
    }

    /**
     * Older string-based variant, handled the same way with the raw URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        webViewClientInterface?.handleShouldOverrideUrlLoading(url)
        return true
    }

    override fun destruct() {
        webViewClientInterface = null
    }
}
