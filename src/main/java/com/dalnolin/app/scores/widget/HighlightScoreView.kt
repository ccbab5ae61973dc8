/*
 * Shows a match's highlights as pager pages, together with an indicator and a broadcast line. It
 * also shows an arrow that follows the offset reported by the pager's onLastPageSwipe callback and
 * reports a stream click when released at full offset. update() reloads the pager only when an
 * unknown highlight server id appears, and it returns to the first page when the match id changes.
 * HighlightsAdapter recycles HighlightViewHolder instances through a stack and maps each item view
 * to its holder. Each page view's id is its pager position, which is how the listeners and the
 * on-screen methods find a page. The onScreen flag, set by notifyOnScreen and notifyOutOfScreen,
 * gates which pages are told they are visible.
 */
package com.dalnolin.app.scores.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.app.widget.CustomViewPager
import com.dalnolin.app.widget.base.OnScreenNotifiable
import com.dalnolin.app.widget.base.Releasable
import com.dalnolin.databinding.ViewScoreHightlightBinding
import com.dalnolin.model.MatchWrap
import com.dalnolin.model.base.Event
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.ViewUtils
import com.xwray.groupie.GroupieViewHolder
import java.util.Stack
import org.json.JSONObject

/**
 * View to display HighlightViewsHolders
 */
class HighlightScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Releasable, OnScreenNotifiable {

    /**
     * Initialised before the init block runs, so it already exists when init attaches it to the
     * pager.
     */
    private val adapter = HighlightsAdapter()
    /**
     * True between notifyOnScreen and notifyOutOfScreen. Page selection and instantiation tell a
     * page it is on screen only while this is set.
     */
    private var onScreen = false
    private val binding: ViewScoreHightlightBinding

    /**
     * Server ids of the highlights loaded in the adapter. update compares incoming ids against
     * this set to decide whether to reload.
     */
    private val highlightsIds = HashSet<String>()
    var onClickListener: OnClickListener? = null
    /**
     * Set when the slide-out starts and cleared only when a later callback takes the non-zero
     * branch, so repeated zero-offset callbacks start the animation once.
     */
    private var animatorTransitionX: ObjectAnimator? = null
    /**
     * Offset from the previous onLastPageSwipe callback, used to detect reaching full offset,
     * leaving it, or starting from zero.
     */
    private var oldOffset = 0f

    // server id used to determine if match has changed. Used to properly update ui
    private var matchServerId: String = ""
    // match type ("live", "past" or empty) sent with the swipe analytics event
    private var matchType: String = ""

    /**
     * Click listener for stream open
     */
    interface OnClickListener {

        /**
         * Called on stream handler event
         */
        fun onStreamClick()
    }

