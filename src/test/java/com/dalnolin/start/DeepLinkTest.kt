package com.dalnolin.start

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.dalnolin.app.SplashScreenActivity
import com.dalnolin.app.articles.detail.InstantArticleActivity
import com.dalnolin.app.comments.GameCommentsActivity
import com.dalnolin.app.match.main.NBAMatchActivity
import com.dalnolin.app.match.main.NFLMatchActivity
import com.dalnolin.firebase.FirebaseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A deep link into the splash opens its screen at once (no Remote Config wait, no onboarding)
// and the splash finishes; an unknown type only finishes.
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    // Stopping the last screen takes the league databases offline (FirebaseOnlineAndTeamUpdatesManager);
    // their clients outlive this test's Application in the test JVM, so they are put back online.
    @After
    fun databasesBackOnline() {
        FirebaseManager.goOnline()
    }

    /** Opens [link] as the system does (the manifest's VIEW filter) and returns what the splash starts. */
    private fun open(link: String): Intent? {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(SplashScreenActivity::class.java.name, info.name)
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java, view).setup()
        assertTrue(controller.get().isFinishing)
        val started = shadowOf(controller.get()).nextStartedActivity
        controller.pause().stop().destroy()
        // each screen opened is one the manifest declares
        started?.let { assertNotNull(it.toString(), app.packageManager.resolveActivity(it, 0)) }
        return started
    }

    @Test
    fun eachLinkTypeOpensItsScreenWithItsIds() {
        val nbaGame = open("dalnolin://stream?matchId=g1&streamId=s7")!!
        assertEquals(NBAMatchActivity::class.java.name, nbaGame.component!!.className)
        assertEquals("g1", nbaGame.getStringExtra("matchServerId"))
        assertEquals(true, nbaGame.getBooleanExtra("fromPush", false))
        assertEquals(NBAMatchActivity::class.java.name, open("dalnolin://stream?sport=nba&matchId=g1")!!.component!!.className)
        val nflGame = open("dalnolin://open?type=stream&sport=nfl&matchId=g3&prediction=true")!!
        assertEquals(NFLMatchActivity::class.java.name, nflGame.component!!.className)
        assertEquals("g3", nflGame.getStringExtra("matchServerId"))
        assertEquals(true, nflGame.getBooleanExtra("prediction", false))

        for (link in listOf("dalnolin://article?articleId=ar2", "dalnolin://news?articleId=ar2")) {
            val article = open(link)!!
            assertEquals(InstantArticleActivity::class.java.name, article.component!!.className)
            assertEquals("ar2", article.getStringExtra("extra_article_server_id"))
        }

        val comments = open("dalnolin://clutchboard?threadSourceId=g1&threadType=game&commentId=c4")!!
        assertEquals(GameCommentsActivity::class.java.name, comments.component!!.className)
        assertEquals("g1", comments.getStringExtra("id_source_extra"))
        assertEquals("c4", comments.getStringExtra("id_scroll_comment_extra"))

        assertNull(open("dalnolin://prizes?id=3"))
    }
}
