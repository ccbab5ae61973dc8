/*
 * Shows a betting-result dialog over one activity. create parses bet JSON into a
 * ResultBettingDialogFragment and keeps only a weak reference to the activity. show displays the
 * dialog only when no fragment with the shared tag is present, while forceShow first dismisses any
 * such dialog and then shows this one.
 */
package com.dalnolin.app.widget.alert

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dalnolin.app.betting.result.ResultBettingDialogFragment
import com.dalnolin.model.entities.json.BetEntity
import com.dalnolin.util.Prefs
import com.google.gson.GsonBuilder
import java.lang.ref.WeakReference

class ConfettiAlerter private constructor() {
    private var activityWeakReference: WeakReference<AppCompatActivity>? = null
    private var confettiAlert: DialogFragment? = null

    fun forceShow() {
        activityWeakReference?.get()?.apply {
            (supportFragmentManager.findFragmentByTag(DIALOG_TAG) as? DialogFragment)?.dismiss()
            confettiAlert?.show(supportFragmentManager, DIALOG_TAG)
        }
    }

    /**
     * Returns false only when a fragment with the tag already exists. It also returns true when
     * the activity is gone and nothing was shown.
     */
    fun show(): Boolean {
        activityWeakReference?.get()?.run {
            if (isShowAlert(this)) {
                return false
            }
            confettiAlert?.show(this.supportFragmentManager, DIALOG_TAG)
        }
        return true
    }

    private fun isShowAlert(activity: AppCompatActivity): Boolean {
        return activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) != null
    }

    companion object {
        @JvmStatic
        fun create(activity: AppCompatActivity?, json: String): ConfettiAlerter? {
            if (activity == null) {
                return null
            }
            // The congratulation preference is cleared before parsing, so it is removed even when
            // parsing fails and null is returned.
            Prefs.get().removeCongratulateBetting()
            val points: BetEntity = try {
                GsonBuilder().create().fromJson(json, BetEntity::class.java)
            } catch (error: Exception) {
                return null
            }
            return ConfettiAlerter().apply {
                // A weak reference does not keep the activity alive. Once the activity is
                // collected, show and forceShow do nothing.
                activityWeakReference = WeakReference(activity)
                confettiAlert = ResultBettingDialogFragment.newInstance(points)
            }
        }

        private const val DIALOG_TAG = "betting_dialog"
    }
}
