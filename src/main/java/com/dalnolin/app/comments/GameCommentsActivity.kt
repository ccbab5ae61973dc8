/*
 * Comment thread screen for a game, which also embeds a predictions widget as the header of the
 * comment list. It gives the base comments screen its data-bound views and the source id from the
 * launching intent. A PredictionsPresenter, built with that same source id, drives the widget
 * through the PredictionsMvpView callbacks. Each callback updates the widget and then asks the
 * adapter to redraw item 0. The widget is created in onCreate, and changeVisibility attaches it to
 * the adapter as the header holder or detaches it.
 */
package com.dalnolin.app.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalnolin.R
import com.dalnolin.app.login.LoginActivity
import com.dalnolin.app.predictions.PredictionsMvpView
import com.dalnolin.app.predictions.PredictionsPresenter
import com.dalnolin.app.widget.prediction.PredictionsView
import com.dalnolin.databinding.ActivityCommentsBinding
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.Prediction
import com.dalnolin.util.AnalyticsUtils
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class GameCommentsActivity : BaseCommentsActivity(), PredictionsMvpView {

    @InjectPresenter
    lateinit var predictionPresenter: PredictionsPresenter

    override fun getThreadType(): CommentsSourceType = CommentsSourceType.GAME

    private lateinit var binding: ActivityCommentsBinding

    private var predictionsView: PredictionsView? = null

    override fun getCommentInputTextView(): EditText = binding.comments.inputText

    override fun getCommentImageDeleteButton(): View = binding.comments.delete

    override fun hideDeleteImageButton() {
        getCommentImageDeleteButton().visibility = View.GONE
    }

    override fun getCommentImageDivider(): View = binding.comments.divider

    override fun getPostCommentButton(): View = binding.comments.postCommentTextView

    override fun getCommentImageFrame(): FrameLayout = binding.comments.imageFrame

    override fun getAddPhotoButton(): View = binding.comments.addPhoto

    override fun getSwipeLayout(): SwipeRefreshLayout = binding.comments.swipeLayout

    /**
     * A missing extra falls back to an empty string, so callers always receive a non-null id.
     */
    override fun getSourceId(): String {
        val sourceId = intent.getStringExtra(EXTRA_SOURCE_ID)
        return sourceId ?: ""
    }

    /**
     * This is null when intent() was called without a scroll target, which is its default.
     */
    override fun getScrollCommentId(): String? = intent.getStringExtra(EXTRA_SCROLL_COMMENT_ID)

    /**
     * Moxy calls this to create the presenter, so the predictions load for the same source id that
     * the comments use.
     */
    @ProvidePresenter
    fun providePredictionPresenter(): PredictionsPresenter = PredictionsPresenter(getSourceId())

    /**
     * binding is assigned only here, and every view getter in this class reads it, so none of them
     * may run before bindView.
     */
    override fun bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comments)
    }

    /**
     * The binding is released only when the activity is really finishing, not on an ordinary stop,
     * so it stays usable if the user comes back.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            binding.unbind()
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.comments.recyclerView

    override fun getToolbarTitle(): TextView = binding.toolbarTitle

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getCommentImage(): ImageView = binding.comments.commentImage

    /**
     * This does nothing while predictionsView is still null, which is the case before onCreate has
     * built it.
     */
    override fun showStart(match: Match?) {
        predictionsView?.run {
            showStart(match)
            commentsAdapter.notifyItemChanged(0)
        }
    }

    override fun showChoose(prediction: Prediction) {
        predictionsView?.run {
            showChoose(prediction)
            commentsAdapter.notifyItemChanged(0)
        }
    }

    override fun showSuccess(prediction: Prediction) {
        predictionsView?.run {
            showSuccess(prediction)
            commentsAdapter.notifyItemChanged(0)
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showFailed() {
        predictionsView?.run {
            showFailed()
            commentsAdapter.notifyItemChanged(0)
        }
    }

    override fun changeVisibility(visible: Boolean) {
        // This returns early when the header state already matches the request, for example
        // visible=true with a holder already set, so no new ViewHolder replaces the existing one.
        if ((commentsAdapter.headerViewHolder != null) == visible) {
            return
        }
        // The holder wraps the single widget instance, and the !! relies on onCreate having
        // already created it.
        commentsAdapter.headerViewHolder =
            if (visible) object : RecyclerView.ViewHolder(predictionsView!!) {} else null
    }

    override fun showSendProgress(answerIdProgress: Int?) {
        predictionsView?.run {
            showProgress(answerIdProgress)
            commentsAdapter.notifyItemChanged(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The widget is built after super.onCreate, and each tapped answer id goes straight to the
        // presenter.
        predictionsView = PredictionsView(this).apply {
            answerClickListener = { answerId ->
                predictionPresenter.onClickAnswer(answerId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(this, "Comments_Feed_screen")
    }

    override fun showLoginScreen() {
        startActivity(LoginActivity.intent(this))
    }

    /**
     * The base refresh runs first, and then the user's prediction answers are requested again.
     */
    override fun onSwipeRefresh() {
        super.onSwipeRefresh()
        predictionPresenter.updateMyAnswers()
    }

    companion object {
        private const val EXTRA_SOURCE_ID = "id_source_extra"
        private const val EXTRA_SCROLL_COMMENT_ID = "id_scroll_comment_extra"

        /**
         * Both ids may be null; a null sourceId later becomes an empty string in getSourceId.
         */
        fun intent(context: Context, sourceId: String?, scrollCommentId: String? = null): Intent {
            return Intent(context, GameCommentsActivity::class.java).apply {
                putExtra(EXTRA_SOURCE_ID, sourceId)
                putExtra(EXTRA_SCROLL_COMMENT_ID, scrollCommentId)
            }
        }
    }
}
