/*
 * Hosts either a notification pager or the general settings fragment, chosen by a boolean extra
 * that the companion intent() builder writes. In settings mode, initLogout adds a toolbar logout
 * item and registers a Prefs listener. That listener updates the item's visibility when the user
 * id key changes, and onDestroy removes the listener again. Choosing logout opens a confirmation
 * dialog that records the answer in analytics. On "yes" it logs out through Prefs and closes the
 * activity, and finish adds a custom exit animation.
 */
package com.dalnolin.app.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.settings.notification.NotificationPagerFragment
import com.dalnolin.databinding.ActivitySettingsBinding
import com.dalnolin.util.Prefs

import kotlin.jvm.JvmOverloads

import org.json.JSONObject

class SettingsActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsBinding
    /**
     * Read once from the intent in onCreate. True selects notification mode, which has no logout
     * menu.
     */
    private var notifications = false

    // Keeps the logout item visible only while a user is logged in.
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        when (s) {
            "user_parse_object_id" -> binding.toolbarLayout.toolbar.menu.getItem(0).isVisible = Prefs.get().isLogged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        notifications = intent.getBooleanExtra(EXTRA_NOTIFICATION, false)

        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }
        val fragment: Fragment =
            if (notifications) {
                binding.toolbarLayout.toolbarTitle.setText(R.string.notifications_settings)
                NotificationPagerFragment()
            } else {
                initLogout()
                binding.toolbarLayout.toolbarTitle.setText(R.string.settings)
                SettingsFragment()
            }
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the earlier one and adding again would stack a second copy. In that
        // case the fragment built above is simply dropped.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame, fragment)
                .commit()
        }
    }

    private fun initLogout() {
        with(binding) {
            toolbarLayout.toolbar.inflateMenu(R.menu.logout)
            toolbarLayout.toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menu_logout) {
                    logout()
                }
                // Returns false, reporting the click as not handled, whether or not logout ran.
                return@setOnMenuItemClickListener false
            }
            // Sets the starting visibility, since the listener only reacts to later changes of the
            // user id key.
            toolbarLayout.toolbar.menu.getItem(0).isVisible = Prefs.get().isLogged()
            Prefs.get().registerOnChangeListener(prefsListener)
        }
    }

    override fun onDestroy() {
        // Removes the listener so that it, which uses this activity's binding, stops receiving
        // preference changes after destruction.
        Prefs.get().unregisterOnChangeListener(prefsListener)
        super.onDestroy()
    }

    private fun logout() {
        AlertDialog.Builder(this)
            .setTitle(R.string.are_you_sure)
            .setPositiveButton(R.string.logout) { dialog, _ ->
                AnalyticManager.track(
                    "logout_clicked",
                    JSONObject().put("status", "yes")
                )
                dialog.dismiss()
                // Logout happens only after the dialog is dismissed and the "yes" event is
                // tracked. The activity then closes.
                Prefs.get().logout()
                finish()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                AnalyticManager.track(
                    "logout_clicked",
                    JSONObject().put("status", "no")
                )
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied only when the activity reports that it is finishing.
        if (isFinishing) {
            overridePendingTransition(R.anim.little_alpha_in, R.anim.slide_out_bottom)
        }
    }

    companion object {
        const val EXTRA_NOTIFICATION = "extra_notify"

        /**
         * Also creates an intent(context) overload for Java callers, which defaults to settings
         * mode.
         */
        @JvmOverloads
        fun intent(context: Context, notifications: Boolean = false): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(EXTRA_NOTIFICATION, notifications)
            return intent
        }
    }
}
