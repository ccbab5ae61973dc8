/*
 * Drives the article reader under Robolectric, using settle, row and items from NewsFeedTest in
 * the same package to run the main looper until each asynchronous step has finished. The first
 * test goes from MainActivity's feed into InstantArticleActivity, then through share and the read
 * trigger. The second calls the player's ConfigurationRepository directly with two placements. The
 * third opens an article by id and sends a float command through the player's JavaScript bridge.
 */
package com.dalnolin.news

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.articles.detail.InstantArticleActivity
import com.dalnolin.app.base.groupie.article.ArticleHeaderItem
import com.dalnolin.app.main.MainActivity
import com.dalnolin.model.entities.CCTriggerStatusDao
import com.dalnolin.model.property.League
import com.dalnolin.util.CCTrigger
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.welraria.player.PrimisPlayer
import tech.welraria.player.configuration.PrimisWebConfiguration
import tech.welraria.player.network.ConfigurationRepository
import tech.welraria.player.network.NetworkRequest
import tech.welraria.player.webview.WVCommMediator

// An article opened from the feed shows its title, author, time and body; share opens the
// chooser; scrolling to the end of the body records the read trigger once the page has loaded.
// The player's configuration comes over HTTPS from its stand-in, by placement; in an article the
// player sits in the first ad gap and, told by its page to float, moves into the sticky container.
@RunWith(RobolectricTestRunner::class)
class ArticleReaderTest {

    @Test
    fun anArticleFromTheFeedShowsAndScrollingToItsEndRecordsTheReadTrigger() {
        // The league is set before MainActivity starts, so the feed loads that league's content.
        Prefs.get().currentLeague = League.NBA
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.findViewById<View>(R.id.container)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        settle { feed.items().any { it is ArticleHeaderItem } }
        // The reader is launched by a click on the first article header row; row scrolls it into
        // view first.
        row(feed, feed.items().indexOfFirst { it is ArticleHeaderItem }).performClick()
        settle { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(InstantArticleActivity::class.java.name, opened.component!!.className)

        // Robolectric only records the started intent, so the reader is built from it and receives
        // the same extras, including the article's server id.
        val reader = Robolectric.buildActivity(InstantArticleActivity::class.java, opened).setup().get()
        val title = reader.findViewById<TextView>(R.id.description)!!
        settle { title.text.isNotEmpty() }
        val web = reader.findViewById<WebView>(R.id.webView)!!
        assertTrue(title.isShown && title.height > 0)
        assertTrue(reader.findViewById<TextView>(R.id.author)!!.text.isNotEmpty())
        assertTrue(reader.findViewById<TextView>(R.id.dateTime)!!.text.isNotEmpty())
        // The body reaches the WebView through loadDataWithBaseURL, so the shadow's record of the
        // last such call holds it.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.isNotEmpty())

        reader.findViewById<View>(R.id.share)!!.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(reader).nextStartedActivity.action)

        // Robolectric draws no web page: the body is given a long page's height.
        val id = opened.getStringExtra("extra_article_server_id")
        // Queries the stored trigger status for the read-article alias and this article's server
        // id. unique returns null while no such row exists.
        val read = { Session.get().ccTriggerStatusDao.queryBuilder()
            .where(CCTriggerStatusDao.Properties.Alias.eq(CCTrigger.readArticle.alias), CCTriggerStatusDao.Properties.AdditionalId.eq(id)).unique() }
        // A fixed layout height, and a measure pass that applies it, give the scroll view content
        // well beyond one screen.
        web.layoutParams.height = 3000
        web.requestLayout()
        settle { web.measuredHeight == 3000 }
        val scroll = reader.findViewById<NestedScrollView>(R.id.scrollView)!!
        // Before the page is reported finished, scrolling records nothing.
        scroll.scrollTo(0, 1000)
        assertNull(read())
        // Calls the reader's WebViewClient directly, because Robolectric never finishes loading a
        // page.
        shadowOf(web).webViewClient.onPageFinished(web, null)
        scroll.scrollTo(0, 1100)
        assertNull(read())
        // After the page has finished, a scroll to 1100 still does not record the read; only this
        // scroll, to the full height of the scroll view's child, records it.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        assertNotNull(read())
    }

    @Test
    fun thePlayerConfigurationComesOverHttpsByPlacement() = runBlocking {
        val repository = ConfigurationRepository()
        // Params p and s carry the platform and the placement. The !! fails the test if the known
        // placement yields null.
        val placed = repository.fetchConfiguration(NetworkRequest(params = hashMapOf("p" to "android", "s" to "PRIMIS_PLACEMENT_ID")))!!
        assertFalse(placed.debugLog.isEnabled)
        assertEquals(3000, placed.overlappingDetection.intervalInMillis)
        assertEquals("primis-player", placed.injectHtmlElement.elementId)
        val unknown = repository.fetchConfiguration(NetworkRequest(params = hashMapOf("p" to "android", "s" to "other")))
        // An unknown placement gives back a configuration equal to the default object rather than
        // null.
        assertEquals(PrimisWebConfiguration.getDefaultObject(), unknown)
    }

    @Test
    fun theArticlePlayerFloatsIntoTheStickyContainer() {
        // The reader is opened straight from its intent helper with the article id "ar1", without
        // going through the feed.
        val reader = Robolectric.buildActivity(InstantArticleActivity::class.java,
            InstantArticleActivity.intent(RuntimeEnvironment.getApplication(), "ar1")).setup().get()
        val web = reader.findViewById<WebView>(R.id.webView)!!
        settle { shadowOf(web).lastLoadDataWithBaseURL != null }
        // The page's script answers the ad gaps; the player goes into the first one.
        shadowOf(web).webViewClient.onPageFinished(web, null)
        // Answers the callback of the last evaluateJavascript call, which exists only after
        // onPageFinished has run the script, with a JSON array holding one gap offset.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("[120]")
        val slot = reader.findViewById<ViewGroup>(R.id.primisAd)!!
        // Waits until the slot's first child is the player and its communication mediator is set,
        // before the bridge is looked up on the player's WebView.
        settle { (slot.getChildAt(0) as? PrimisPlayer)?.wvCommunicationMediator != null }
        val playerView = (slot.getChildAt(0) as PrimisPlayer).getChildAt(0) as WebView
        val bridge = shadowOf(playerView).getJavascriptInterface("javascript_obj") as WVCommMediator.JavaScriptInterface
        // String values are pre-quoted so that the joined text is valid JSON. For example, the
        // hSticky entry becomes {"id":"hSticky","value":"right"} inside the data array of the
        // goFlow command.
        val values = mapOf("flowWidth" to 320, "flowHeight" to 180, "hOffset" to 0, "vOffset" to 0, "hSticky" to "\"right\"",
            "vSticky" to "\"top\"", "isCloseBtn" to false, "closeBtnPos" to "\"right\"")
        bridge.sentFromWebview("{\"id\":\"goFlow\",\"type\":\"command\",\"data\":[" +
            values.entries.joinToString(",") { "{\"id\":\"${it.key}\",\"value\":${it.value}}" } + "]}")
        val sticky = reader.findViewById<View>(R.id.stickyPrimisAdContainer)
        // Identity comparison: this passes once the player's WebView has been reparented into the
        // sticky container.
        settle { playerView.parent === sticky }
    }
}
