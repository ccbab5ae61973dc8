/*
 * Shared base for list view holders that show an event entity's description as tweet text.
 * Subclasses supply the date/time view, its formatted string, the main frame and the tweet text
 * view, and the constructor gives the date view a light sans-serif face. prepareTweet reads the
 * current model and binding and passes the text to TextUtils, which builds the spans and takes a
 * click callback. It then shows a precomputed layout of that text.
 */
package com.dalnolin.app.news.widget

import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding

import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.scores.widget.HighlightViewHolder
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.app.widget.base.TwitterImageViewHolder
import com.dalnolin.model.base.BaseEventEntity
import com.dalnolin.model.base.Event
import com.dalnolin.util.TextUtils

abstract class BaseNewsViewHolder<E : BaseEventEntity, B : ViewDataBinding, ACTION : Enum<*>>(parent: ViewGroup, @LayoutRes res: Int) : BaseViewHolder<E, B, ACTION>(parent, res) {

    abstract fun getDateTimeTextView(): TextView?
    abstract val dateTimeFormatted: String?

    init {
        getDateTimeTextView()?.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
    }

    abstract fun getMainFrameLayout(binding: B): View
    abstract fun getTweetTextView(binding: B): TextView

    /**
     * With a non-null description, the frame and text view stop taking clicks and focus, the spans
     * are built, and the size can be adapted to the text. PrecomputedTextCompat then measures the
     * text with the view's own metrics params. A null description clears the text instead.
     */
    @JvmOverloads
    fun prepareTweet(adaptTextSize: Boolean = false) {
        model?.description?.let { tweetText ->
            getMainFrameLayout(binding).isClickable = false
            getTweetTextView(binding).isFocusable = false
            val clickableSpannable = prepareTweetText(tweetText)
            getTweetTextView(binding).run {
                if (adaptTextSize) {
                    setTextSize(TextUtils.getTwitFontSize(clickableSpannable.toString()))
                }
                val compat = PrecomputedTextCompat.create(
                    clickableSpannable,
                    TextViewCompat.getTextMetricsParams(this)
                )
                setText(SpannableString.valueOf(compat))
            }
        } ?: getTweetTextView(binding).setText("")
    }

    private fun prepareTweetText(pretweetText: String): CharSequence {
        return TextUtils.prepareTweetText(itemView.context, pretweetText, getTweetTextView(binding)) {
            if (this is TwitterImageViewHolder) {
                setOverLayersVisible(0, false)
            }
            // For a HighlightViewHolder this tracks scores_twitter_link_click. Otherwise it tracks
            // stream_twitter_link_click for an Event model, or news_twitter_link_click for any
            // other model.
            val screen = if (this is HighlightViewHolder) "scores" else if (model is Event<*>) "stream" else "news"
            AnalyticManager.track(screen + "_twitter_link_click")
        }
    }
}
