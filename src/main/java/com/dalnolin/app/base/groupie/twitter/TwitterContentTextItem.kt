/*
 * Shows the text body of a tweet. TextUtils prepares the text, and each link tap callback logs an
 * analytics event named after the screen in sourceType. The text size is chosen from the content
 * or fixed at 16. The text is precomputed against the view's metrics and then set.
 */
package com.dalnolin.app.base.groupie.twitter

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.databinding.ItemTwitterTextBinding
import com.dalnolin.util.TextUtils

data class TwitterContentTextItem(
    override val eventId: String,
    private val sourceType: SourceType,
    private val description: String,
    private val adaptTextSize: Boolean,
) : ContentItem<ItemTwitterTextBinding>(eventId.hashCode()), TwitterItem {

    override fun initializeViewBinding(view: View): ItemTwitterTextBinding {
        return ItemTwitterTextBinding.bind(view)
    }

    override fun bind(binding: ItemTwitterTextBinding, position: Int) {
        val description = prepareTweetText(binding.twitterText, description)

        // With adaptTextSize, the size comes from TextUtils.getTwitFontSize applied to the plain
        // string of the prepared text. Otherwise it stays at 16, which the TextView setter treats
        // as scaled pixels.
        val maxTextSize: Float =
            if (adaptTextSize) TextUtils.getTwitFontSize(description.toString()) else 16f

        // Set before getTextMetricsParams reads the view, so the precomputed text is measured at
        // this size.
        binding.twitterText.textSize = maxTextSize

        val staticLayout = PrecomputedTextCompat.create(
            description,
            TextViewCompat.getTextMetricsParams(binding.twitterText)
        )
        binding.twitterText.text = SpannableString.valueOf(staticLayout)
    }


    private fun prepareTweetText(textView: TextView, text: String): CharSequence {
        return TextUtils.prepareTweetText(textView.context, text, textView) {
            // The when is used as an expression, so adding a SourceType value will not compile
            // until it gets a branch here. For example, News produces "news_twitter_link_click".
            val source = when (sourceType) {
                SourceType.Scores -> "scores"
                SourceType.Stream -> "stream"
                SourceType.News -> "news"
            }
            AnalyticManager.track("${source}_twitter_link_click")
        }
    }


    override fun getLayout(): Int {
        return R.layout.item_twitter_text
    }

    enum class SourceType {
        Scores,
        Stream,
        News
    }
}
