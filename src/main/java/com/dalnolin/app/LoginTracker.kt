/*
 * Posts the device's advertising id, together with the logged-in user's email, to the REST
 * backend. This happens when the app starts and whenever the stored logged-user object id changes.
 * Each request is built by sendAdId and held in compositeSubscription, which onAppDestroyed
 * clears. The work runs on the io scheduler, and every failure becomes completion, so nothing is
 * retried or reported.
 */
package com.dalnolin.app

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.model.entities.User
import com.dalnolin.model.entities.UserDao
import com.dalnolin.rest.RestProvider
import com.dalnolin.rest.body.UserAdIdBody
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import rx.Completable
import rx.Single
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class LoginTracker : BaseActivityLifecycleCallbacks(), SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * Set in onAppStarted before any request is built; the callable in sendAdId reads it.
   */
  private lateinit var context: Context

  private val compositeSubscription = CompositeSubscription()

  override fun onAppStarted(activity: Activity) {
    this.context = activity.applicationContext
    Prefs.get().registerOnChangeListener(this)
    compositeSubscription.add(sendAdId(Prefs.get().getLoggedUserObjectId()).subscribe())
  }

  override fun onAppDestroyed(activity: Activity?) {
    super.onAppDestroyed(activity)
    // clear() unsubscribes pending requests but leaves the composite usable for later starts.
    compositeSubscription.clear()
  }

  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    if ("user_parse_object_id" == key) {
      compositeSubscription.add(sendAdId(Prefs.get().getLoggedUserObjectId()).subscribe())
    }
  }

  /**
   * A null object id gives an already-completed Completable. The onErrorComplete below applies to
   * both branches.
   */
  private fun sendAdId(loggedUserObjectId: String?) = if (loggedUserObjectId != null) {
    Single
      .fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
      .flatMapCompletable { id ->
        if (isValidId(id)) {
          return@flatMapCompletable sendToAnalytics(loggedUserObjectId, id!!)
        } else {
          return@flatMapCompletable Completable.complete()
        }
      }
      .subscribeOn(Schedulers.io())
  } else {
    Completable.complete()
  }
    .onErrorComplete()

  /**
   * Rejects null, empty and one fixed literal id.
   */
  private fun isValidId(deviceId: String?) = !TextUtils.isEmpty(deviceId) && deviceId != "00000000-0000-0000-0000-000000000000"

  private fun sendToAnalytics(loggedUserObjectId: String, deviceId: String): Completable {
    return Single
      .fromCallable {
        // uniqueOrThrow fails when no user, or more than one, has this object id. That error ends
        // as completion in sendAdId.
        return@fromCallable Session.get().userDao.queryBuilder()
          .where(UserDao.Properties.ObjectId.eq(loggedUserObjectId))
          .uniqueOrThrow()
      }
      .flatMapCompletable { u: User ->
        if (!TextUtils.isEmpty(u.email)) {
          RestProvider.getRest().postUserAdId(UserAdIdBody(deviceId, u.email))
        } else {
          Completable.complete()
        }
      }
  }
}
