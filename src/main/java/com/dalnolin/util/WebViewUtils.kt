/*
 * Adds WebView helpers that run JavaScript. One reads an asset, base64-encodes it and appends it
 * to the page head as a script element through a javascript: URL. The other forwards code to
 * evaluateJavascript and passes the result to an optional callback.
 */
package com.dalnolin.util

import android.util.Base64
import android.webkit.WebView
import java.io.IOException
import java.io.InputStream

fun WebView.injectScriptFile(fileName: String) {
    try {
        val input: InputStream = context.assets.open(fileName)
        // The buffer is sized from available() and filled by a single read call.
        val buffer = ByteArray(input.available())
        input.read(buffer)
        input.close()
        // String-ify the script byte-array using BASE64 encoding !!!
        val encoded: String = Base64.encodeToString(buffer, Base64.NO_WRAP)
        // Base64 text holds no quotes, and with NO_WRAP it holds no line breaks either, so it fits
        // inside the single-quoted atob argument.
        loadUrl("javascript:(function() {"
                + "var parent = document.getElementsByTagName('head').item(0);"
                + "var script = document.createElement('script');"
                + "script.type = 'text/javascript';"
                // Tell the browser to BASE64-decode the string into your script !!!
                + "script.innerHTML = window.atob('" + encoded + "');"
                + "parent.appendChild(script)" +
                "})()")
    } catch (e: IOException) {
        // If the asset cannot be opened or read, the stack trace is printed and nothing is
        // injected.
        e.printStackTrace()
    }
}

fun WebView.evaluate(code: String, cb: ((String) -> Unit)? = null) {
    // The callback gets the JSON-encoded string that evaluateJavascript reports; with no callback,
    // the result is dropped.
    evaluateJavascript(code) { if (cb != null) cb.invoke(it) }
}
