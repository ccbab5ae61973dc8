/*
 * Builds the one-line header of an article card as styled text: an optional daily discussion
 * badge, the category in bold capitals, a faded divider and the formatted date. bind assembles
 * every part in one SpannableStringBuilder. It records each part's start offset before appending
 * it, so each span covers exactly that part.
 */
package com.dalnolin.app.base.groupie.article

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.dalnolin.R
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.app.widget.RoundedBackgroundSpan
import com.dalnolin.databinding.ItemContentHeaderBinding
import com.dalnolin.util.ShortDateTimeFormatter
import com.dalnolin.util.getCompatColor
import java.text.Format
import java.util.Locale
import org.joda.time.DateTime

data class ArticleHeaderItem(
    override val articleId: String,
    private val isDailyDiscuss: Boolean,
    private val category: String,
    private val dateTime: DateTime
) : ContentItem<ItemContentHeaderBinding>(articleId.hashCode()),
    ArticleItem {
    /**
     * Returns a new span on each read; alpha 150 of 255 makes the divider white at about 59%
     * opacity.
     */
    private val dividerSpanColor: ForegroundColorSpan
        get() = ForegroundColorSpan(Color.argb(150, 255, 255, 255))

    override fun initializeViewBinding(view: View): ItemContentHeaderBinding {
        return ItemContentHeaderBinding.bind(view)
    }

    companion object {
        /**
         * Two spaces on each side of a bullet; all five characters get the faded span.
         */
        private const val divider = "  •  "
        private val dateTimeFormat: Format = ShortDateTimeFormatter.FORMATTER
    }

    override fun getLayout(): Int = R.layout.item_content_header

    override fun bind(binding: ItemContentHeaderBinding, position: Int) {
        val context: Context = binding.root.context
        val title = binding.title
        val stringBuilder = SpannableStringBuilder()
        if (isDailyDiscuss) {
            val textColor: Int = context.getCompatColor(R.color.white90)
            val spanBackgroundColor: Int = context.getCompatColor(R.color.red)
            val cornerRadius: Int = context.resources.getDimensionPixelOffset(R.dimen.card_radius)
            val span =
                RoundedBackgroundSpan(
                    textColor,
                    spanBackgroundColor,
                    cornerRadius
                )
            // The builder is still empty here, so the badge starts at 0. With a five-letter label
            // it covers 0 to 9, padding spaces included, and the two spaces appended after it stay
            // outside.
            val spanLength = stringBuilder.length
            stringBuilder.append("  ")
            stringBuilder.append(context.getString(R.string.daily_discussion))
            stringBuilder.append("  ")
            // INCLUSIVE_EXCLUSIVE lets text inserted at a span's start join it but not text added
            // at its end, so each later append starts unstyled.
            stringBuilder.setSpan(span, spanLength, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.append("  ")
        }
        val categorySpan = StyleSpan(Typeface.BOLD)
        val categoryStart = stringBuilder.length
        // Uppercasing follows the device's default locale, so the same category can come out
        // differently in other languages.
        stringBuilder.append(category.toUpperCase(Locale.getDefault()))
        stringBuilder.setSpan(
            categorySpan,
            categoryStart,
            stringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val dividerSpan = dividerSpanColor
        val dividerLength = stringBuilder.length
        stringBuilder.append(divider)
        stringBuilder.setSpan(
            dividerSpan,
            dividerLength,
            stringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The date comes last and gets no span, so it keeps the title's own color and weight.
        stringBuilder.append(dateTimeFormat.format(dateTime))
        title.text = SpannedString(stringBuilder)
    }
}
