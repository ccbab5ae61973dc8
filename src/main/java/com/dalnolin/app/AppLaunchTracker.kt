/*
 * Sends session analytics events, and on the first tracked launch decides whether this is a new
 * install or a reinstall. onAppStarted acts only once per tracker instance. If the stored
 * preference is not yet set, loadFlagFromServer reads a per-advertising-id node in the realtime
 * database on the io scheduler. If the node exists, a reinstall is reported. If it is absent, a
 * first launch is reported and saveFlagToServer writes the node. Only after a successful answer is
 * the preference set and start_session tracked.
 */
package com.dalnolin.app

import android.app.Activity
import android.content.Context
import com.dalnolin.app.AnalyticManager.track
import com.dalnolin.app.base.BaseActivityLifecycleCallbacks
import com.dalnolin.firebase.FirebaseManager
import com.dalnolin.model.property.League
import com.dalnolin.util.Prefs
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.io.IOException
import java.util.concurrent.TimeUnit
import rx.Emitter
import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.schedulers.Schedulers

class AppLaunchTracker : BaseActivityLifecycleCallbacks() {

  private var launch = true

  override fun onAppStarted(activity: Activity) {
    if (launch) {
      launch = false
      if (!Prefs.get().isLaunchedFirstTime) {
        loadFlagFromServer(activity.applicationContext)
      } else {
        track("start_session")
      }
    }
  }

  // A per-advertising-id flag in Firebase tells a reinstall apart from a real first launch.
  private fun loadFlagFromServer(context: Context) {
    val startTime = System.currentTimeMillis()
    // Emits exactly one Boolean, true when the id node exists, and then completes, which is what
    // toSingle below needs.
    Observable.create<Boolean>({ emitter ->
      try {
        val id =
          AdvertisingIdClient.getAdvertisingIdInfo(context).id
        // A null advertising id ends the stream with an error, so nothing is tracked and the
        // preference stays unset.
        if (id == null) {
          emitter.onError(NullPointerException("device id is null"))
        } else {
          val reference = FirebaseDatabase.getInstance(FirebaseManager.getDataSource(League.NBA).baseUrl)
            .reference.child("android_device_ids").child(id)
          val eventListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
              emitter.onNext(snapshot.exists())
              emitter.onCompleted()
            }
            override fun onCancelled(error: DatabaseError) {
              emitter.onError(error.toException())
            }
          }
          reference.addListenerForSingleValueEvent(eventListener)
          // If the subscription is dropped, for example by the timeout, the pending single-value
          // listener is detached.
          emitter.setCancellation { reference.removeEventListener(eventListener) }
        }
      } catch (e: GooglePlayServicesNotAvailableException) {
        emitter.onError(e)
      } catch (e: GooglePlayServicesRepairableException) {
        emitter.onError(e)
      } catch (e: IOException) {
        emitter.onError(e)
      }
    }, Emitter.BackpressureMode.LATEST)
      .subscribeOn(Schedulers.io())
      .timeout(10, TimeUnit.SECONDS)
      .toSingle()
      .subscribe(object : SingleSubscriber<Boolean>() {
        override fun onSuccess(value: Boolean?) {
          if (value == true) {
            track("reinstall")
          } else {
            saveFlagToServer(context)
            track("launch_first_time")
          }
          // This is set on both branches, so later launches go straight to start_session without a
          // server read.
          Prefs.get().setLaunchedFirstTime()
          track("start_session")
        }

        // Errors are swallowed and the preference stays unset, so the whole check runs again on
        // the next app start.
        override fun onError(error: Throwable) {}
      })
  }

  /**
   * Writes true under android_device_ids/<advertising id> on the io scheduler. Failures become
   * false through onErrorReturn and the result is discarded, so the caller never waits for this
   * write.
   */
  private fun saveFlagToServer(context: Context) {
    Single.create<Boolean> { emitter ->
      try {
        val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        if (id == null) {
          emitter.onError(NullPointerException("device id is null"))
        } else {
          FirebaseDatabase.getInstance(FirebaseManager.getDataSource(League.NBA).baseUrl)
            .reference.child("android_device_ids")
            .child(id)
            .setValue(true) { error: DatabaseError?, _: DatabaseReference ->
              if (error != null) {
                emitter.onError(error.toException())
              } else {
                emitter.onSuccess(true)
              }
            }
        }
      } catch (e: GooglePlayServicesNotAvailableException) {
        emitter.onError(e)
      } catch (e: GooglePlayServicesRepairableException) {
        emitter.onError(e)
      } catch (e: IOException) {
        emitter.onError(e)
      }
    }.onErrorReturn { false }
      .subscribeOn(Schedulers.io())
      .subscribe()
  }
}
