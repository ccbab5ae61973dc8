/*
 * Opens WebActivity with createIntent's URL and checks, through the WebView's shadow, the URL it
 * loaded, JavaScript and the toolbar title. It then hands the page's WebViewClient a hand-made
 * main-frame request and checks that the link loads in the same WebView. A second WebActivity,
 * started with no URL extra, must finish at once.
 */
package com.dalnolin.start

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.dalnolin.R
import com.dalnolin.app.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The in-app web page opens with its URL extra and loads it in its WebView (no Chrome here);
// a link tapped in the page opens in the same WebView.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPageTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartStandIns.setUp(app)
    }

    @Test
    fun theUrlExtraIsLoadedAndNoUrlClosesThePage() {
        val url = "https://news.example/power-rankings"
        val page = Robolectric.buildActivity(WebActivity::class.java, WebActivity.createIntent(app, url)).setup().get()

        val webView = page.findViewById<WebView>(R.id.webView)!!
        // Robolectric's WebView fetches nothing; its shadow only records the last URL passed to
        // it.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("Dalnolin", page.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())

        val link = "https://news.example/standings"
        // A minimal request: only getUrl carries data, and the other overrides describe a user's
        // GET tap on the main frame.
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client took the load over instead of leaving it to the WebView. The next
        // check shows the client loaded the link here.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap))
        assertEquals(link, shadowOf(webView).lastLoadedUrl)

        // An intent with no URL extra: the activity must finish already during setup.
        val empty = Robolectric.buildActivity(WebActivity::class.java, Intent(app, WebActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
    }
}
