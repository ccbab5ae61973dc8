/*
 * Shows a full-screen pager of story pages, one AuthorStoryFragment per story, built once from the
 * list the presenter passes to showStories. The presenter is built from the intent extras and told
 * of each page selection. It answers through showActualStoryId, which flags the fragment whose
 * storyId matches, and play and pause calls go only to flagged fragments. Pull-to-dismiss
 * callbacks fade the status bar and puller background, pause playback while dragging, and then
 * resume or close. The fragment listener moves to a neighbouring page, or closes the viewer at
 * either end.
 */
package com.dalnolin.app.stories

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.stories.author.AuthorStoryFragment
import com.dalnolin.content.StoriesDataSource
import com.dalnolin.databinding.ActivityStoriesBinding
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ColorUtils
import kotlinx.android.parcel.Parcelize
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ooo.oxo.library.widget.PullBackLayout

class StoriesActivity : BaseActivity(), StoriesView,
    AuthorStoryFragment.OnAuthorStoryListener, PullBackLayout.Callback {

    private lateinit var binding: ActivityStoriesBinding

    @InjectPresenter
    lateinit var presenter: StoriesPresenter

    /**
     * Alpha channels of the window's status and navigation bar colors, captured in onCreate and
     * reapplied when a pull is cancelled.
     */
    private var statusBarAlpha = 1
    private var navBarAlpha = 1

    /**
     * Last selected page, compared in onPageSelected to tell the swipe direction.
     */
    private var previewPosition = 0
    /**
     * Kept so that createFragmentAdapter reuses the same adapter instead of building another.
     */
    private var storiesPageAdapter: FragmentStatePagerAdapter? = null

    @ProvidePresenter
    fun createStoriesPresenter(): StoriesPresenter {
        // The !! and the cast throw if an extra is missing, so the intent must come from intent()
        // below, which puts all three.
        val storyId = intent.getStringExtra(STORY_EXTRA)!!
        val storyType = intent.getParcelableExtra<StoryType>(STORY_TYPE_EXTRA)!!
        val league = intent.getSerializableExtra(LEAGUE_EXTRA) as League
        val source = StoriesDataSource(league)
        return StoriesPresenter(storyId, storyType, source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        statusBarAlpha = Color.alpha(window.statusBarColor)
        navBarAlpha = Color.alpha(window.navigationBarColor)
        binding.puller.setCallback(this)
        binding.storiesPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Moving from page 2 to page 3 is tracked as a right swipe; a move to a lower or
                // equal index is tracked as left.
                if (position > previewPosition){
                    AnalyticManager.track("ig_story_right_swipe")
                }
                else{
                    AnalyticManager.track("ig_story_left_swipe")
                }
                previewPosition = position
                presenter.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Playback resumes only once the swipe settles, in whichever fragment
                    // showActualStoryId has flagged by then.
                    playStory()
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(this,"Stories_screen")
    }

    private fun playStory() {
        // With offscreenPageLimit 1, the manager can hold the current page and its neighbours, so
        // the isShow flag picks which one plays.
        supportFragmentManager.fragments.forEach {
            if ((it as AuthorStoryFragment).isShow) {
                it.playPlayer()
            }
        }
    }

    private fun pauseStory() {
        supportFragmentManager.fragments.forEach {
            if ((it as AuthorStoryFragment).isShow) {
                it.pausePlayer()
            }
        }
    }

    override fun onPullStart() = pauseStory()

    override fun onPull(progress: Float) {
        // A progress of 0.25 gives an alpha of 0.75; the status bar and puller background fade
        // together, and the navigation bar is left as it is.
        val alpha = 1 - progress
        window.statusBarColor = ColorUtils.modifyAlpha(Color.BLACK, alpha)
        binding.puller.setBackgroundColor(ColorUtils.modifyAlpha(Color.BLACK, alpha))
    }

    override fun onPullCancel() {
        // Reapplies the alphas saved in onCreate, then resumes the flagged story.
        window.statusBarColor = ColorUtils.modifyAlpha(window.statusBarColor, statusBarAlpha)
        window.navigationBarColor = ColorUtils.modifyAlpha(window.navigationBarColor, navBarAlpha)
        playStory()
    }

    override fun onPullComplete() {
        // Makes both fully transparent just before finishing, matching the end of the fade in
        // onPull.
        window.statusBarColor = ColorUtils.modifyAlpha(Color.BLACK, 0F)
        binding.puller.setBackgroundColor(ColorUtils.modifyAlpha(Color.BLACK, 0F))
        closeStories()
    }

    override fun onNextAuthor() {
        // With 3 pages, index 1 moves on to 2, but index 2 closes the viewer (3 < 3 fails); with
        // no adapter the count is 0, so it closes too.
        if (getCurrentPosition() + 1 < binding.storiesPager.adapter?.count ?: 0) {
            AnalyticManager.track("ig_story_next_click")
            binding.storiesPager.currentItem = binding.storiesPager.currentItem + 1
        } else {
            closeStories()
        }
    }

    override fun onPreviewAuthor() {
        // Going back from the first page closes the viewer instead.
        if (getCurrentPosition() > 0) {
            AnalyticManager.track("ig_story_previous_click")
            binding.storiesPager.currentItem = binding.storiesPager.currentItem - 1
        } else {
            closeStories()
        }
    }

    private fun closeStories() {
        AnalyticManager.track("ig_story_close_click")
        // Lets any shared-element exit transition run before the activity finishes.
        supportFinishAfterTransition()
    }

    override fun setActivityBackground() = window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    override fun showStories(stories: List<Story>, position: Int) {
        // Only the first call builds the pages; later calls leave the existing adapter and its
        // list untouched.
        if (findViewById<ViewPager>(R.id.stories_pager).adapter == null)
            createFragmentAdapter(stories, position)
    }

    override fun showActualStoryId(storyId: String?) {
        supportFragmentManager.fragments.forEach {
            val storyFragment = it as AuthorStoryFragment
            // Every fragment is re-flagged, so only a fragment whose storyId equals the given id
            // stays marked as shown.
            storyFragment.isShow = storyFragment.storyId == storyId
        }
    }

    private fun createFragmentAdapter(stories: List<Story>, position: Int) {
        val pager = findViewById<ViewPager>(R.id.stories_pager)
        storiesPageAdapter = storiesPageAdapter ?: getAdapter(stories, position)
        pager.setPageTransformer(true, CubeTransformer())
        pager.adapter = storiesPageAdapter
        // Keeps one page alive on each side, so the neighbouring stories already exist before a
        // swipe.
        pager.offscreenPageLimit = 1
        pager.currentItem = position
    }

    private fun getCurrentPosition(): Int = binding.storiesPager.currentItem

    private fun getAdapter(stories: List<Story>, showPosition: Int): FragmentStatePagerAdapter {
        val type = intent.getParcelableExtra<StoryType>(STORY_TYPE_EXTRA)!!
        return object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) =
                (AuthorStoryFragment.newInstance(stories[position].serverId) as AuthorStoryFragment).apply {
                    // Only the page opened first starts flagged; after that, showActualStoryId
                    // moves the flag.
                    isShow = position == showPosition
                    // Only Unique supplies a startPosition, and the same value goes to every page;
                    // List leaves it null.
                    startPosition = (type as? StoryType.Unique)?.startPosition
                }

            override fun getCount(): Int = stories.size
        }
    }

    /**
     * Passed in the intent to choose between opening a list of stories and a single Unique story,
     * which can carry an optional start position for the pages.
     */
    sealed class StoryType : Parcelable {

        @Parcelize
        object List : StoryType()

        @Parcelize
        data class Unique(val startPosition: Int? = null): StoryType()
    }

    class CubeTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Pages at or left of centre turn around their right edge and pages to the right turn
            // around their left edge, so the two meet like cube faces; position -1 gives -30
            // degrees, and 0.5 gives 15.
            view.pivotX = if (position <= 0f) view.width.toFloat() else 0f
            view.pivotY = view.height * 0.75f
            view.rotationY = 30f * position
        }
    }

    companion object {
        private const val STORY_EXTRA = "com.dalnolin.app.stories.story_id"
        private const val STORY_TYPE_EXTRA = "com.dalnolin.app.stories.story_type"
        private const val LEAGUE_EXTRA = "com.dalnolin.app.stories.league"

        @JvmStatic
        @JvmOverloads
        fun intent(context: Context, storyId: String, league: League, storyType: StoryType = StoryType.List) =
            Intent(context, StoriesActivity::class.java).apply {
                putExtra(STORY_EXTRA, storyId)
                putExtra(STORY_TYPE_EXTRA, storyType)
                putExtra(LEAGUE_EXTRA, league)
            }
    }
}
