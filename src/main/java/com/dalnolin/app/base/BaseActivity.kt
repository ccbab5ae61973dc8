/*
 * Going up the lifecycle (create, start, resume), each hook calls super first and then the
 * listeners; going down (pause, stop, destroy), it updates its own state and the listeners before
 * calling super. On destroy it drops the kept subscriptions, cancels the background tasks and
 * closes the progress dialog before telling listeners it finished. Activity results reach the
 * waiting Twitter client before the listeners, and listeners are called over a snapshot of the
 * list.
 */
package com.dalnolin.app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.dalnolin.app.base.activitylifecycle.ActivityLifecycleListener
import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.property.League
import com.dalnolin.util.AsyncTasksHelper
import com.dalnolin.util.DialogUtil
import com.dalnolin.util.ImageUtils
import com.dalnolin.util.Prefs
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import moxy.MvpAppCompatActivity
import rx.Subscription

/**
 * Base of the app's activities: a Moxy activity that forwards its lifecycle to registered
 * modules, keeps keyed subscriptions until destroy, and paints the league background.
 */
abstract class BaseActivity : MvpAppCompatActivity(), BaseMvpView {

    val context: Context
        get() = this

    /**
     * True until the first onResume and again after each onPause.
     */
    var isPaused = true
        private set

    /**
     * Built on the first showProgressAlert and dropped by hideProgressAlert, so a hidden dialog is
     * never reused.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Keyed by the caller's id, so at most one live subscription is kept per id.
     */
    private val subscriptions = SparseArray<Subscription>()
    /**
     * Kept in registration order without duplicates; every callback walks it in that order.
     */
    private val lifecycleListeners = mutableListOf<ActivityLifecycleListener>()

    /**
     * Twitter sign-in answers through onActivityResult; the client waiting for it is kept here.
     */
    private var twitterAuthClient: TwitterAuthClient? = null

    /**
     * Background tasks the activity starts by id; those still running are cancelled on destroy.
     */
    @Suppress("DEPRECATION")
    val asyncTasksHelper = AsyncTasksHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityBackground()
        listeners().forEach { it.onCreated(this, savedInstanceState) }
    }

    override fun onContentChanged() {
        super.onContentChanged()
        listeners().forEach { it.onContentChange(this) }
    }

    override fun onStart() {
        super.onStart()
        listeners().forEach { it.onStarted(this) }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the listeners run, so they already see the activity as resumed.
        isPaused = false
        listeners().forEach { it.onResumed(this) }
    }

    override fun onPause() {
        isPaused = true
        listeners().forEach { it.onPaused(this) }
        super.onPause()
    }

    override fun onStop() {
        listeners().forEach { it.onStopped(this) }
        super.onStop()
    }

    override fun onDestroy() {
        // Teardown runs before the listeners' onFinished, so listeners see the subscriptions
        // already dropped and the progress dialog closed.
        clearSubscriptions()
        asyncTasksHelper.cancel()
        hideProgressAlert()
        listeners().forEach { it.onFinished(this) }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        listeners().forEach { it.onSaveInstanceState(this, outState) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        listeners().forEach { it.onRestoreInstanceState(this, savedInstanceState) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both array types are String[] at runtime, so the unchecked cast converts nothing.
        @Suppress("UNCHECKED_CAST")
        listeners().forEach { it.onRequestPermissionsResult(this, requestCode, permissions as Array<String>, grantResults) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The client stays set after this call until subscribeOnResult replaces it; when none is
        // set, only the listeners get the result.
        twitterAuthClient?.onActivityResult(requestCode, resultCode, data)
        listeners().forEach { it.onActivityResult(this, requestCode, resultCode, data) }
    }

    /**
     * A copy, so a listener may unregister itself from inside a callback.
     */
    private fun listeners() = lifecycleListeners.toList()

    fun registerLifecycleListener(listener: ActivityLifecycleListener) {
        // Registering a listener that is already present, by equals, is ignored.
        if (!lifecycleListeners.contains(listener)) lifecycleListeners.add(listener)
    }

    fun unregisterLifecycleListener(listener: ActivityLifecycleListener) {
        lifecycleListeners.remove(listener)
    }

    /**
     * Keeps the subscription under [id] until destroy; one already kept under that id is
     * unsubscribed first.
     */
    fun addSubscription(id: Int, subscription: Subscription) {
        // E.g. addSubscription(1, a) followed by addSubscription(1, b) unsubscribes a and keeps
        // only b.
        subscriptions[id]?.unsubscribe()
        subscriptions.put(id, subscription)
    }

    private fun clearSubscriptions() {
        for (i in 0 until subscriptions.size()) {
            subscriptions.valueAt(i).unsubscribe()
        }
        subscriptions.clear()
    }

    fun subscribeOnResult(client: TwitterAuthClient) {
        // Replaces any earlier client; only the latest one receives results.
        twitterAuthClient = client
    }

    open fun setActivityBackground() {
        // Reads the league saved in Prefs; subclasses can override either overload to paint
        // another background.
        setActivityBackground(Prefs.get().currentLeague)
    }

    open fun setActivityBackground(league: League) {
        window.setBackgroundDrawableResource(ImageUtils.getLeagueBackgroundRes(league))
    }

    override fun showProgressAlert() {
        if (progressDialog?.isShowing == true) {
            return
        }
        if (progressDialog == null) {
            progressDialog = DialogUtil.createProgressDialog(this)
        }
        progressDialog!!.show()
    }

    override fun hideProgressAlert() {
        // The reference is dropped even when the dialog wasn't showing, so the next show builds a
        // new one.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        progressDialog = null
    }

    // Logging is disabled; kept as a no-op hook for subclasses.
    fun log(message: String?) {}

    override fun hideKeyboard() {
        // With no focused view it returns without touching the keyboard; the as? cast skips the
        // call if the service is not an InputMethodManager.
        val focused = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    override fun showKeyboard(focusedView: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(focusedView, 0)
    }
}
