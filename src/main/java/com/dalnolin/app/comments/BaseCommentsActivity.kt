/*
 * Base screen for a comment thread: subclasses supply every view through the abstract getters, and
 * this class wires those views to a CommentsPresenter and carries out the presenter's CommentsView
 * callbacks. In onCreate, bindView must run first so the getters return bound views, then
 * initViews attaches listeners and the adapter. Scrolling the list feeds a stream of last-visible
 * positions, which is turned into an anchor comment and handed to the presenter for loading the
 * next page. Photos are picked through contentManagerModule, whose callback stores the chosen Uri
 * in the presenter. Long-press dialogs and the login result then route the user's choices back
 * into the presenter.
 */
package com.dalnolin.app.comments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.base.activitymodules.ContentManagerModule
import com.dalnolin.app.login.LoginActivity
import com.dalnolin.app.profile.ProfileActivity
import com.dalnolin.di.Injector
import com.dalnolin.model.entities.Achievement
import com.dalnolin.model.entities.Comment
import com.dalnolin.model.entities.Media
import com.dalnolin.model.entities.User
import com.dalnolin.rest.response.ReportResponse
import com.dalnolin.util.Prefs
import com.dalnolin.util.rx.SimpleSubscriber
import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import rx.Emitter
import rx.Observable

abstract class BaseCommentsActivity : BaseActivity(), CommentsView {

    @InjectPresenter
    lateinit var commentsPresenter: CommentsPresenter

    /**
     * Exposed as a plain protected field so subclasses can read the same adapter that initViews
     * attaches to the RecyclerView.
     */
    @JvmField
    protected val commentsAdapter = CommentsListAdapter()

    /**
     * On success the Uri is stored in the presenter before updateCanPostEnable runs, so the post
     * button can become enabled for an image-only comment; the preview is loaded with Picasso and
     * the frame shown. Errors and cancels only hide the frame and leave any stored Uri unchanged.
     */
    private val contentManagerModule =
        ContentManagerModule(object : ContentManagerModule.OnPictureLoadedListener {
            override fun onPictureLoaded(uri: Uri) {
                commentsPresenter.setChosenImageUri(uri)
                commentsPresenter.updateCanPostEnable()
                Picasso.get().load(uri.toString()).into(getCommentImage())
                commentsPresenter.showCommentImage()
            }

            override fun onError(error: String) {
                commentsPresenter.hideCommentImage()
            }

            override fun onCanceled() {
                commentsPresenter.hideCommentImage()
            }
        }, false)

    /**
     * The nullable getters mark optional views and are only used through safe calls. getThreadType
     * is the exception: createCommentsPresenter applies !! to it, so it must not return null.
     */
    abstract fun getSourceId(): String?
    abstract fun getThreadType(): CommentsSourceType?
    abstract fun getScrollCommentId(): String?
    abstract fun getSwipeLayout(): SwipeRefreshLayout?

    abstract fun getCommentInputTextView(): EditText
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getPostCommentButton(): View
    abstract fun getCommentImageDeleteButton(): View
    abstract fun getToolbarTitle(): TextView?
    abstract fun getToolbar(): Toolbar?
    abstract fun getCommentImage(): ImageView
    abstract fun getAddPhotoButton(): View
    abstract fun getCommentImageFrame(): FrameLayout
    abstract fun getCommentImageDivider(): View

    /**
     * The trim predicate removes spaces and control characters from both ends. Posting is allowed
     * with non-blank text or an attached image, e.g. "  " with no image gives canEnable false and
     * a half-transparent button.
     */
    override fun updateCanPostEnable(chosenImageUri: Uri?) {
        val messageText = getCommentInputTextView().text.toString().trim { it <= ' ' }
        val canEnable = messageText.isNotEmpty() || chosenImageUri != null
        getPostCommentButton().isEnabled = canEnable
        getPostCommentButton().alpha = if (canEnable) 1f else 0.5f
    }

    abstract fun bindView()

