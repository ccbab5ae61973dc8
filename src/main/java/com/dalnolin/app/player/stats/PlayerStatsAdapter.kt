/*
 * Flattens a list of stat rows into a list where each new table name starts with a header item. It
 * then binds headers and rows to views that each hold their own horizontal RecyclerView. Each of
 * these inner lists is registered under its table name in scrollRecyclers. A scroll listener
 * copies user scroll deltas to the other lists of that table and records the offset in scrollXs,
 * so a newly bound view starts at the table's saved offset. setData fills the list that
 * getItemViewType, getItemId and the row colouring read.
 */
package com.dalnolin.app.player.stats

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.match.widget.PlayerStatsRowView
import com.dalnolin.app.match.widget.ViewHeaderStats
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.nbaPlayerStatTitle

class PlayerStatsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Headers use view type 0, rows use 1; onCreateViewHolder picks the view class by comparing
     * against HEADER.
     */
    var HEADER = 0
        private set
    val ITEM = 1

    private val items = arrayListOf<ItemWrapper>()

    /**
     * Last horizontal offset per table name, written by scrollChange and read whenever a header or
     * row of that table is bound.
     */
    var scrollXs: MutableMap<String, Int> = hashMapOf()
    /**
     * Inner lists currently bound per table name; a recycled view is moved to its new table's list
     * on every bind.
     */
    var scrollRecyclers: MutableMap<String, MutableList<RecyclerView>> = hashMapOf()

    init {
        setHasStableIds(true)
    }

    /**
     * A header is inserted only when a row's table differs from the previous row's, so rows of one
     * table must be adjacent; tables a, a, b give [header a, a, a, header b, b], and each header
     * wraps the same row as the first row after it.
     */
    fun setData(data: List<RowStatTable>) {
        items.clear()
        var sameTable = ""
        data.forEach {
            if (it.table != sameTable) {
                items.add(ItemWrapper(it, true))
                sameTable = it.table
            }
            items.add(ItemWrapper(it, false))
        }

        // The whole list is replaced, so every position is rebound.
        notifyDataSetChanged()
    }

    /**
     * When header is true, item is the row that opened the table and supplies its name and column
     * titles.
     */
    class ItemWrapper(var item: RowStatTable, var header: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER) {
            return object : RecyclerView.ViewHolder(ViewHeaderStats(parent.context)) {}
        }
        return object : RecyclerView.ViewHolder(PlayerStatsRowView(parent.context)) {}
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).header) HEADER else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItem(position).header) {
            // Every header except the one at position 0 gets MeasureUtils.px(16f) of top padding
            // to separate it from the previous table.
            val topPadding = if(position != 0) MeasureUtils.px(16f) else 0
            holder.itemView.setPadding(holder.itemView.paddingLeft, topPadding, holder.itemView.paddingRight, 0)

            val view = holder.itemView as ViewHeaderStats

            var mItem = getItem(position).item
            val table = mItem.table
            // Replaces every occurrence, so "total points" becomes "Totals points".
            val tableTitle = table.replace("average", "Averages").replace("total", "Totals")
            view.setTitle(tableTitle)

            addedRowForScroll(view.getRecyclerView(), table, false)

            val titles = arrayListOf<String>()
            mItem.list.forEach {
                // Known keys are mapped through nbaPlayerStatTitle; unknown ones fall back to the
                // raw title.
                titles += nbaPlayerStatTitle[it.title] ?: it.title
            }


            view.setStatsTitles(titles)

            val background: Drawable = ShapeDrawable(RectShape())
            background.setColorFilter(
                ResourcesCompat.getColor(view.resources, R.color.black3, view.context.theme),
                PorterDuff.Mode.SRC
            )
            // The inset equals the top padding, so the colour fills only the header body and the
            // gap above it stays uncoloured.
            view.background = InsetDrawable(background, 0, topPadding, 0, 0)
        } else {
            val view = holder.itemView as PlayerStatsRowView

            val item = getItem(position).item
            view.setTitle(item.title)
            view.setModel(createList(item.list))
            // Alternate row colors by distance from the table's header
            var rowsFromHeader = 0
            var positionSameTable = position
            // Counts steps back to the nearest header: the first row after a header gets 1 and
            // white3, the second gets 2 and black3. setData places a header before every row,
            // which ends the loop.
            while (!getItem(positionSameTable).header) {
                rowsFromHeader++
                positionSameTable--
            }
            view.setBackgroundColor(
                ResourcesCompat.getColor(
                    view.resources,
                    if (rowsFromHeader % 2 == 0) R.color.black3 else R.color.white3,
                    view.context.theme
                )
            )
            // Rows join the same sync group as their header, so the whole table scrolls together.
            addedRowForScroll(view.getRecyclerView(), item.table, false)
        }
    }

    /**
     * Keeps the values in their original order, so they line up with the header titles built from
     * the same list.
     */
    fun createList(item: List<RowStatTableValue>): List<String> {
        val result = arrayListOf<String>()
        item.forEach {
            result += it.value
        }
        return result
    }

    fun getItem(position: Int): ItemWrapper {
        return items[position]
    }

    /**
     * Headers take their id from the wrapped row's hashCode, while rows use their position.
     */
    override fun getItemId(position: Int): Long {
        return if (getItem(position).header) {
            getItem(position).item.hashCode().toLong()
        } else {
            position.toLong()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun addedRowForScroll(
        recyclerView: RecyclerView,
        category: String,
        smoothScroll: Boolean
    ) {
        // A table that has not been scrolled yet starts at offset 0.
        val initialX = scrollXs[category] ?: 0

        var categoryRows = scrollRecyclers[category]
        if (categoryRows == null) {
            categoryRows = arrayListOf()
            scrollRecyclers[category] = categoryRows
        }
        // The view is first removed from every group, because a recycled view may still be
        // registered under another table.
        scrollRecyclers.map { it.value }.forEach {
            it.remove(recyclerView)
        }
        if (!categoryRows.contains(recyclerView)) {
            categoryRows.add(recyclerView)
        }
        prepareRecyclerView(recyclerView, initialX, smoothScroll, category)
    }

    private fun prepareRecyclerView(
        recyclerView: RecyclerView,
        currentX: Int,
        smoothScroll: Boolean,
        category: String
    ) {
        // Drops the listener from the view's previous binding, so it stops syncing with its old
        // table.
        recyclerView.clearOnScrollListeners()
        // Deferred until the view is laid out; with a saved offset of 120 and a current offset of
        // 40, it scrolls by 80.
        recyclerView.post {
            val dx = currentX - recyclerView.computeHorizontalScrollOffset()
            if (smoothScroll) {
                recyclerView.smoothScrollBy(dx, 0)
            } else {
                recyclerView.scrollBy(dx, 0)
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Programmatic scrollBy calls, including those from scrollChange, run while the
                // list is idle, so this check keeps them from being echoed across the group.
                if (view.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollChange(view, dx, category)
                }
            }
        })
    }


    // Keeps all rows of the same table scrolled horizontally in sync
    private fun scrollChange(recyclerView: RecyclerView, dx: Int, category: String) {
        // Stores the offset so views bound later for this table start at the same place.
        scrollXs[category] = recyclerView.computeHorizontalScrollOffset()

        // The !! relies on addedRowForScroll having created this table's list before attaching the
        // listener that calls here.
        scrollRecyclers[category]!!.forEach {
            if (it == recyclerView) {
                // The source list already moved, so only its siblings are scrolled by the same dx.
                return@forEach
            }
            it.scrollBy(dx, 0)
        }
    }
}
