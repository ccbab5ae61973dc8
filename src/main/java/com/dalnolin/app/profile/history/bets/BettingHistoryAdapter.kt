/*
 * Turns wrapped betting entries into three row kinds: date section headers, bet rows, and a
 * trailing progress footer. The footer is added only while paginationEnabled is true. The footer
 * sits at the position equal to the data count, so getItemViewType checks for it before calling
 * getItem. Header rows show a date taken from the bet's createdAt. showDivider tells a divider
 * decoration which rows get a divider.
 */
package com.dalnolin.app.profile.history.bets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.profile.history.ItemWrap
import com.dalnolin.app.widget.UpdatableProgressBar
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.app.widget.base.SectionHeaderViewHolder
import com.dalnolin.model.property.League
import org.joda.time.DateTime

class BettingHistoryAdapter(
    private val onClickLister: (matchId: String, League?) -> Unit,
) : BaseListAdapter<ItemWrap<BettingWrap>, BaseClickAction>(), DividerAdapter {

    /**
     * The setter skips equal values and otherwise notifies the list, because toggling adds or
     * removes the footer row.
     */
    var paginationEnabled = true
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * Counts only data entries, without the footer.
     */
    fun getBetsCount() = super.getItemCount()

    override fun getItemViewType(position: Int) = when {
        // With 10 entries and pagination on there are 11 rows, and row 10 is the footer. With
        // pagination off no position reaches the data count.
        position == super.getItemCount() -> FOOTER_VIEW
        getItem(position).header -> HEADER_VIEW
        else -> ITEM_VIEW
    }

    override fun getItemCount() =
        if (paginationEnabled) super.getItemCount() + 1
        else super.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER_VIEW -> onCreateHeaderViewHolder(parent)
            FOOTER_VIEW -> object : RecyclerView.ViewHolder(UpdatableProgressBar(parent.context)) {}
            else -> BettingHistoryViewHolder(parent, onClickLister)
        }

    /**
     * For the footer holder the cast gives null, so nothing is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == HEADER_VIEW) onBindHeaderViewHolder(holder, position)
        else (holder as? BettingHistoryViewHolder)?.setModel(getItem(position).obj)
    }

    private fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SectionHeaderViewHolder.create(parent)
    }

    private fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        holder?.itemView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        (holder as? SectionHeaderViewHolder)?.let { viewHolder ->
            val item = getItem(position)!!
            // createdAt is multiplied by 1000 before it goes to DateTime, which takes
            // milliseconds. The pattern gives the day and the month name.
            viewHolder.update(DateTime(item.obj.betEntity.createdAt * 1000).toString("d MMMMMM"))
        }
    }

    /**
     * A divider appears only under a non-header row that is followed by a bet row, and never under
     * the last row. A bet followed by a header gets none.
     */
    override fun showDivider(position: Int) =
        position != getItemCount() - 1 && getItemViewType(position) != HEADER_VIEW && getItemViewType(
            position + 1
        ) == ITEM_VIEW

    companion object {
        private const val HEADER_VIEW = 0
        private const val ITEM_VIEW = 1
        /**
         * MAX_VALUE keeps the footer type apart from 0 and 1.
         */
        private const val FOOTER_VIEW = Integer.MAX_VALUE
    }
}
