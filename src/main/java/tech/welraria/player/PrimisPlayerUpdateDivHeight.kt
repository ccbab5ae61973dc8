/*
 * Passes the placeholder element id and height to the WebView height-update extension; a null
 * WebView skips the call.
 */
package tech.welraria.player

import android.webkit.WebView
import tech.welraria.player.extensions.updateHtmlElementHeight

suspend fun updatePrimisPlayerDivHeight(hostAppWebView: WebView?, height: Int) {
  hostAppWebView?.updateHtmlElementHeight("primisPlayerSdkPlaceholder", height)
}
