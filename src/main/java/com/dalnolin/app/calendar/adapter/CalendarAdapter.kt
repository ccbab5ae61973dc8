/*
 * Shows a flat list of wrapped items in which header rows hold a DateTime and normal rows hold a
 * Calendar, and the header flag picks the view type. Before a normal row is bound, the adapter
 * gives its holder the millis of the Calendar rows directly above and below it, or null when that
 * neighbour is a header or does not exist. The holder uses those values to group games that start
 * at the same time.
 */
package com.dalnolin.app.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.databinding.HeaderCalendarBinding
import com.dalnolin.model.base.Calendar
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class CalendarAdapter : BaseListAdapter<CalendarAdapter.ItemWrap, BaseClickAction>() {
    companion object {
        const val HEADER: Int = 0
        const val NORMAL: Int = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER)
            HeaderViewHolder(
                HeaderCalendarBinding.inflate(LayoutInflater.from(parent.context))
            )
        else CalendarViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == HEADER && holder is HeaderViewHolder) {
            // A header item must be a DateTime, otherwise this cast throws.
            val localDate = (data[position].item as DateTime)
                .toLocalDate()
            holder.update(localDate)
            return
        } else if (holder is CalendarViewHolder) {
            // For data [header, A at 7 PM, B at 7 PM, header], position 1 gets the millis of B,
            // while position 2 gets null because the next row is a header.
            val nextDateTimeMillis =
                if (data.size - 1 > position && !data[position + 1].header)
                    (data[position + 1].item as Calendar).dateTime.millis
                else null
            holder.nextDateTimeMillis = nextDateTimeMillis
            // The position check keeps index -1 from being read for the first row.
            val preDateTimeMillis =
                if (position != 0 && !data[position - 1].header)
                    (data[position - 1].item as Calendar).dateTime.millis
                else null
            holder.preDateTimeMillis = preDateTimeMillis
        }
        // Header rows return before reaching this call, so only normal rows and unmatched holders
        // get here.
        super.onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int =
        if (data[position].header) HEADER else NORMAL

    data class ItemWrap(val item: Any, val header: Boolean)
    class HeaderViewHolder(
        private val binding: HeaderCalendarBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun update(localDate: LocalDate) {
            // The two spaces in the pattern separate the weekday abbreviation from the month
            // abbreviation and day number, and English names are kept whatever the device locale.
            binding.textView.text = localDate.toString(
                DateTimeFormat
                    .forPattern("EEE  MMM d")
                    .withLocale(Locale.US)
            )
        }
    }
}
