package com.dalnolin.app.base.mvp

import android.os.Handler
import android.os.Looper
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.util.Session
import moxy.MvpPresenter
import moxy.MvpView
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

abstract class BasePresenter<V : MvpView>(
) : MvpPresenter<V>() {

    /**
     * mainLooper is a getter with no backing field, so reading it here works even though it is
     * declared below.
     */
    val uiHandler: Handler = Handler(mainLooper)
    private val subscriptions = CompositeSubscription()
    val session: DaoSession = Session.get()

    private val mainLooper: Looper
        get() = Looper.getMainLooper()

    /**
     * Subscriptions are cancelled before the superclass tears down.
     */
    override fun onDestroy() {
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    /**
     * Once the composite is unsubscribed, anything added later is unsubscribed at once.
     */
    fun Subscription.unsubscribeOnDestroy() = subscriptions.add(this)

    // The same for Kotlin callers passing the subscription; renamed on the JVM, where the extension
    // already has this signature.
    @JvmName("unsubscribeSubscriptionOnDestroy")
    fun unsubscribeOnDestroy(subscription: Subscription) = subscriptions.add(subscription)

    fun runOnUiThread(runnable: Runnable) {
        uiHandler.post(runnable)
    }

    fun runOnUiThreadDelayed(runnable: Runnable, millis: Long) {
        uiHandler.postDelayed(runnable, millis)
    }

    fun log(message: String?) {
        // Null messages are skipped.
        message?.let { Timber.d(message) }
    }

}
