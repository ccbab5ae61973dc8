/*
 * Handles sharing, voting and read tracking for the instant article held in viewModel.state. A
 * vote from a logged-out user is kept in savedAction while the login screen opens, and
 * onActivityResult then runs it or drops it. checkReadArticle sends the read trigger at most once
 * each time needSendTrigger is set to true.
 */
package com.dalnolin.app.articles.detail

import android.app.Activity
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.model.entities.InstantArticle
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.CCTrigger
import com.dalnolin.util.ClutchboardUtil
import com.dalnolin.util.Prefs
import moxy.InjectViewState

@InjectViewState
class InstantArticlePresenter(
    private val viewModel: InstantArticleViewModel): BasePresenter<InstantArticleView>() {
    /**
     * The vote waiting for login. It is cleared after the login result, whether or not the vote
     * ran.
     */
    private var savedAction: (() -> Unit)? = null
    var needSendTrigger = false

    fun onShareArticle(item: InstantArticle? = viewModel.state.value) {
        if (item == null) return
        viewState.shareArticle(item)
    }

    /**
     * Toggles the like. If likeState is 1 it sends 0, which clears the like; otherwise, including
     * a null likeInfo, it sends 1.
     */
    fun onLike(item: InstantArticle? = viewModel.state.value) {
        if (item == null) return
        val like: (() -> Unit) = {
            ClutchboardUtil.onLike(item.serverId, item.pageId, if (item.likeInfo?.likeState == 1) 0 else 1, null)
        }
        if (Prefs.get().isLogged) like() else {
            savedAction = like
            viewState.showLoginActivity()
        }
    }

    /**
     * Mirror of onLike. If likeState is -1 it sends 0; otherwise it sends -1.
     */
    fun onDislike(item: InstantArticle? = viewModel.state.value) {
        if (item == null) return
        val dislike: (() -> Unit) = {
            ClutchboardUtil.onLike(item.serverId, item.pageId, if (item.likeInfo?.likeState == -1) 0 else -1, null)
        }
        if (Prefs.get().isLogged) dislike() else {
            savedAction = dislike
            viewState.showLoginActivity()
        }
    }

    /**
     * Example: offs 1200 with heightArticle 1000 and needSendTrigger true sends readArticle once.
     * The flag is reset first, so later scroll calls do nothing.
     */
    fun checkReadArticle(offs: Float, heightArticle: Int) {
        if (offs >= heightArticle && needSendTrigger) {
            needSendTrigger = false
            viewModel.state.value?.also {
                CCTrigger.syncTrigger(CCTrigger.readArticle, it.serverId)
            }
        }
    }

    /**
     * On RESULT_OK the saved vote runs only if the user is now logged in; if not, savedAction
     * stays set.
     */
    fun onActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            if (Prefs.get().isLogged) {
                savedAction?.invoke()
                AnalyticsUtils.loggedAfterArticleVoteClicked()
                savedAction = null
            }
        } else {
            AnalyticsUtils.noLoggedAfterArticleVoteClicked()
            savedAction = null
        }
    }
}
