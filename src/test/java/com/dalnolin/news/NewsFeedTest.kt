/*
 * Tests the news tab of MainActivity and defines the shared helpers that the article tests also
 * use. settle runs the main looper in 100 ms clock steps until a condition holds, row scrolls a
 * list and returns the bound item view at a position, and items lists the Groupie items behind a
 * RecyclerView. Each test calls newsTab first, because it starts MainActivity and sets the main
 * and news fields that feed, shows and started read. After each test, the After hook sets the
 * content filter back to Trending.
 */
package com.dalnolin.news

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.articles.detail.ArticleCommentsActivity
import com.dalnolin.app.articles.list.InstantArticlesPagerFragment
import com.dalnolin.app.base.groupie.LiveEventsCarousel
import com.dalnolin.app.base.groupie.QuizViewItem
import com.dalnolin.app.base.groupie.article.ArticleFooterItem
import com.dalnolin.app.base.groupie.article.ArticleItem
import com.dalnolin.app.base.groupie.story.SocialFeedStoriesItem
import com.dalnolin.app.base.groupie.twitter.TwitterItem
import com.dalnolin.app.main.MainActivity
import com.dalnolin.app.match.main.MatchActivity
import com.dalnolin.app.socialfeed.SocialFeedStrategy
import com.dalnolin.app.socialfeed.liveevents.LiveEventActivity
import com.dalnolin.app.stories.StoriesActivity
import com.dalnolin.app.widget.stories.StoriesProgressView
import com.dalnolin.content.ContentFilterSettings
import com.dalnolin.model.property.FeedContent
import com.dalnolin.model.property.League
import com.dalnolin.start.StartStandIns
import com.dalnolin.util.Prefs
import com.xwray.groupie.GroupAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper, advancing its clock so that layout passes and animations run, until [done]. */
internal fun settle(done: () -> Boolean) = StartStandIns.waitUntil {
    // Each pass moves the looper's clock forward by 100 ms, running anything posted with a delay
    // up to then, and then checks done. How many passes run, and what happens when they run out,
    // is decided by waitUntil.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    done()
}

