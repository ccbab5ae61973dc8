package com.dalnolin.app.login

import android.content.Intent
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.app.sbc.SbcFragment
import com.dalnolin.mapping.parse.UserDataMapper
import com.dalnolin.model.entities.User
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.events.DataChangedEvent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import moxy.InjectViewState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Facebook login. The host starts the login through LoginManager and forwards its activity results
 * to [onActivityResult]; a successful login is then posted to the backend, which creates the user
 * on the first login and answers the stored user on later ones. [from] names the screen the login
 * was started from, for analytics.
 */
@InjectViewState
class LoginPresenter(private val from: From) : BasePresenter<LoginView>() {

    enum class From {
        PROFILE,
        OTHER,
        ONBOARDING
    }

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                createOrLoadUser(result.accessToken)
            }

            override fun onCancel() {
                viewState.showProgress(false)
            }

            override fun onError(error: FacebookException) {
                Timber.e(error)
                viewState.showProgress(false)
                viewState.onUserCreatedOrLoaded(null)
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun createOrLoadUser(accessToken: AccessToken) {
        viewState.showProgress(true)
        val mediaType = "text/plain".toMediaType()
        RestProvider.getRest()
            .postUser(accessToken.userId.toRequestBody(mediaType), null, null, null, null, null)
            .subscribeOn(Schedulers.io())
            .map { data ->
                SbcFragment.acceptTokenToCookie(data.accessToken)
                UserDataMapper().mapEntity(session, data, true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                viewState.showProgress(false)
                if (user != null) {
                    AnalyticManager.login(user.objectId)
                    AnalyticManager.track("login_success", JSONObject().put("from", from.name.lowercase()))
                }
                viewState.onUserCreatedOrLoaded(user)
                // Posted once the view has stored the logged user's id, which the reloads read, and
                // off the main thread, where their queries may not run.
                if (user != null) {
                    Completable.fromAction { EventBus.getDefault().post(DataChangedEvent(User::class.java)) }
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                }
            }, { e ->
                Timber.e(e)
                viewState.showProgress(false)
                viewState.onUserCreatedOrLoaded(null)
            })
            .unsubscribeOnDestroy()
    }
}