    /**
     * bindView must run before anything that calls a view getter. The scroll observable is built
     * after initViews because observeLastVisiblePosition only emits once a LinearLayoutManager is
     * attached, and initViews attaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()
        registerLifecycleListener(contentManagerModule)
        initViews()
        val nextPageObservable = createRecyclerViewScrollObservable()
        commentsPresenter.setNextPageObservable(nextPageObservable)
        contentManagerModule.onCreated(this, savedInstanceState)

        commentsPresenter.startTimer()
        getToolbarTitle()?.setText(R.string.comments)
        getToolbar()?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Moxy calls this through the generated binder's providePresenter. It reads the subclass
     * getters, so it needs the subclass state they depend on, and it throws if getThreadType
     * returns null.
     */
    @ProvidePresenter
    fun createCommentsPresenter(): CommentsPresenter {
        return CommentsPresenter(
            context,
            getSourceId(),
            getScrollCommentId(),
            getThreadType()!!
        )
    }

    override fun animateListToFullAlpha() {
        getRecyclerView().animate().alpha(1f).start()
    }

    override fun smoothScrollToComment(commentObjectId: String) {
        getRecyclerView().smoothScrollToPosition(commentsAdapter.findPosition(commentObjectId))
    }

    override fun resetInputFields() {
        getCommentImage().setImageBitmap(null)
        commentsAdapter.resetHighlightComment()
        getCommentInputTextView().text.clear()
    }

    /**
     * Strips the "First Last, " prefix of the highlighted comment's author from the input, e.g.
     * author Ann Lee and text "Ann Lee, hi" becomes "hi". replace removes every occurrence of the
     * prefix.
     */
    override fun resetReply() {
        if (commentsAdapter.highlightComment != null) {
            val prefix = commentsAdapter.highlightComment.author.firstName + " " +
                    commentsAdapter.highlightComment.author.lastName + ", "
            if (getCommentInputTextView().text.toString().contains(prefix)) {
                val replaced =
                    getCommentInputTextView().text.toString().replace(prefix, "")
                getCommentInputTextView().setText(replaced)
            }
            // setText leaves the cursor at the start, so it is moved back to the end of the text.
            getCommentInputTextView().setSelection(getCommentInputTextView().text.length)
        }
        commentsAdapter.resetHighlightComment()
    }

