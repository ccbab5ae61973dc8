/*
 * Base fragment for the Moxy MVP views. It supplies a shared progress dialog, soft-keyboard
 * helpers and a status-bar padding extension. It also holds a map of Rx subscriptions that is
 * drained and unsubscribed on every pause, so nothing kept there outlives the visible state.
 */
package com.dalnolin.app.base

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.util.DialogUtil
import com.dalnolin.util.MeasureUtils
import moxy.MvpAppCompatFragment
import rx.Subscription

abstract class BaseFragment(@LayoutRes contentLayoutRes: Int = 0) : MvpAppCompatFragment(contentLayoutRes), BaseMvpView {

    private var progressDialog: AlertDialog? = null
    private val subscriptions = SparseArray<Subscription>()

    /**
     * Subscriptions are cleared before `super.onPause` so none of them fire while the fragment is
     * pausing.
     */
    override fun onPause() {
        clearSubscriptions()
        super.onPause()
    }

    private fun clearSubscriptions() {
        // This always takes index 0, which is now the smallest remaining key, and removes it after
        // unsubscribing. The loop ends when the array is empty.
        while (subscriptions.size() > 0) {
            subscriptions[subscriptions.keyAt(0)].unsubscribe()
            subscriptions.removeAt(0)
        }
    }

    override fun showProgressAlert() {
        if (progressDialog?.isShowing == true) {
            return
        }

        // The dialog is built lazily. `hideProgressAlert` nulls it, so every show after a hide
        // builds a new one from the current context.
        if (progressDialog == null) {
            progressDialog = DialogUtil.createProgressDialog(context)
        }

        progressDialog!!.show()
    }

    override fun hideProgressAlert() {
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        // This is nulled even when the dialog was not showing, which drops any dialog created but
        // never shown.
        progressDialog = null
    }

    // Logging is disabled; kept as a no-op hook for subclasses.
    fun log(message: String?) {}

    override fun hideKeyboard() {
        // Without a focused view there is no window token to hide from. Returning early keeps the
        // `!!` below from failing.
        if (activity?.currentFocus == null) return

        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }
    }

    override fun showKeyboard(v: View) {
        // This shows nothing unless some view in the activity already has focus, even if `v` is
        // the intended target.
        if (activity?.currentFocus == null) return

        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            showSoftInput(v, 0)
        }
    }

    /**
     * Only the top padding is replaced, with the status-bar height. Left, right and bottom padding
     * are kept, so calling it again does not stack.
     */
    fun View.addStatusBarPadding() {
        val statusBarHeight = MeasureUtils.getStatusBarHeight()
        setPadding(
            this.paddingLeft,
            statusBarHeight,
            this.paddingRight,
            this.paddingBottom
        )
    }
}
