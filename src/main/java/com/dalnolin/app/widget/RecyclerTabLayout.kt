/*
 * Makes a horizontal RecyclerView work as a tab strip for a ViewPager. setUpWithViewPager moves
 * the single page listener onto the new pager and installs a TabAdapter that reads the count and
 * titles from the pager's adapter at bind time. A tap sets the pager's current item. The pager's
 * onPageSelected then rebinds every tab and scrolls toward the new one.
 */
package com.dalnolin.app.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalnolin.util.MeasureUtils

/**
 * A scrolling row of tabs, one per page of a ViewPager, titled by the pager adapter's page titles.
 * A tap selects the page; the selected tab is bold and kept in view.
 */
class RecyclerTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var viewPager: ViewPager? = null
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // A full rebind restyles both the tab that was selected before and the newly selected
            // one.
            adapter?.notifyDataSetChanged()
            scrollToTab(position)
        }
    }

    init {
        layoutManager = linearLayoutManager
        itemAnimator = null
    }

    fun setUpWithViewPager(viewPager: ViewPager) {
        // The listener comes off the previous pager first, so after a second setup call that old
        // pager no longer drives this strip.
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        adapter = TabAdapter(viewPager)
        scrollToTab(viewPager.currentItem)
    }

    private fun scrollToTab(position: Int) {
        // Centres the tab. With a 1080 px wide strip and a 288 px tab, the offset is (1080 − 288)
        // / 2 = 396 px. Before layout the width is 0, so the negative result is clamped to 0 and
        // the tab sits at the left edge.
        val offset = (width - MeasureUtils.px(TAB_WIDTH_DP)) / 2
        linearLayoutManager.scrollToPositionWithOffset(position, offset.coerceAtLeast(0))
    }

    private class TabAdapter(private val viewPager: ViewPager) : Adapter<TabAdapter.TabHolder>() {

        class TabHolder(val textView: android.widget.TextView) : ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
            val textView = android.widget.TextView(parent.context).apply {
                layoutParams = LayoutParams(MeasureUtils.px(TAB_WIDTH_DP), ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
                maxLines = 1
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            val holder = TabHolder(textView)
            textView.setOnClickListener {
                // Read at click time, so a recycled holder selects the tab it shows now;
                // NO_POSITION during a pending update is ignored.
                val position = holder.bindingAdapterPosition
                if (position != NO_POSITION) viewPager.currentItem = position
            }
            return holder
        }

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            holder.textView.text = viewPager.adapter?.getPageTitle(position)
            val selected = position == viewPager.currentItem
            holder.textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            holder.textView.alpha = if (selected) 1f else 0.6f
        }

        override fun getItemCount(): Int = viewPager.adapter?.count ?: 0
    }

    private companion object {
        const val TAB_WIDTH_DP = 96f
    }
}
