/*
 * Holds the current login state as an observable. On each change of user id it brings analytics,
 * Facebook login and push targeting into line before emitting the new state.
 */
package com.dalnolin.domain.repository

import android.content.Context
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.pushes.PushManager
import com.facebook.login.LoginManager
import com.velsarix.android.PushSDK
import rx.Observable
import rx.subjects.BehaviorSubject
import javax.inject.Inject

class AuthManager @Inject constructor(private val context: Context) {

    /**
     * Starts as Unauthorized, so a subscriber gets a value at once. Because distinctUntilChanged
     * drops repeats and Authorized is a data class compared by id, two calls with the same id emit
     * only once.
     */
    private val _authState = BehaviorSubject.create<AuthState>(AuthState.Unauthorized)

    val authState: Observable<AuthState> = _authState.distinctUntilChanged()

    fun updateAuthState(id: String?) {
        if (id.isNullOrBlank()) {
            AnalyticManager.logout()
            LoginManager.getInstance().logOut()
            PushSDK.UserProfile.setExternalId(null)
            PushManager.updateChannelsAsync(context)
            _authState.onNext(id.toState())
        } else {
            PushSDK.UserProfile.setExternalId(id)
            PushManager.updateChannelsAsync(context)
            _authState.onNext(id.toState())
        }

    }

    private fun String?.toState(): AuthState {
        return if (this.isNullOrBlank()) {
            AuthState.Unauthorized
        } else {
            AuthState.Authorized(this)
        }
    }

    sealed class AuthState {
        data class Authorized(val id: String) : AuthState()
        data object Unauthorized : AuthState()
    }
}
