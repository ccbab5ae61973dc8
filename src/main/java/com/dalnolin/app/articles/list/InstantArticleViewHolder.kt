/*
 * Binds an InstantArticle to a list row, showing its author and its short-formatted creation time.
 * Share taps and whole-row taps are forwarded as InstantArticleItemAction values through
 * clickAction. The public constructor inflates item_article inside a parent. The private one,
 * reached only through createHeaderItem, wraps an existing view and clears both visibility flags.
 */
package com.dalnolin.app.articles.list

import android.view.View
import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemArticleBinding
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.ShortDateTimeFormatter

class InstantArticleViewHolder : BaseViewHolder<InstantArticle, ItemArticleBinding, InstantArticleItemAction> {

    /**
     * Starts true and is set to false only by the header constructor, as is titleVisible.
     */
    private var imageVisible = true

    private var titleVisible = true

    constructor(parent: ViewGroup) : super(parent, R.layout.item_article) {
        // Share taps are logged with AnalyticsUtils first and then reported as SHARED_CLICK, while
        // a tap elsewhere on the row reports CLICK.
        binding!!.share.setOnClickListener {
            AnalyticsUtils.articleShareClicked()
            clickAction(InstantArticleItemAction.SHARED_CLICK)
        }
        binding!!.root.setOnClickListener { clickAction(InstantArticleItemAction.CLICK) }
    }

    /**
     * Wraps an already inflated header view and attaches the same listeners as a normal row.
     */
    private constructor(view: View) : super(view) {
        binding!!.share.setOnClickListener {
            AnalyticsUtils.articleShareClicked()
            clickAction(InstantArticleItemAction.SHARED_CLICK)
        }
        binding!!.root.setOnClickListener { clickAction(InstantArticleItemAction.CLICK) }
        imageVisible = false
        titleVisible = false
    }

    override fun update(binding: ItemArticleBinding, item: InstantArticle) {
        with(item) {
            binding.author.text = author
            // jodaCreated is rendered with the shared short formatter, so the shown text follows
            // ShortDateTimeFormatter.FORMATTER.
            binding.dateTime.text = ShortDateTimeFormatter.FORMATTER.format(jodaCreated)
        }
    }

    companion object {
        /**
         * Only way to reach the private view-wrapping constructor from outside the class.
         */
        fun createHeaderItem(view: View): InstantArticleViewHolder {
            return InstantArticleViewHolder(view)
        }
    }
}