    /**
     * Sets the highlight before scrolling, then puts the comment's row 100 pixels below the top of
     * the list instead of flush with the top edge.
     */
    override fun scrollToComment(commentPosition: Comment) {
        commentsAdapter.highlightComment = commentPosition
        log("scroll to position $commentPosition")

        (getRecyclerView().layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(
                commentsAdapter.findPosition(commentPosition.objectId),
                100
            )
    }

    override fun showKeyboard() {
        showKeyboard(getCommentInputTextView())
    }

    override fun showCommentImage() {
        getCommentImageDeleteButton().visibility = View.VISIBLE
        getCommentImageDivider().visibility = View.VISIBLE
        getCommentImageFrame().visibility = View.VISIBLE
    }

    override fun hideCommentImage() {
        getCommentImageDeleteButton().visibility = View.GONE
        getCommentImageDivider().visibility = View.GONE
        getCommentImageFrame().visibility = View.GONE
    }

    /**
     * Only scrolls, highlights and focuses the input with the cursor at the end. The reply target
     * sent on post is whatever highlightComment holds when the post button is clicked.
     */
    override fun prepareForReply(replyComment: Comment) {
        getRecyclerView().smoothScrollToPosition(
            commentsAdapter.findPosition(replyComment.objectId)
        )
        commentsAdapter.highlightComment = replyComment
        getCommentInputTextView().setSelection(getCommentInputTextView().text.length)
        getCommentInputTextView().requestFocus()
    }

    /**
     * Teardown happens only when the activity is finishing. A plain stop, such as moving to the
     * background, keeps the lifecycle listener and the presenter's page observable.
     */
    override fun onStop() {
        if (isFinishing) {
            unregisterLifecycleListener(contentManagerModule)
            commentsPresenter.setNextPageObservable(null)
        }
        super.onStop()
    }

    override fun onDestroy() {
        commentsAdapter.unsubscribe()
        super.onDestroy()
    }

    override fun startLoginActivity() {
        startActivityForResult(LoginActivity.intent(context), LoginActivity.REQUEST_CODE_LOGIN)
    }

    override fun showStopSpamCommentsAlert() {
        AlertDialog.Builder(context, R.style.Theme_DalnoLin_Dialog_Alert)
            .setView(R.layout.alert_dialog)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * The long press calls ignoreClicksDelay before the row lookup, and onUserClicked and
     * onPhotoClicked return early while isIgnoreClicks is set, so a long press does not also open
     * a profile or photo. A press outside any row returns without action.
     */
    open fun initViews() {
        val mGestureDetector = android.view.GestureDetector(
            context,
            object : android.view.GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    commentsPresenter.ignoreClicksDelay()
                    val child = getRecyclerView().findChildViewUnder(e.x, e.y) ?: return
                    // Falls back to row 0 if no layout manager is set.
                    val position = getRecyclerView().layoutManager?.getPosition(child) ?: 0
                    val comment = commentsAdapter.getItem(position)
                    onCommentLongClick(comment)
                }
            })
        // The intercept result comes straight from the gesture detector. Returning true would
        // route the rest of the gesture to this listener and away from the rows.
        getRecyclerView().addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return mGestureDetector.onTouchEvent(e)
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        getRecyclerView().layoutManager = LinearLayoutManager(context)
        getRecyclerView().adapter = commentsAdapter
        // Sends the trimmed text and the currently highlighted comment, which is null when no
        // reply is in progress.
        getPostCommentButton().setOnClickListener {
            commentsPresenter.sendCommentRequest(
                getCommentInputTextView().text.toString().trim { it <= ' ' },
                commentsAdapter.highlightComment
            )
        }
        getAddPhotoButton().setOnClickListener { onAddPhotoClick() }
        getSwipeLayout()?.setOnRefreshListener { onSwipeRefresh() }
        getCommentInputTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                commentsPresenter.updateCanPostEnable()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Any touch on the list clears a pending reply. Returning false keeps normal scrolling and
        // row touches working.
        getRecyclerView().setOnTouchListener { _, _ ->
            commentsPresenter.resetReply()
            false
        }
        getCommentImageDeleteButton().setOnClickListener {
            AnalyticManager.track("delete_attached_photo_clicked")
            commentsPresenter.removePhotoClicked()
        }
        commentsAdapter.setOnItemClickListener(commentsPresenter.getOnCommentClickListener())
        commentsAdapter.setOnItemCustomClickListener(object :
            CommentsListAdapter.OnItemCustomClickListener {
            override fun onUserClicked(user: User) {
                if (commentsPresenter.isIgnoreClicks) return
                AnalyticManager.track("comment_author_profile_clicked")
                startActivity(ProfileActivity.intent(context, user.objectId))
            }

            override fun onPhotoClicked(photo: Media) {
                if (commentsPresenter.isIgnoreClicks) return
                AnalyticManager.track("photo_in_comment_clicked")
                startActivity(PhotoActivity.intent(context, photo.url))
            }
        })
    }

    open fun onSwipeRefresh() {
        commentsPresenter.loadComments()
    }

    /**
     * Guards against a missing author or author id. Comments by the logged-in user get the delete
     * menu and every other comment gets the hide/block menu.
     */
    private fun onCommentLongClick(comment: Comment?) {
        if (comment == null || comment.author == null || comment.author!!.objectId == null) return

        if (comment.author!!.objectId == Prefs.get().loggedUserObjectId) {
            showMyCommentsActions(comment)
        } else {
            askReportComment(comment)
        }
    }

