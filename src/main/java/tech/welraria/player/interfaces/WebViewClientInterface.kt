/*
 * Callbacks a web view client hands on: URL loading overrides, by request or by URL, and page
 * finish.
 */
package tech.welraria.player.interfaces

import android.webkit.WebResourceRequest

interface WebViewClientInterface {

    fun handleShouldOverrideUrlLoading(request: WebResourceRequest?)
    fun handleShouldOverrideUrlLoading(url: String?)
    fun handleOnPageFinished(url: String?)
}
