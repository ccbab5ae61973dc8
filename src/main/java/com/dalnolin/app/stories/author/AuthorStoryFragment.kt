/*
 * Shows one author's stories: a child fragment holds the current media item, while a header shows
 * the author's picture, name, time and a segmented progress view. A GestureDetector turns touches
 * into actions: a tap on the right two thirds goes forward, a tap on the left third goes back, a
 * press pauses, a long press hides the header, and a release the detector leaves alone resumes and
 * restores it. The presenter decides what to show and calls back through AuthorStoryView; at
 * either end it asks the hosting activity to switch author. isShow, set from outside, gates
 * whether child screens play.
 */
package com.dalnolin.app.stories.author

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.stories.story.OnProgressListener
import com.dalnolin.app.stories.story.StoryScreen
import com.dalnolin.databinding.FragmentAuthorStoriesBinding
import com.dalnolin.model.entities.stories.Story
import com.dalnolin.util.DalnolinUtils
import com.squareup.picasso.Picasso

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

/**
 * Fragment that shows the stories of one author in Instagram style.
 */
class AuthorStoryFragment : BaseFragment(), AuthorStoryView, OnProgressListener {

    /**
     * The hosting activity must implement this, since showNextAuthor and showPreviewAuthor cast
     * activity to it without a check.
     */
    interface OnAuthorStoryListener {
        fun onPreviewAuthor()
        fun onNextAuthor()
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so view callbacks reach it through
     * safe calls.
     */
    private var binding: FragmentAuthorStoriesBinding? = null

    @InjectPresenter
    lateinit var presenter: AuthStoryPresenter

    /**
     * Acts only on a real change: true starts the current StoryScreen and false resets it;
     * showFragment and playCurrentStory also read it so nothing plays while hidden.
     */
    var isShow: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                (currentFragment as? StoryScreen)?.show()
            } else {
                (currentFragment as? StoryScreen)?.reset()
            }
        }

    /**
     * Null once the fragment has no activity, so the isShow setter's safe casts then do nothing.
     */
    private val currentFragment: Fragment?
        get() = if (activity == null) null
        else childFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Must be set before the presenter is created, because createAuthStoryPresenter passes it in
     * once.
     */
    var startPosition: Int? = null

    override fun showAuthor(story: Story, time: String) {
        binding?.apply {
            authorInfo.visibility = View.VISIBLE
            Picasso.get().load(story.profilePictureUrl).into(logo)

            // The segment count is reset only when the number of items differs, so showing each
            // item does not rebuild it.
            if (storiesView.storiesCount != story.stories.size) {
                storiesView.setStoriesCount(story.stories.size)
            }

            followMessage.text = getString(R.string.follow_on_instagram, story.username, time)
        }
    }

    @ProvidePresenter
    fun createAuthStoryPresenter(): AuthStoryPresenter {
        return AuthStoryPresenter(arguments?.getString(ARG_STORY) ?: "", startPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthorStoriesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent) {}
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Example: on a 900 px wide view the divider is 300, so a tap at x 300 or more
                // goes forward and one below 300 goes back.
                val divider = view.width / 3
                return when {
                    e.x >= divider -> {
                        nextStory()
                        true
                    }
                    e.x < divider -> {
                        previewStory()
                        true
                    }
                    else -> false
                }
            }

            override fun onDown(e: MotionEvent): Boolean {
                Timber.d("onDown")
                // Pausing on every touch down freezes the item while the finger is held; the touch
                // listener below resumes it on release.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    pauseCurrentStory()
                    return true
                }
                return false
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return false
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                hideAuthorBar()
            }
        })

        view.setOnTouchListener { _, event ->
            val onTouchEvent = detector.onTouchEvent(event)
            // Runs when the detector did not consume the release, as after a long press; it
            // resumes the item paused in onDown and restores the header hidden by onLongPress.
            if (!onTouchEvent && event != null && event.action == MotionEvent.ACTION_UP) {
                playCurrentStory()
                showAuthorBar()
                true
            } else {
                onTouchEvent
            }
        }

        //open author profile
        this.binding?.run {
            authorInfo.setOnClickListener {
                presenter.onAuthorClicked()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showAuthorBar()
    }

    internal fun hideAuthorBar() {
        AnalyticManager.track("ig_story_hide_ui")
        // The root view is cast to ViewGroup, so this needs the view to exist.
        TransitionManager.beginDelayedTransition(view as ViewGroup, Fade())
        binding?.authorGroup?.visibility = View.GONE
    }

    private fun showAuthorBar() {
        // Analytics fires only when the header was hidden; the fade and VISIBLE are applied either
        // way.
        val visible = binding?.authorGroup?.visibility == View.VISIBLE
        if (!visible) {
            AnalyticManager.track("ig_story_show_ui")
        }

        TransitionManager.beginDelayedTransition(view as ViewGroup, Fade())
        binding?.authorGroup?.visibility = View.VISIBLE
    }

    override fun openInstagram(url: String) {
        context?.let { DalnolinUtils.openLink(it.packageManager, it, url, true) }
    }

    override fun showPosition(position: Int) {
        binding?.storiesView?.setCurrent(position)
    }

    override fun showFragment(fragment: Fragment) {
        // The new screen is started before it is committed when the author is visible; commitNow
        // makes it the currentFragment at once.
        if (isShow) (fragment as StoryScreen).show()

        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()
    }

    fun playPlayer() {
        playCurrentStory()
    }

    fun pausePlayer() {
        pauseCurrentStory()
    }

    private fun playCurrentStory() {
        // Playback resumes only while the author is visible; pausing below has no such guard and
        // needs a StoryScreen in the container.
        if (isShow) {
            (currentFragment as StoryScreen).show()
        }
    }

    internal fun pauseCurrentStory() {
        (currentFragment as StoryScreen).pause()
    }

    /**
     * Progress reported by the child screen drives the current segment.
     */
    override fun onProgress(progress: Int) {
        binding?.storiesView?.setProgress(progress)
    }

    fun nextStory() {
        Timber.d("nextStory clicked")

        presenter.onNextStoryClicked()
    }

    internal fun previewStory() {
        Timber.d("previewStory clicked")

        presenter.onPreviewStoryClicked()
    }

    val storyId: String
        get() = arguments?.getString(ARG_STORY) ?: ""

    override fun showNextAuthor() {
        (activity as OnAuthorStoryListener).onNextAuthor()
    }

    override fun showPreviewAuthor() {
        (activity as OnAuthorStoryListener).onPreviewAuthor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets late calls fall through the safe calls instead of touching old
        // views.
        binding = null
    }

    companion object {
        private const val ARG_STORY = "story_id_arg"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun newInstance(storyId: String): Fragment {
            val fragment = AuthorStoryFragment()
            val args = Bundle()
            // The id goes into the arguments, which createAuthStoryPresenter and storyId read
            // back.
            args.putString(ARG_STORY, storyId)
            fragment.arguments = args

            return fragment
        }
    }
}
