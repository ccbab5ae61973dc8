/*
 * Shows the header row of a tweet in a Groupie list. The title is built from a bold author name, a
 * dimmed divider and the formatted date. An optional label is shown when shouldDisplayCPLabel is
 * true. Tapping the title logs an analytics event and opens WebActivity. The adapter id comes from
 * the hash of eventId. bind installs the title listener and unbind removes it.
 */
package com.dalnolin.app.base.groupie.twitter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.WebActivity
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.databinding.ItemContentHeaderBinding
import com.dalnolin.util.ShortDateTimeFormatter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.text.Format
import org.joda.time.DateTime

data class TwitterContentHeaderItem(
    override val eventId: String,
    private val serverId: String,
    private val authorName: String? = null,
    private val author: String,
    private val url: String? = null,
    private val dateTime: DateTime,
    private val shouldDisplayCPLabel: Boolean = false,
) : ContentItem<ItemContentHeaderBinding>(eventId.hashCode()), TwitterItem {

    /**
     * Returns a new span on each call: white with alpha 150 of 255, so the divider looks dimmer
     * than the name and date around it.
     */
    private fun getDividerSpanColor() = ForegroundColorSpan(Color.argb(150, 255, 255, 255))

    override fun initializeViewBinding(view: View): ItemContentHeaderBinding {
        return ItemContentHeaderBinding.bind(view)
    }

    override fun bind(binding: ItemContentHeaderBinding, position: Int) {
        binding.title.setOnClickListener {
            // When url is null, a status address is built from author and serverId instead. The
            // fallback is read when the tap happens, not when bind runs.
            val url = url ?: "https://twitter.com/$author/status/$serverId"
            AnalyticManager.track("twitter_link_click")
            binding.root.context?.apply {
                startActivity(WebActivity.createIntent(this, url))
            }
        }

        binding.label.isVisible = shouldDisplayCPLabel
        // Each span covers exactly the text appended after its start mark. For an authorName of 3
        // characters, bold covers 0..3 and the 5-character divider covers 3..8. The date follows
        // with no style. A null or blank authorName leaves only the date. The result is copied
        // into an immutable SpannedString.
        binding.title.text = SpannedString(SpannableStringBuilder().apply {
            if (!authorName.isNullOrBlank()) {
                val authorNameSpan = StyleSpan(android.graphics.Typeface.BOLD)
                var start = length
                append(authorName)
                setSpan(authorNameSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                val dividerSpan = getDividerSpanColor()
                start = length
                append(divider)
                setSpan(dividerSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(dateTimeFormat.format(dateTime))

        })

    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemContentHeaderBinding>,
        position: Int,
        payloads: List<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        // Passes null in place of the adapter's click and long-click listeners, so they are not
        // handed on to the base binding. Only the title's own listener reacts to taps.
        super.bind(viewHolder, position, payloads, null, null)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemContentHeaderBinding>) {
        // Cleared so a recycled view holder does not keep a listener that captures this item's
        // url.
        viewHolder.binding.title.setOnClickListener(null)
        super.unbind(viewHolder)
    }

    override fun getLayout(): Int {
        return R.layout.item_content_header
    }

    companion object {
        /**
         * Two spaces, a bullet and two spaces, placed between the author name and the date.
         */
        private const val divider = "  •  "
        private val dateTimeFormat: Format = ShortDateTimeFormatter.FORMATTER
    }

}