/** The row of [position] in [list], scrolled into view. */
internal fun row(list: RecyclerView, position: Int): View {
    // Scrolling alone binds no holder; the holder appears only after the layout pass that settle
    // runs.
    list.scrollToPosition(position)
    settle { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Maps each adapter position to its item, so content can be checked whether or not its rows are
 * laid out. The cast throws ClassCastException if the adapter is not a GroupAdapter.
 */
internal fun RecyclerView.items() = (adapter as GroupAdapter<*>).let { a -> (0 until a.itemCount).map { a.getItem(it) } }

// The news tab's score strip, filter and Plus banner; the social feed of its
// strategies with the live-events carousel, quiz card, stories strip, articles and tweets; the live
// event page and the story viewer opened from the feed.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class NewsFeedTest {

    /**
     * main and news are set by newsTab; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var news: InstantArticlesPagerFragment

    private fun newsTab(): InstantArticlesPagerFragment {
        // The league is set before the activity starts, so its first feed is for that league.
        Prefs.get().currentLeague = League.NBA
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast requires the fragment shown on start to be the news pager.
        news = main.currentFragment as InstantArticlesPagerFragment
        return news
    }

    /** The list of the feed the tab shows now. */
    private fun feed(): RecyclerView {
        // The feed is a child fragment in R.id.container that is replaced when the strategy
        // changes. It is therefore looked up on every call rather than kept.
        settle { news.childFragmentManager.findFragmentById(R.id.container)?.view != null }
        return news.childFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    /**
     * Waits until the fragment in the container has a view and its strategy, parcelled under
     * "strategy_key", passes the check. The check receives null while no such fragment exists, so
     * an is-test fails until one does.
     */
    private fun shows(news: InstantArticlesPagerFragment, strategy: (SocialFeedStrategy?) -> Boolean) = settle {
        news.childFragmentManager.findFragmentById(R.id.container)?.takeIf { it.view != null }
            ?.requireArguments()?.getParcelable<SocialFeedStrategy>("strategy_key").let(strategy)
    }

    /**
     * Takes the next recorded started intent off the queue; with none left, the !! or the null
     * intent throws.
     */
    private fun started(): String = shadowOf(main).nextStartedActivity.component!!.className

    @After
    fun resetFilter() {
        // Puts the chosen feed content back to Trending after each test, so a filter picked in one
        // test does not carry into the next.
        ContentFilterSettings.selectFeedContent(FeedContent.Trending)
    }

    @Test
    fun newsTabShowsTheScoreStripTheLeagueFeedAndTheBanner() {
        newsTab()
        val scores = main.findViewById<RecyclerView>(R.id.scoreList)!!
        settle { scores.childCount > 0 }
        // The first score card must be narrower than the strip, so the cards are not stretched to
        // its full width.
        assertTrue(scores.getChildAt(0).width < scores.width)
        scores.getChildAt(0).performClick()
        // isAssignableFrom also accepts a subclass of MatchActivity as the started class.
        assertTrue(MatchActivity::class.java.isAssignableFrom(Class.forName(started())))

        val feed = feed()
        settle { feed.items().any { it is ArticleItem } }
        val items = feed.items()
        // The carousel and the quiz card must be in positions 0 and 1, which the later row(feed,
        // 0) and row(feed, 1) calls rely on.
        assertTrue(items[0] is LiveEventsCarousel && items[1] is QuizViewItem)
        assertTrue(items.any { it is SocialFeedStoriesItem })
        val rows = (0 until feed.childCount).map { feed.getChildAt(it) }
        // Only attached children are compared: there must be at least two, and the first must be
        // shorter than the list.
        assertTrue(rows.size >= 2 && rows[0].height < feed.height)
        // Each row's bottom is at or above the next row's top, so rows stack without overlapping.
        assertTrue(rows.zipWithNext().all { (a, b) -> a.bottom <= b.top })

        // A carousel card opens its live event page, name above description, the event's feed below.
        val cards = row(feed, 0).findViewById<RecyclerView>(R.id.eventsList)!!
        settle { cards.childCount > 0 }
        cards.getChildAt(0).performClick()
        val event = shadowOf(main).nextStartedActivity
        assertEquals(LiveEventActivity::class.java.name, event.component!!.className)
        val page = Robolectric.buildActivity(LiveEventActivity::class.java, event).setup().get()
        val name = page.findViewById<TextView>(R.id.eventNameCollapse)!!
        val description = page.findViewById<TextView>(R.id.eventDescriptionCollapse)!!
        val eventFeed = page.findViewById<View>(R.id.feed_container)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        settle { eventFeed.childCount > 0 }
        assertTrue(name.text.isNotEmpty() && description.text.isNotEmpty() && name.bottom <= description.top)
        // Turned, the page is restored with the same event.
        val turned = Robolectric.buildActivity(LiveEventActivity::class.java, event).setup().recreate().get()
        assertEquals(name.text, turned.findViewById<TextView>(R.id.eventNameCollapse)!!.text)

        // The quiz card's close, confirmed, stores the quiz's URL and takes the card away.
        row(feed, 1).findViewById<View>(R.id.close)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming removes the quiz item from the adapter. The size check of 1 below holds only
        // if no quiz URL was stored as closed before this click.
        settle { feed.items().none { it is QuizViewItem } }
        val closed = main.getSharedPreferences("quiz_prefs", Context.MODE_PRIVATE).getStringSet("closed_quiz_urls", null)
        assertEquals(1, closed!!.size)

        // The stories strip opens the story viewer, whose progress row has a bar per story.
        val strip = row(feed, feed.items().indexOfFirst { it is SocialFeedStoriesItem })
        strip.findViewById<View>(R.id.seeStoriesBtn)!!.performClick()
        // The strip's button only records an intent; the story viewer is built from that intent so
        // it receives the stories.
        val stories = Robolectric.buildActivity(StoriesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle { (stories.findViewById<StoriesProgressView>(R.id.storiesView)?.childCount ?: 0) > 0 }
        val progress = stories.findViewById<StoriesProgressView>(R.id.storiesView)!!
        assertTrue(progress.isShown && progress.height > 0 && progress.width > 0)
        // Checked after the feed and the screens it opened, the banner in MainActivity is still
        // visible.
        assertTrue(main.findViewById<View>(R.id.banner)!!.isVisible)
        assertTrue(feed.items().any { it is TwitterItem })
    }

    @Test
    fun theFilterPicksTheStrategyAndArticleButtonsActOnTheArticle() {
        val news = newsTab()
        // Trending, the filter resetFilter restores, shows the mixed league-wide strategy.
        shows(news) { it is SocialFeedStrategy.Mixed.LeagueAll }
        main.findViewById<View>(R.id.myTeamsContent)!!.performClick()
        // Either the articles-only or the mixed my-teams strategy is accepted.
        shows(news) { it is SocialFeedStrategy.Articles.MyTeams || it is SocialFeedStrategy.Mixed.MyTeams }
        main.findViewById<View>(R.id.articlesContent)!!.performClick()
        shows(news) { it is SocialFeedStrategy.Articles.All }

        // The articles-only feed: like and dislike change the counts, comments opens the thread.
        Prefs.get().setLoggedObjectId("u1")
        // The logged user id has just been set, before the articles feed is read and its buttons
        // are used.
        val feed = feed()
        settle { feed.items().any { it is ArticleFooterItem } }
        assertTrue(feed.items().none { it is TwitterItem })
        val position = feed.items().indexOfFirst { it is ArticleFooterItem }
        // Parses the button's text as an Int. The row is fetched again on each call because a
        // rebind may put a different view at that position.
        fun count(id: Int) = row(feed, position).findViewById<TextView>(id)!!.text.toString().toInt()
        val up = count(R.id.up_vote_btn)
        val down = count(R.id.down_vote_btn)
        row(feed, position).findViewById<View>(R.id.up_vote_btn)!!.performClick()
        // An up vote raises the up count by one.
        settle { count(R.id.up_vote_btn) == up + 1 }
        row(feed, position).findViewById<View>(R.id.down_vote_btn)!!.performClick()
        // A down vote after an up vote moves the vote: the up count returns to its start and the
        // down count rises by one.
        settle { count(R.id.up_vote_btn) == up && count(R.id.down_vote_btn) == down + 1 }
        // Drains every intent already recorded, so the one read after the comments click is that
        // screen's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        row(feed, position).findViewById<View>(R.id.comments_btn)!!.performClick()
        settle { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(ArticleCommentsActivity::class.java.name, started())

        // Switching back to Trending shows the mixed league feed again.
        main.findViewById<View>(R.id.trendingContent)!!.performClick()
        shows(news) { it is SocialFeedStrategy.Mixed.LeagueAll }
    }
}