    init {
        binding = ViewScoreHightlightBinding.inflate(LayoutInflater.from(context), this)

        binding.contentPager.adapter = adapter

        binding.contentPager.swipeListener = object : CustomViewPager.OnSwipeListener {
            override fun onLastPageSwipe(offsetPercent: Float, isActionUp: Boolean) {
                // At zero offset the arrow slides out to the view's width, unless its x already
                // equals the width.
                if (binding.arrowWrapper.x != width.toFloat() && offsetPercent == 0f) {
                    if (animatorTransitionX == null) {
                        animatorTransitionX = ObjectAnimator.ofFloat(binding.arrowWrapper, "translationX", width.toFloat())
                        animatorTransitionX?.setDuration(200)
                        animatorTransitionX?.start()
                    }
                } else {
                    if (animatorTransitionX != null) {
                        animatorTransitionX?.cancel()
                        animatorTransitionX = null
                    }

                    // Otherwise the arrow tracks the offset directly. With width 400 and offset
                    // 0.5, alpha and scale become 0.5 and x = 400 - 400 * 0.25 * 0.5 = 350.
                    binding.arrowWrapper.alpha = offsetPercent
                    binding.arrowWrapper.scaleX = offsetPercent
                    binding.arrowWrapper.scaleY = offsetPercent
                    binding.arrowWrapper.x = (width - width * 0.25 * offsetPercent).toFloat()
                }

                // Rotation 0 marks full offset. Dropping below 1, or starting a swipe from 0,
                // turns the arrow back to 180.
                if (offsetPercent == 1f && oldOffset != 1f) {
                    binding.arrow.animate().cancel()
                    binding.arrow.animate().rotation(0f)
                } else if (oldOffset == 1f && offsetPercent < 1f) {
                    binding.arrow.animate().cancel()
                    binding.arrow.animate().rotation(180f)
                }

                if (offsetPercent > 0f && oldOffset == 0f) {
                    binding.arrow.animate().cancel()
                    binding.arrow.animate().rotation(180f)
                }


                // Releasing after a callback at full offset counts as opening the stream: it is
                // tracked and forwarded to onClickListener.
                if (oldOffset == 1f && isActionUp) {
                    AnalyticsUtils.pullStreamOpen()
                    onClickListener?.onStreamClick()
                }


                oldOffset = offsetPercent
            }
        }

        binding.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Last selected position, starting at 0, used only to report the swipe direction.
            var prevPosition = 0
            override fun onPageSelected(position: Int) {

                // Only live or past matches are tracked, and a higher position than before is
                // reported as right.
                if (!matchType.isNullOrEmpty()) {
                    AnalyticManager.track("highlights_swipe", JSONObject().put("direction", if (position > prevPosition) "right" else "left").put("type", matchType))
                }
                prevPosition = position

                // Pages carry their position as their view id, so findViewById(position) finds the
                // selected page. Only video holders get on-screen or off-screen notices here.
                var viewHolder = adapter.viewHoldersMap[binding.contentPager.findViewById(position)]
                if (viewHolder != null && viewHolder.isVideo() && onScreen) {
                    viewHolder.notifyOnScreen()
                }

                // The neighbouring pages are told they are off screen whether or not this view is
                // on screen.
                viewHolder = adapter.viewHoldersMap[binding.contentPager.findViewById(position - 1)]
                if (viewHolder != null && viewHolder.isVideo()) {
                    viewHolder.notifyOutOfScreen()
                }

                viewHolder = adapter.viewHoldersMap[binding.contentPager.findViewById(position + 1)]
                if (viewHolder != null && viewHolder.isVideo()) {
                    viewHolder.notifyOutOfScreen()
                }
            }
        })

        // Bound after the adapter is set, so the indicator sees the pager's adapter.
        binding.indicator.setViewPager(binding.contentPager)
    }


    /**
     * Update highlight view from match data
     */
    fun update(matchWrap: MatchWrap<*>) {
        // The whole view is hidden when the match has no highlights.
        ViewUtils.changeVisible(this, if (matchWrap.highlights.isEmpty()) GONE else VISIBLE)


        // True when the match id differs from the one stored by the previous update. It decides
        // whether the pager jumps back to page 0.
        val currMatchServerId = matchServerId != matchWrap.match.sportRadarId
        matchType = when {
            DalnolinUtils.isLive(matchWrap.match) -> "live"
            DalnolinUtils.isPast(matchWrap.match) -> "past"
            else -> ""
        }

        matchServerId = matchWrap.match.sportRadarId

        // The first unknown server id triggers a full reload. After that call every id is in
        // highlightsIds, so later iterations do nothing. Removing or reordering highlights without
        // adding a new id does not reload the pager.
        matchWrap.highlights.forEach {
            if (!highlightsIds.contains(it.serverId)) {
                updateHighlights(matchWrap.highlights, currMatchServerId)
                return@forEach
            }
        }

        // A past match shows its date and time, followed by a middle dot and the network name when
        // that name is not blank. Any other match shows the network name alone when it is not
        // null.
        val builder = StringBuilder()
        if (DalnolinUtils.isPast(matchWrap.match)) {
            builder.append(DalnolinUtils.getMatchDateTime(matchWrap.match))
            val networkName = matchWrap.match.broadcastNetwork

            if (!networkName.isNullOrBlank()) {
                builder.append(" \u00b7 $networkName")
            }
        } else {
            if (matchWrap.match.broadcastNetwork != null) {
                builder.append(matchWrap.match.broadcastNetwork)
            }
        }
        binding.broadcast.text = builder.toString()
        // The broadcast line is hidden when the built text is empty.
        binding.broadcast.visibility = if (binding.broadcast.text.isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Rebuilds highlightsIds from the new list before handing the list to the adapter, so the next
     * update compares against this data.
     */
    private fun updateHighlights(highlights: List<Event<*>>, reseted: Boolean) {
        highlightsIds.clear()
        highlights.forEach {
            highlightsIds.add(it.serverId)
        }

        adapter.setData(highlights)

        // Only a change of match returns the pager to the first page, without animation. Otherwise
        // the current item is kept.
        if (reseted) {
            binding.contentPager.setCurrentItem(0, false)
        }

        // Called after setData so the indicator counts the new pages.
        binding.indicator.notifyDataSetChanged()
    }

    /**
     * Releases each attached page. A page view that is itself Releasable is released directly;
     * otherwise its holder from viewHoldersMap is released. Pages get false whatever releaseView
     * is.
     */
    override fun release(releaseView: Boolean) {
        val childCount = binding.contentPager.childCount
        for (i in 0..childCount - 1) {
            val child = binding.contentPager.getChildAt(i)
            if (child is Releasable) {
                child.release(false)
            } else {
                val holder = adapter.viewHoldersMap[child]
                if (holder is Releasable) {
                    holder.release(false)
                }
            }
        }
    }

    /**
     * Does the same walk as release, but calls initialize on each page view or its holder.
     */
    override fun initialize() {
        val childCount = binding.contentPager.childCount
        for (i in 0..childCount - 1) {
            val child = binding.contentPager.getChildAt(i)
            if (child is Releasable) {
                child.initialize()
            } else {
                val holder = adapter.viewHoldersMap[child]
                if (holder is Releasable) {
                    holder.initialize()
                }
            }
        }
    }

    /**
     * Only the current page is notified, found by the id that instantiateItem set to its position.
     * Its holder is notified here whether or not it is a video.
     */
    override fun notifyOnScreen() {
        onScreen = true
        val currentItem = binding.contentPager.currentItem
        val viewById = binding.contentPager.findViewById<View>(currentItem)

        if (viewById is OnScreenNotifiable) {
            viewById.notifyOnScreen()
        } else {
            val viewHolder = adapter.viewHoldersMap.get(viewById)
            viewHolder?.notifyOnScreen()
        }
    }

    /**
     * Clears onScreen so that pages selected or created afterwards are not told they are visible.
     * It then notifies the current page the same way notifyOnScreen does.
     */
    override fun notifyOutOfScreen() {
        onScreen = false
        val currentItem = binding.contentPager.currentItem
        val viewById = binding.contentPager.findViewById<View>(currentItem)

        if (viewById is OnScreenNotifiable) {
            viewById.notifyOutOfScreen()
        } else {
            val viewHolder = adapter.viewHoldersMap.get(viewById)
            viewHolder?.notifyOutOfScreen()
        }
    }

    /**
     * Pages are identified by their model. instantiateItem returns the Event, and the other
     * callbacks match a view to it through its holder's model.
     */
    inner class HighlightsAdapter : PagerAdapter() {
        /**
         * Holders of destroyed pages, which instantiateItem reuses before creating new ones.
         */
        private val viewStack = Stack<HighlightViewHolder>()
        private var highlights = mutableListOf<Event<*>>()
        /**
         * Maps an item view to its holder. Entries are added only when a holder is created; a
         * reused holder keeps its entry because its itemView does not change.
         */
        val viewHoldersMap = HashMap<View, HighlightViewHolder>()

        /**
         * Copies data into a new list, so later changes to the caller's list do not reach the
         * adapter. Null gives an empty list.
         */
        fun setData(data: List<Event<*>>?) {
            highlights = if (data != null) {
                mutableListOf<Event<*>>().apply {
                    addAll(data)
                }
            } else {
                mutableListOf()
            }

            notifyDataSetChanged()
        }

        /**
         * A view matches an object when its holder's model equals it. A view with no holder never
         * matches.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return (viewHoldersMap[view] as? BaseViewHolder<*, *, *>)?.model == `object`

        }

        /**
         * Finds the first child whose holder shows this model, then releases it, detaches its view
         * and pushes the holder for reuse.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val count = container.childCount
            for (i in 0..count - 1) {
                val viewHolder = viewHoldersMap[container.getChildAt(i)]
                if (viewHolder != null && `object` == viewHolder.model) {
                    viewHolder.release(true)
                    container.removeView(viewHolder.itemView)
                    viewStack.push(viewHolder)
                    break
                }
            }
        }

        /**
         * Holder of the page the pager last made primary, set only by setPrimaryItem.
         */
        var currentHolder: GroupieViewHolder? = null
            private set

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            val count = container.childCount
            for (i in 0..count - 1) {
                val viewHolder = viewHoldersMap[container.getChildAt(i)]
                if (viewHolder != null && `object` == viewHolder.model) {
                    currentHolder = viewHolder
                    break
                }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Positions above 3, or at or past the list size, read the item before them. For 3
            // highlights getCount gives 4, so position 3 reads index 2.
            val arrayPos = if (position > 3 || position >= highlights.size) {
                position - 1
            } else {
                position
            }
            val model = highlights[arrayPos]
            val viewHolder: HighlightViewHolder

            // A recycled holder is used when one is available. A new holder is created and added
            // to viewHoldersMap only when the stack is empty.
            if (!viewStack.isNullOrEmpty()) {
                viewHolder = viewStack.pop()
            } else {
                viewHolder = HighlightViewHolder(container)
                viewHoldersMap[viewHolder.itemView] = viewHolder
            }

            viewHolder.model = model
            // Setting the position as the view id is how the listeners and the on-screen methods
            // find this page.
            viewHolder.itemView.id = position

            // The current onClickListener is passed on each bind, so a listener set later reaches
            // a page only when that page is instantiated again.
            viewHolder.setStreamClickListener(onClickListener)

            // A page created at the current item while onScreen is set is told it is on screen
            // straight away.
            if (position == binding.contentPager.currentItem && onScreen) {
                viewHolder.notifyOnScreen()
            }

            container.addView(viewHolder.itemView)

            // The model is the key object the pager later passes to isViewFromObject, destroyItem
            // and setPrimaryItem.
            return model
        }

        override fun getCount(): Int {
            // More than two highlights add one extra page: 3 highlights give 4 pages, while 2 give
            // 2.
            return if (highlights.size > 2) highlights.size + 1 else highlights.size
        }

        override fun getItemPosition(item: Any): Int {
            // POSITION_NONE makes each notifyDataSetChanged destroy and re-create every page, so
            // each setData rebuilds the whole pager.
            return POSITION_NONE
        }
    }
}
