/*
 * Comments screen for a news article, built on the shared comments base activity. It inflates the
 * comments layout through data binding and hands each widget to the base class through the getter
 * overrides, so the base class works on this layout without knowing it. The thread type is fixed
 * to NEWS, and the source id comes from the intent extra that createIntent writes.
 */
package com.dalnolin.app.articles.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnolin.R
import com.dalnolin.app.comments.BaseCommentsActivity
import com.dalnolin.app.comments.CommentsSourceType
import com.dalnolin.databinding.ActivityCommentsBinding

class ArticleCommentsActivity : BaseCommentsActivity() {
    private lateinit var binding: ActivityCommentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate so it is already set if the base class's setup
        // calls initViews or any getter below, since all of them read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comments)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        super.initViews()

        binding.comments.inputText.setOnFocusChangeListener { _, hasfocus ->
            if (hasfocus) {
                // Only when the list is still scrolled to its first item does focusing the input
                // collapse the app bar, which gives the comment list more room. The cast assumes
                // the RecyclerView uses a LinearLayoutManager.
                if ((binding.comments.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                    binding.appbar.setExpanded(false)
                    scrollToComments()
                }
            }
        }
    }

    private fun scrollToComments() {
        commentsAdapter.getRealItemCount()
    }

    override fun getToolbar(): androidx.appcompat.widget.Toolbar = binding.toolbar

    override fun getCommentInputTextView(): EditText = binding.comments.inputText

    override fun getCommentImageFrame(): FrameLayout = binding.comments.imageFrame

    override fun getCommentImageDivider(): View = binding.comments.divider

    override fun getAddPhotoButton(): View = binding.comments.addPhoto

    override fun getCommentImageDeleteButton(): View = binding.comments.delete

    override fun getPostCommentButton(): View = binding.comments.postCommentTextView

    override fun getSwipeLayout(): SwipeRefreshLayout = binding.comments.swipeLayout

    override fun getToolbarTitle(): android.widget.TextView = binding.toolbarTitle

    /**
     * Ties this screen to the NEWS comment threads, paired with the article id from getSourceId.
     */
    override fun getThreadType(): CommentsSourceType = CommentsSourceType.NEWS

    override fun bindView() {

    }

    override fun getRecyclerView(): RecyclerView = binding.comments.recyclerView

    override fun hideDeleteImageButton() {
        binding.comments.delete.visibility = View.GONE
    }

    override fun getCommentImage(): ImageView = binding.comments.commentImage

    /**
     * The !! throws if the activity was started without EXTRA_SOURCE_ID, so start it through
     * createIntent.
     */
    override fun getSourceId(): String? = intent.getStringExtra(EXTRA_SOURCE_ID)!!

    override fun getScrollCommentId(): String = ""

    companion object {

        private const val EXTRA_SOURCE_ID = "id_source_extra"

        /**
         * Builds the launch intent, storing the article's comment source id under EXTRA_SOURCE_ID
         * for getSourceId to read.
         */
        fun createIntent(
            context: Context,
            commentSourceId: String): Intent {
            return Intent(context, ArticleCommentsActivity::class.java)
                .putExtra(EXTRA_SOURCE_ID, commentSourceId)
        }
    }
}
