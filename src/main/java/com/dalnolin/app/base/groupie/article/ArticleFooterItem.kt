/*
 * Draws the vote, comment and share row of one article. bind tags each button with an
 * InstantArticleItemAction and sends all four clicks through one listener that reports this item
 * and the tapped view. It then shows likeState through selection and opacity and prints the three
 * counts.
 */
package com.dalnolin.app.base.groupie.article

import android.view.View
import com.dalnolin.R
import com.dalnolin.app.articles.list.InstantArticleItemAction
import com.dalnolin.app.base.groupie.ContentItem
import com.dalnolin.databinding.ItemArticleFooterBinding

/**
 * As a data class, footers with equal fields compare equal; ContentItem gets the hash code of
 * articleId.
 */
data class ArticleFooterItem(
    override val articleId: String,
    private val likeState: Int,
    private val upVotesCount: Int,
    private val downVotesCount: Int,
    private val commentsCount: Int
) : ContentItem<ItemArticleFooterBinding>(
    articleId.hashCode()
),
    ArticleItem {

    override fun initializeViewBinding(view: View): ItemArticleFooterBinding {
        return ItemArticleFooterBinding.bind(view)
    }

    override fun bind(binding: ItemArticleFooterBinding, position: Int) {
        // Nothing is reported while no item click listener is set; receivers tell the buttons
        // apart by the tags set below.
        val listener = View.OnClickListener { v -> getOnItemClickListener()?.onItemClick(this, v) }
        with(binding) {
            commentsBtn.tag = InstantArticleItemAction.COMMENTS_CLICK
            commentsBtn.setOnClickListener(listener)
            upVoteBtn.tag = InstantArticleItemAction.LIKE
            upVoteBtn.setOnClickListener(listener)
            downVoteBtn.tag = InstantArticleItemAction.DISLIKE
            downVoteBtn.setOnClickListener(listener)
            shareBtn.tag = InstantArticleItemAction.SHARED_CLICK
            shareBtn.setOnClickListener(listener)
            // -1 selects only the down vote and 1 only the up vote; any other value, such as 0,
            // clears both.
            if (likeState == -1) {
                upVoteBtn.isSelected = false
                downVoteBtn.isSelected = true
            } else if (likeState == 1) {
                upVoteBtn.isSelected = true
                downVoteBtn.isSelected = false
            } else {
                upVoteBtn.isSelected = false
                downVoteBtn.isSelected = false
            }
            // The chosen button stays fully opaque and the other dims to 0.6, so with likeState 0
            // both are dimmed.
            upVoteBtn.alpha = if (likeState == 1) 1.0f else 0.6f
            downVoteBtn.alpha = if (likeState == -1) 1.0f else 0.6f
            upVoteBtn.text = "$upVotesCount"
            downVoteBtn.text = "$downVotesCount"
            commentsBtn.text = "$commentsCount"
        }
    }

    override fun getLayout(): Int = R.layout.item_article_footer
}
