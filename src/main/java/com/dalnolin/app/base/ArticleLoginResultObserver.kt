/*
 * Opens the login screen and runs a deferred action only if the user comes back logged in. `login`
 * stores the action and starts the launcher. The registered callback runs the action on RESULT_OK
 * when Prefs reports a logged-in user, logs analytics, then clears it. `register` must run while
 * the owner is being created, so construct this early.
 */
package com.dalnolin.app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.dalnolin.app.login.LoginActivity
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.Prefs

class ArticleLoginResultObserver(private val registry: ActivityResultRegistry) {
    private var savedAction: (() -> Unit)? = null

    private val launcher: ActivityResultLauncher<Intent> = registry.register("article_login", ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result without a logged-in state keeps `savedAction` and logs nothing. The
            // next `login` call overwrites it.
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

    fun login(context: Context, savedAction: (() -> Unit)? = null) {
        this.savedAction = savedAction
        launcher.launch(LoginActivity.intent(context))
    }
}