    /**
     * Only item 0 of comments_unflag triggers removeReport; any other choice just closes the
     * dialog.
     */
    override fun askRemoveReportComment(report: ReportResponse) {
        AnalyticManager.track("ask_to_unflag_comment_shown")
        AlertDialog.Builder(context, R.style.Theme_DalnoLin_Dialog_Alert)
            .setTitle(R.string.choose_action)
            .setItems(R.array.comments_unflag
            ) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    0 -> {
                        AnalyticManager.track("unflag_comment_clicked")
                        commentsPresenter.removeReport(report)
                    }
                }
            }
            .show()
    }

    /**
     * Item 0 hides the comment and item 1 blocks its author. Any other index only dismisses.
     */
    override fun askReportComment(comment: Comment) {
        AnalyticManager.track("ask_to_flag_comment_shown")
        AlertDialog.Builder(context, R.style.Theme_DalnoLin_Dialog_Alert)
            .setTitle(R.string.choose_action)
            .setItems(R.array.comments_actions_not_logged
            ) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    0 -> commentsPresenter.hideComment(comment)
                    1 -> commentsPresenter.blockUser(comment.author)
                }
            }
            .show()
    }

    private fun displaySuccess() {
        AlertDialog.Builder(context, R.style.Theme_DalnoLin_Dialog_Alert)
            .setTitle(R.string.thanks_for_report)
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { dialog, which -> dialog.dismiss() }
            .show()
    }

    /**
     * Only item 0 has an action, and it opens a second confirmation dialog instead of deleting
     * right away.
     */
    private fun showMyCommentsActions(comment: Comment) {
        AlertDialog.Builder(context, R.style.Theme_DalnoLin_Dialog_Alert)
            .setTitle(R.string.choose_action)
            .setItems(R.array.comments_actions_logged
            ) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    0 -> {
                        AnalyticManager.track("delete_comment_clicked")
                        askDeleteComment(comment)
                    }
                }
            }
            .show()
    }

    private fun askDeleteComment(comment: Comment) {
        AnalyticManager.track("ask_to_delete_comment_shown")
        AlertDialog.Builder(context, R.style.Theme_DalnoLin_Dialog_Alert)
            .setTitle(R.string.delete_this_comment)
            .setPositiveButton(
                R.string.ok
            ) { dialog, which ->
                dialog.dismiss()
                commentsPresenter.deleteComment(comment)
            }
            .setNegativeButton(
                R.string.cancel
            ) { dialog, which -> dialog.dismiss() }
            .show()
    }

    /**
     * REQUEST_CODE_LOGIN is the login started by startLoginActivity. On success the saved post or
     * like is replayed. When login is not completed, the abandoned action is tracked and then
     * cleared so it is not replayed later.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LoginActivity.REQUEST_CODE_LOGIN -> {
                if (resultCode == Activity.RESULT_OK && commentsPresenter.getSavedAction() == CommentsPresenter.Action.POST) {
                    AnalyticManager.track("user_logs_in_after_post_comment_clicked")
                    commentsPresenter.sendSavedCommentRequest()
                }
                // Unlike the POST branch, this one clears the saved like and the saved action
                // right here.
                if (resultCode == Activity.RESULT_OK && commentsPresenter.getSavedAction() == CommentsPresenter.Action.LIKE) {
                    AnalyticManager.track("user_logs_in_after_vote_comment_clicked")
                    commentsPresenter.sendSavedLikeComment()
                    commentsPresenter.resetSavedLikeComment()
                    commentsPresenter.resetSavedAction()
                }
                // Reached only when login did not return RESULT_OK.
                if (resultCode != Activity.RESULT_OK && commentsPresenter.getSavedAction() != null) {
                    when (commentsPresenter.getSavedAction()) {
                        CommentsPresenter.Action.LIKE ->
                            AnalyticManager.track("not_logged_in_vote_comment_clicked")
                        CommentsPresenter.Action.POST ->
                            AnalyticManager.track("not_logged_in_post_comment_clicked")
                    }
                    commentsPresenter.resetSavedAction()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onAddPhotoClick() {
        AnalyticManager.track("attach_photo_button_clicked")
        contentManagerModule.addImage(this)
    }

    /**
     * Passes only when the last visible position equals itemCount - 1, there are real items and
     * pagination is on. Example: itemCount 21 and last visible 20 passes; 20 > 19 corrects it to
     * 19, and row 19's comment is the anchor.
     */
    private fun createRecyclerViewScrollObservable(): Observable<Comment?> {
        return createUiVisibleObservable(getRecyclerView())
            .filter { position: Int ->
                commentsAdapter.realItemCount > 0 && position == commentsAdapter.itemCount - 1 && commentsAdapter.isPaginationEnabled
            }
            .map { position: Int ->
                val correctedPosition =
                    if (position > commentsAdapter.itemCount - 2) position - 1 else position
                // getItem may return null; such values are dropped by the next filter. A reply is
                // replaced by the comment it answers.
                val comment = commentsAdapter.getItem(correctedPosition)
                if (comment != null && comment.repliedCommentId != null) comment.repliedComment else comment
            }
            .filter { comment -> comment != null }
            .distinctUntilChanged { comment -> comment!!.objectId }
            .debounce(1L, TimeUnit.SECONDS)
    }

    /**
     * Observable.create with LATEST backpressure keeps only the newest position when the consumer
     * is slow. Unsubscribing removes the scroll listener, and the current position is emitted
     * straight away on subscribe.
     */
    private fun createUiVisibleObservable(view: RecyclerView): Observable<Int> {
        return Observable.create({ emitter: Emitter<Int> ->
            val onScrollListener: RecyclerView.OnScrollListener = object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    observeLastVisiblePosition(
                        recyclerView,
                        emitter
                    )
                }
            }
            view.addOnScrollListener(onScrollListener)
            emitter.setCancellation { view.removeOnScrollListener(onScrollListener) }
            observeLastVisiblePosition(view, emitter)
        }, Emitter.BackpressureMode.LATEST)
    }

    /**
     * Emits nothing for other layout managers. On an empty list findLastVisibleItemPosition gives
     * NO_POSITION, which the realItemCount check then drops.
     */
    private fun observeLastVisiblePosition(
        view: RecyclerView,
        subscriber: Emitter<in Int>
    ) {
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            subscriber.onNext(layoutManager.findLastVisibleItemPosition())
        }
    }

    override fun setPaginationEnabled(enable: Boolean) {
        commentsAdapter.isPaginationEnabled = enable
    }

    override fun setData(comments: List<Comment>) {
        commentsAdapter.setData(comments)
        log("comments load to adapter")
    }

    /**
     * The reset is posted to the view's queue rather than done inline. The posted block calls
     * getSwipeLayout again and asserts it is non-null.
     */
    override fun hideRefreshing() {
        getSwipeLayout()?.run {
            if (isRefreshing) {
                post {
                    this@BaseCommentsActivity.getSwipeLayout()!!.isRefreshing = false
                }
            }
        }
    }

    /**
     * Stops a spinner left running when the screen is paused.
     */
    override fun onPause() {
        super.onPause()

        getSwipeLayout()?.takeIf { it.isRefreshing }?.isRefreshing = false
    }

    /**
     * Fetches achievements only when Prefs allows it, and the result is discarded. An empty
     * adapter triggers a full load; otherwise the pagination and interval streams are subscribed
     * again for the existing list.
     */
    override fun onResume() {
        super.onResume()
        if (Prefs.get().canUpdateAchievements()) {
            Injector.appComponent.getAchievementsRepository().getAchievements()
                .subscribe(object : SimpleSubscriber<List<Achievement>>() {
                    override fun onNext(achievements: List<Achievement>) {}
                })
        }
        if (commentsAdapter.realItemCount == 0) {
            commentsPresenter.loadComments()
        } else {
            commentsPresenter.subscribePaginationAndIntervalObservables()
        }
    }
}
